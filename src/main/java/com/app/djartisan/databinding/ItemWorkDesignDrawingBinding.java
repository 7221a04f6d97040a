/*
 * Binds the item_work_design_drawing layout to typed references for its two children, a TextView
 * and an animated linear layout. Both inflate methods end in bind, and callers holding an already
 * inflated view can call bind directly. bind either returns a binding whose fields are all
 * non-null or throws.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkDesignDrawingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  private ItemWorkDesignDrawingBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView acceptName,
      @NonNull RKAnimationLinearLayout itemLayout) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDesignDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDesignDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params from it, while false
    // holds off attaching so the add below happens only on request.
    View root = inflater.inflate(R.layout.item_work_design_drawing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDesignDrawingBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root view itself is an AutoLinearLayout.
      return new ItemWorkDesignDrawingBinding((AutoLinearLayout) rootView, acceptName, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if accept_name is found but item_layout is not, id still holds R.id.item_layout, so
    // the message names that entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
