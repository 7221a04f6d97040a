/*
 * Binds the dialog_not_config_position layout, an AutoLinearLayout root with one button, to a
 * typed field. inflate creates the tree, and bind finds the config_now button, throwing a
 * NullPointerException with its resource name if the button is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogNotConfigPositionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton configNow;

  private DialogNotConfigPositionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton configNow) {
    this.rootView = rootView;
    this.configNow = configNow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotConfigPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotConfigPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_not_config_position, parent, false);
    // Attached after inflation so root remains the inflated view; a non-null parent is required
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotConfigPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // With a single lookup, id can only be R.id.config_now when the break is taken; the labeled
    // block still gives one exit path to the error message.
    missingId: {
      id = R.id.config_now;
      RKAnimationButton configNow = rootView.findViewById(R.id.config_now);
      if (configNow == null) {
        break missingId;
      }

      return new DialogNotConfigPositionBinding((AutoLinearLayout) rootView, configNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
