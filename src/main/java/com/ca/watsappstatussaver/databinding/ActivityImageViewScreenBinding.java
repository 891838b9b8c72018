/*
 * Holds typed references to the image viewer's root LinearLayout and its three required children,
 * built either by inflating the layout or by binding a view that already exists. Both inflate
 * overloads end in bind, which finds the banner, then the photo view, then the toolbar, and throws
 * on the first one that is absent.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;
import com.draviza.mediation.bannerads.CAMediatedBannerView;

/**
 * Binds activity_image_view_screen: toolbar, the full-size photo_view and the banner.
 */
public final class ActivityImageViewScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CAMediatedBannerView consoliBannerView;

  @NonNull
  public final ImageView photoView;

  @NonNull
  public final Toolbar toolbar;

  public ActivityImageViewScreenBinding(@NonNull LinearLayout rootView,
      @NonNull CAMediatedBannerView consoliBannerView, @NonNull ImageView photoView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.consoliBannerView = consoliBannerView;
    this.photoView = photoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that inflate returns the layout's own root for bind.
    // The parent only supplies layout params, and attaching is left to addView.
    View root = inflater.inflate(R.layout.activity_image_view_screen, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.consoli_banner_view;
      CAMediatedBannerView consoliBannerView = ViewBindings.findChildViewById(rootView, id);
      if (consoliBannerView == null) {
        break missingId;
      }

      id = R.id.photo_view;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after all three
      // lookups have passed.
      return new ActivityImageViewScreenBinding((LinearLayout) rootView, consoliBannerView,
          photoView, toolbar);
    }
    // Code reaches this point only through a break, so id holds the failed lookup. For example, a
    // missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
