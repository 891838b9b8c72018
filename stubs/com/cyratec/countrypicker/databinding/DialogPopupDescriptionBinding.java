// Stand-in for the country picker's generated dialog_popup_description binding (library not served by the registry): the popup's description text.
package com.cyratec.countrypicker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogPopupDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogPopupDescriptionTv;

  public DialogPopupDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogPopupDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogPopupDescriptionTv = dialogPopupDescriptionTv;
  }
}
