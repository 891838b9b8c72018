/*
 * Wraps item_chat, whose root is a ConstraintLayout, exposing the date, fromApp, image,
 * last_message and user views as final, non-null fields. inflate builds the row and passes its
 * root to bind; a row view that already exists can be passed to bind directly. bind looks up the
 * five children in a fixed order and throws a NullPointerException naming the first one it does
 * not find, so a returned binding always has all five views.
 */
package com.ca.watsappstatussaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ca.watsappstatussaver.R;

/**
 * Views of one row of the chat list (item_chat layout).
 */
public final class ItemChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView fromApp;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView lastMessage;

  @NonNull
  public final TextView user;

  public ItemChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView fromApp, @NonNull ImageView image, @NonNull TextView lastMessage,
      @NonNull TextView user) {
    this.rootView = rootView;
    this.date = date;
    this.fromApp = fromApp;
    this.image = image;
    this.lastMessage = lastMessage;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params without adding the row; it is added below only
    // when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Order is date, fromApp, image, last_message, user. For example, with both image and user
      // missing, the break fires at image, so the message names image.
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.fromApp;
      TextView fromApp = ViewBindings.findChildViewById(rootView, id);
      if (fromApp == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The layout id last_message is bound to the field lastMessage.
      id = R.id.last_message;
      TextView lastMessage = ViewBindings.findChildViewById(rootView, id);
      if (lastMessage == null) {
        break missingId;
      }

      id = R.id.user;
      TextView user = ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ItemChatBinding((ConstraintLayout) rootView, date, fromApp, image, lastMessage,
          user);
    }
    // Only a break reaches this line; getResourceName expands the failed id into its full
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
