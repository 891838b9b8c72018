/*
 * Holds the gallery layout's root LinearLayout and its image and video switch texts, built by
 * inflating or by binding an existing view. bind looks up btn_image and then btn_video, and throws
 * naming the first one absent.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Binds fragment_gallery: the images and videos switch buttons above the galleryFrame container.
 */
public final class FragmentGalleryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnImage;

  @NonNull
  public final TextView btnVideo;

  /**
   * The constructor stores the views as passed and checks nothing.
   */
  public FragmentGalleryBinding(@NonNull LinearLayout rootView, @NonNull TextView btnImage,
      @NonNull TextView btnVideo) {
    this.rootView = rootView;
    this.btnImage = btnImage;
    this.btnVideo = btnVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root for bind, and the parent only
    // lends layout params.
    View root = inflater.inflate(R.layout.fragment_gallery, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_image;
      TextView btnImage = ViewBindings.findChildViewById(rootView, id);
      if (btnImage == null) {
        break missingId;
      }

      id = R.id.btn_video;
      TextView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentGalleryBinding((LinearLayout) rootView, btnImage, btnVideo);
    }
    // For example, when btn_image is missing, btn_video is never looked up and the message ends
    // with id/btn_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
