// Stand-in for the country picker's generated dialog_popup_description binding (library not served by the registry): the popup's description text.
package com.cyratec.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyratec.countrypicker.R;

public abstract class DialogPopupDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPopupDescriptionTv;

  public DialogPopupDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPopupDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPopupDescriptionTv = dialogPopupDescriptionTv;
  }

  @NonNull
  public static DialogPopupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPopupDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPopupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogPopupDescriptionBinding>inflateInternal(inflater, R.layout.dialog_popup_description, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogPopupDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialogPopupDescriptionBinding>inflateInternal(inflater, R.layout.dialog_popup_description, null, false, bindingComponent);
  }

  public static DialogPopupDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPopupDescriptionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogPopupDescriptionBinding)bind(bindingComponent, view, R.layout.dialog_popup_description);
  }
}
