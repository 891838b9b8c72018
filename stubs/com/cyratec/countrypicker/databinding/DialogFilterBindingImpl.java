// Stand-in for the country picker's generated dialog_filter binding (library not served by the registry): the submit button calls vm.clickSubmit().
package com.cyratec.countrypicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratec.countrypicker.BR;
import com.cyratec.countrypicker.R;

public class DialogFilterBindingImpl extends DialogFilterBinding implements com.cyratec.countrypicker.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_filter_sort_ll, 2);
        sViewsWithIds.put(R.id.dialog_filter_search, 3);
        sViewsWithIds.put(R.id.dialog_filter_spinsort, 4);
        sViewsWithIds.put(R.id.dialog_filter_rv, 5);
    }

    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DialogFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Spinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.dialogFilterCl.setTag(null);
        this.dialogFilterSubmit.setTag(null);
        setRootTag(root);
        mCallback1 = new com.cyratec.countrypicker.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.cyratec.countrypicker.vm.Vm_dialog_filter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.cyratec.countrypicker.vm.Vm_dialog_filter Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The click lambda reads vm only when clicked, so the listener is set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.dialogFilterSubmit.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm.clickSubmit(), skipped while vm is null.
        com.cyratec.countrypicker.vm.Vm_dialog_filter vm = mVm;
        if (vm != null) {
            vm.clickSubmit();
        }
    }

    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
