/*
 * Abstract binding for the cell_dialog_filtering layout. It holds final references to the row's
 * checkbox, two image views, container and six text views, plus the bound Country in mModel.
 * Static inflate overloads create the views from that layout, and bind wraps an already-inflated
 * view; all of them route through ViewDataBinding with the default component unless one is passed.
 * The subclass supplies setModel and the logic that copies the model into the views.
 */
package com.cyratec.countrypicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyratec.countrypicker.Country;
import com.cyratec.countrypicker.R;

public abstract class CellDialogFilteringBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cellDialogFilterCb;

  @NonNull
  public final ImageView cellDialogFilterFlag;

  @NonNull
  public final ImageView cellDialogFilterInfo;

  @NonNull
  public final LinearLayout cellDialogFilterLl;

  @NonNull
  public final TextView cellDialogFilteringCapital;

  @NonNull
  public final TextView cellDialogFilteringCurrency;

  @NonNull
  public final TextView cellDialogFilteringName;

  @NonNull
  public final TextView cellDialogFilteringPrefix;

  @NonNull
  public final TextView cellDialogFilteringScurrency;

  @NonNull
  public final TextView cellDialogFilteringSname;

  /**
   * Current row model; it is null until setModel is called and is exposed through getModel.
   */
  @Bindable
  public Country mModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments arrive already cast and are stored as they are.
   */
  public CellDialogFilteringBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       CheckBox cellDialogFilterCb, ImageView cellDialogFilterFlag,
                                       ImageView cellDialogFilterInfo, LinearLayout cellDialogFilterLl,
                                       TextView cellDialogFilteringCapital,
                                       TextView cellDialogFilteringCurrency,
                                       TextView cellDialogFilteringName,
                                       TextView cellDialogFilteringPrefix,
                                       TextView cellDialogFilteringScurrency,
                                       TextView cellDialogFilteringSname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cellDialogFilterCb = cellDialogFilterCb;
    this.cellDialogFilterFlag = cellDialogFilterFlag;
    this.cellDialogFilterInfo = cellDialogFilterInfo;
    this.cellDialogFilterLl = cellDialogFilterLl;
    this.cellDialogFilteringCapital = cellDialogFilteringCapital;
    this.cellDialogFilteringCurrency = cellDialogFilteringCurrency;
    this.cellDialogFilteringName = cellDialogFilteringName;
    this.cellDialogFilteringPrefix = cellDialogFilteringPrefix;
    this.cellDialogFilteringScurrency = cellDialogFilteringScurrency;
    this.cellDialogFilteringSname = cellDialogFilteringSname;
  }

  /**
   * The implementation below stores the model and schedules a rebind rather than updating the
   * views at once.
   */
  public abstract void setModel(@Nullable Country model);

  @Nullable
  public Country getModel() {
    return mModel;
  }

  @NonNull
  public static CellDialogFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellDialogFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CellDialogFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CellDialogFilteringBinding>inflateInternal(inflater, R.layout.cell_dialog_filtering, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CellDialogFilteringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<CellDialogFilteringBinding>inflateInternal(inflater, R.layout.cell_dialog_filtering, null, false, bindingComponent);
  }

  public static CellDialogFilteringBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CellDialogFilteringBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from cell_dialog_filtering and carry its layout tag; the cast relies on
    // the mapper returning this binding type for that layout.
    return (CellDialogFilteringBinding)bind(bindingComponent, view, R.layout.cell_dialog_filtering);
  }
}
