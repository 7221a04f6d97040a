/*
 * Wraps the item_simple_evaluate_image layout, whose root is an AutoLinearLayout holding one
 * RKAnimationImageView with id img, so callers use a field instead of repeated lookups. Both
 * inflate overloads end in bind, which finds that child and returns an immutable holder, or throws
 * if the child is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSimpleEvaluateImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  private ItemSimpleEvaluateImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from that parent but
    // still returns the inflated view. Attaching happens just below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simple_evaluate_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleEvaluateImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RKAnimationImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      // The cast requires the bound view itself to be an AutoLinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemSimpleEvaluateImageBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
