/*
 * Holds typed references to the language dialog's root LinearLayout, its list and its two text
 * actions. Both inflate overloads inflate the layout detached and then call bind. bind finds the
 * list, then Cancel, then OK, and throws naming the first one absent, so the later ones are never
 * checked.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Binds change_language_dialog: the language list and its Cancel and OK texts.
 */
public final class ChangeLanguageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rcCountrySelector;

  @NonNull
  public final TextView twCancel;

  @NonNull
  public final TextView twOk;

  public ChangeLanguageDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcCountrySelector, @NonNull TextView twCancel,
      @NonNull TextView twOk) {
    this.rootView = rootView;
    this.rcCountrySelector = rcCountrySelector;
    this.twCancel = twCancel;
    this.twOk = twOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the dialog root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the dialog's own root; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.change_language_dialog, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, where a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Apart from the return inside it, a break is the only way out of this block, and that leads
    // to the throw below.
    missingId: {
      id = R.id.rc_country_selector;
      RecyclerView rcCountrySelector = ViewBindings.findChildViewById(rootView, id);
      if (rcCountrySelector == null) {
        break missingId;
      }

      id = R.id.tw_cancel;
      TextView twCancel = ViewBindings.findChildViewById(rootView, id);
      if (twCancel == null) {
        break missingId;
      }

      id = R.id.tw_ok;
      TextView twOk = ViewBindings.findChildViewById(rootView, id);
      if (twOk == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException, after all three views have
      // been found.
      return new ChangeLanguageDialogBinding((LinearLayout) rootView, rcCountrySelector, twCancel,
          twOk);
    }
    // For example, with the list present but tw_cancel missing, the failure names tw_cancel and
    // tw_ok is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
