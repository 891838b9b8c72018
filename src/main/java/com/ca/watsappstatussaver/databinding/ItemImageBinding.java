/*
 * Wraps item_image, whose root is a FrameLayout, exposing the thumbnail and the save and share
 * buttons as final, non-null fields. inflate builds the cell and hands its root to bind, which
 * also accepts an existing view. bind checks ivThumbnail, then save, then share, and throws a
 * NullPointerException naming the first one it does not find. A binding that is returned always
 * has all three views.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Binds item_image, one image status cell: thumbnail with save and share buttons.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView save;

  @NonNull
  public final ImageView share;

  public ItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivThumbnail,
      @NonNull ImageView save, @NonNull ImageView share) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.save = save;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the cell is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the parent's layout params;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      // Reached only after ivThumbnail was found; if save and share are both absent, only save is
      // reported.
      id = R.id.save;
      ImageView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ItemImageBinding((FrameLayout) rootView, ivThumbnail, save, share);
    }
    // id holds the id that failed; getResourceName returns its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
