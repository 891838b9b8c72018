/*
 * Holds a list row's root LinearLayout and its single RadioButton, built by inflating the row
 * layout or by binding a row view. bind throws NullPointerException naming country_name when that
 * button is absent.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Binds country_item: one row of the language list, a RadioButton carrying the language name.
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton countryName;

  public CountryItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton countryName) {
    this.rootView = rootView;
    this.countryName = countryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row gets no container layout params and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false gives the row that parent's layout params without
    // adding it, so inflate returns the row itself.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.country_name;
      RadioButton countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      // A row root that is not a LinearLayout throws ClassCastException here.
      return new CountryItemBinding((LinearLayout) rootView, countryName);
    }
    // Only one lookup exists, so id here is always R.id.country_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
