/*
 * Concrete binding that copies one Country into a filter-list row. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits
 * under a lock, reads each Country getter once and pushes the values into the checkbox, the info
 * icon's visibility and six text views. Both dirty bits drive the same full refresh, so there is
 * no per-field update.
 */
package com.cyratec.countrypicker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyratec.countrypicker.BR;
import com.cyratec.countrypicker.R;

public class CellDialogFilteringBindingImpl extends CellDialogFilteringBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The flag image has an id but no bound expression, so it takes slot 9, after the nine
        // bound views in slots 0 to 8.
        sViewsWithIds.put(R.id.cell_dialog_filter_flag, 9);
    }

    public CellDialogFilteringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from the view tree: tagged views go in by their index
        // and the flag image by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private CellDialogFilteringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields; the slot order here must match the layout tags, for
        // example slot 0 is the row container and slot 9 the flag.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Binding tags are cleared after lookup; the flag image, found by id, is not in this list.
        this.cellDialogFilterCb.setTag(null);
        this.cellDialogFilterInfo.setTag(null);
        this.cellDialogFilterLl.setTag(null);
        this.cellDialogFilteringCapital.setTag(null);
        this.cellDialogFilteringCurrency.setTag(null);
        this.cellDialogFilteringName.setTag(null);
        this.cellDialogFilteringPrefix.setTag(null);
        this.cellDialogFilteringScurrency.setTag(null);
        this.cellDialogFilteringSname.setTag(null);
        setRootTag(root);
        // Schedules a first pass so the views are filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which replaces the all-ones starting value with just
                // the invalidate bit.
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
        // Only BR.model is accepted; any other id returns false, telling the caller the variable
        // is not part of this layout.
        if (BR.model == variableId) {
            setModel((com.cyratec.countrypicker.Country) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyratec.countrypicker.Country Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty; right after construction the flags are 0x2, so
            // setModel makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing here triggers a rebind; a changed
        // Country needs setModel or invalidateAll again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under the lock means a setModel during binding sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyratec.countrypicker.Country model = mModel;
        java.lang.String modelCurrency = null;
        java.lang.String modelSname = null;
        int modelIsInfoHidden = 0;
        java.lang.String modelScurrency = null;
        java.lang.String modelName = null;
        java.lang.String modelPrefix = null;
        boolean modelIsSelected = false;
        java.lang.String modelCapital = null;

        // Either bit triggers the full refresh; with flags at 0x3 both tests pass and all views
        // are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: the checkbox is unchecked, visibility is 0
                // (View.VISIBLE) and the texts are null.
                if (model != null) {
                    // read model.currency
                    modelCurrency = model.getCurrency();
                    // read model.sname
                    modelSname = model.getSname();
                    // read model.isInfoHidden()
                    modelIsInfoHidden = model.isInfoHidden();
                    // read model.scurrency
                    modelScurrency = model.getScurrency();
                    // read model.name
                    modelName = model.getName();
                    // read model.capital
                    modelCapital = model.getCapital();
                    // read model.prefix
                    modelPrefix = model.getPrefix();
                    // read model.isSelected()
                    modelIsSelected = model.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cellDialogFilterCb, modelIsSelected);
            // isInfoHidden returns an int that goes straight to setVisibility, so it must be a
            // View visibility constant such as View.GONE.
            this.cellDialogFilterInfo.setVisibility(modelIsInfoHidden);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringCapital, modelCapital);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringCurrency, modelCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringName, modelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringPrefix, modelPrefix);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringScurrency, modelScurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellDialogFilteringSname, modelSname);
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll sets it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
