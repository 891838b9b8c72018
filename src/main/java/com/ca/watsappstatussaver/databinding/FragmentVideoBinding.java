/*
 * Wraps fragment_video, whose root is a FrameLayout, exposing its empty-state icon, progress bar,
 * RecyclerView and SwipeRefreshLayout as final, non-null fields. The inflate overloads build the
 * layout and then pass its root to bind, so both ways of creating a binding share the same checks.
 * bind looks up the four children in a fixed order and stops at the first one it cannot find. Only
 * that id is reported, even when later views are missing too, and a bind that returns normally
 * always has every field set.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Binds fragment_video, shared by the video status list and the saved videos list: the grid
 * inside its pull-to-refresh layout, the progress bar and the empty-state icon.
 */
public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView nothingfoundIcon;

  @NonNull
  public final ProgressBar prgressBarVideo;

  @NonNull
  public final RecyclerView recyclerViewVideo;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView nothingfoundIcon,
      @NonNull ProgressBar prgressBarVideo, @NonNull RecyclerView recyclerViewVideo,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.nothingfoundIcon = nothingfoundIcon;
    this.prgressBarVideo = prgressBarVideo;
    this.recyclerViewVideo = recyclerViewVideo;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params
    // while still allowing a detached root; if attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookup order is icon, progress bar, list, refresh layout. For example, if both the
      // progress bar and the list are missing, id still holds prgressBarVideo when the break
      // fires, so the message names that view and not the list.
      id = R.id.nothingfound_icon;
      ImageView nothingfoundIcon = ViewBindings.findChildViewById(rootView, id);
      if (nothingfoundIcon == null) {
        break missingId;
      }

      id = R.id.prgressBarVideo;
      ProgressBar prgressBarVideo = ViewBindings.findChildViewById(rootView, id);
      if (prgressBarVideo == null) {
        break missingId;
      }

      id = R.id.recyclerViewVideo;
      RecyclerView recyclerViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVideo == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentVideoBinding((FrameLayout) rootView, nothingfoundIcon, prgressBarVideo,
          recyclerViewVideo, swipeRefreshLayout);
    }
    // Only a break reaches this line; getResourceName expands the failed id into its full
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
