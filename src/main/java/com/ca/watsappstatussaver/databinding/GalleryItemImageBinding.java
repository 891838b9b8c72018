/*
 * Wraps gallery_item_image, whose root is a FrameLayout, exposing the delete button, thumbnail and
 * share button as final, non-null fields. inflate builds the layout and hands its root to bind,
 * and bind can also be called on a view that already exists. bind checks delete, then ivThumbnail,
 * then share, and throws a NullPointerException naming the first one it does not find.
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
 * Binds gallery_item_image, one saved image cell: thumbnail with delete and share buttons.
 */
public final class GalleryItemImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ImageView share;

  public GalleryItemImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView delete,
      @NonNull ImageView ivThumbnail, @NonNull ImageView share) {
    this.rootView = rootView;
    this.delete = delete;
    this.ivThumbnail = ivThumbnail;
    this.share = share;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params; the view is added below only when asked, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.gallery_item_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryItemImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // If delete and share are both missing, the break fires here with delete's id, so only
      // delete appears in the message.
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new GalleryItemImageBinding((FrameLayout) rootView, delete, ivThumbnail, share);
    }
    // id holds the id of the view that failed; getResourceName gives its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
