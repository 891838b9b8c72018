/*
 * Holds typed references to the chat detail layout's ConstraintLayout root and five children: back
 * icon, banner, progress bar, message list and title. Both inflate overloads funnel into bind,
 * which looks the children up in that order and throws at the first one absent. The constructor
 * only stores what it is given.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;
import com.draviza.mediation.bannerads.CAMediatedBannerView;

/**
 * Views of the fragment_chat_detail layout: header, banner slot and the chat's messages.
 */
public final class FragmentChatDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CAMediatedBannerView consoliBannerView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  /**
   * The constructor does no lookup or validation, so views passed here directly are not checked
   * against the layout.
   */
  public FragmentChatDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull CAMediatedBannerView consoliBannerView, @NonNull ProgressBar loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.consoliBannerView = consoliBannerView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_chat_detail, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still set to the
    // view that failed.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.consoli_banner_view;
      CAMediatedBannerView consoliBannerView = ViewBindings.findChildViewById(rootView, id);
      if (consoliBannerView == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException, but only once all five
      // children have been found.
      return new FragmentChatDetailBinding((ConstraintLayout) rootView, back, consoliBannerView,
          loading, recyclerView, title);
    }
    // For example, with back and the banner present but loading absent, id is R.id.loading. The
    // message then ends with id/loading, and recyclerView and title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
