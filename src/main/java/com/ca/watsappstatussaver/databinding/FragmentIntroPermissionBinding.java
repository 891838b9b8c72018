/*
 * Holds the root ConstraintLayout and the enable button of the fragment_intro_permission layout as
 * final, non-null fields. Callers either use inflate, which builds the layout and passes its root
 * to bind, or call bind on a view that already exists. bind finds the button among the root's
 * children and, if it is absent, throws a NullPointerException whose message names the missing id,
 * so a successful call always returns a complete binding.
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
 * Views of the fragment_intro_permission layout that the permission slide uses.
 */
public final class FragmentIntroPermissionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button enableBtn;

  public FragmentIntroPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button enableBtn) {
    this.rootView = rootView;
    this.enableBtn = enableBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the new root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params without adding the view; adding happens
    // below only when attachToParent is true, and parent must then be non-null or addView fails
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_intro_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.enableBtn;
      Button enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentIntroPermissionBinding((ConstraintLayout) rootView, enableBtn);
    }
    // Reached only through the break, with id still holding enableBtn's id; getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
