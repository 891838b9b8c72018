/*
 * Holds the intro layout's ConstraintLayout root and its start button, built by inflation or from
 * an existing view. bind throws NullPointerException naming start_btn when that button is absent.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Views of the delete_msg_into layout, shown in place of the chat list until the intro is done.
 */
public final class DeleteMsgIntoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button startBtn;

  public DeleteMsgIntoBinding(@NonNull ConstraintLayout rootView, @NonNull Button startBtn) {
    this.rootView = rootView;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteMsgIntoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteMsgIntoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, which bind needs; the parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.delete_msg_into, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and a null parent then throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteMsgIntoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.start_btn;
      Button startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new DeleteMsgIntoBinding((ConstraintLayout) rootView, startBtn);
    }
    // With a single lookup, the message here can only name start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
