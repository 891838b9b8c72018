/*
 * Abstract binding for the dialog_filter layout. It holds final references to the container, list,
 * search box, sort row, sort spinner and submit button, plus the Vm_dialog_filter view model in
 * mVm. Static inflate and bind overloads create or wrap the views through ViewDataBinding and fall
 * back to the default binding component; the subclass implements setVm.
 */
package com.cyratec.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyratec.countrypicker.R;
import com.cyratec.countrypicker.vm.Vm_dialog_filter;

public abstract class DialogFilterBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout dialogFilterCl;

  @NonNull
  public final RecyclerView dialogFilterRv;

  @NonNull
  public final EditText dialogFilterSearch;

  @NonNull
  public final LinearLayout dialogFilterSortLl;

  @NonNull
  public final Spinner dialogFilterSpinsort;

  @NonNull
  public final AppCompatButton dialogFilterSubmit;

  /**
   * View model bound to the layout; it is null until a concrete subclass stores one.
   */
  @Bindable
  public Vm_dialog_filter mVm;

  /**
   * The views arrive already cast from the mapped bindings and are kept so callers can reach them
   * directly.
   */
  public DialogFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout dialogFilterCl, RecyclerView dialogFilterRv, EditText dialogFilterSearch,
      LinearLayout dialogFilterSortLl, Spinner dialogFilterSpinsort,
      AppCompatButton dialogFilterSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFilterCl = dialogFilterCl;
    this.dialogFilterRv = dialogFilterRv;
    this.dialogFilterSearch = dialogFilterSearch;
    this.dialogFilterSortLl = dialogFilterSortLl;
    this.dialogFilterSpinsort = dialogFilterSpinsort;
    this.dialogFilterSubmit = dialogFilterSubmit;
  }

  /**
   * Left to the concrete binding; getVm only returns whatever mVm holds.
   */
  public abstract void setVm(@Nullable Vm_dialog_filter vm);

  @Nullable
  public Vm_dialog_filter getVm() {
    return mVm;
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated views are added to root, so root may be null only when
    // attachToRoot is false.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attach, so the caller adds the root view to a hierarchy
    // itself.
    return ViewDataBinding.<DialogFilterBinding>inflateInternal(inflater, R.layout.dialog_filter, null, false, bindingComponent);
  }

  public static DialogFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be inflated from dialog_filter with its layout tag; the mapper throws if the
    // tag is missing or does not match.
    return (DialogFilterBinding)bind(bindingComponent, view, R.layout.dialog_filter);
  }
}
