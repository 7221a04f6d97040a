/*
 * Binds layout_but_feed_back_label, whose root view is itself the RKAnimationButton, so the root
 * and rkButLabel fields point to the same object. bind does no id lookup. It only rejects a null
 * view and casts, which throws ClassCastException if the view is not an RKAnimationButton.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class LayoutButFeedBackLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButFeedBackLabelBinding(@NonNull RKAnimationButton rootView,
      @NonNull RKAnimationButton rkButLabel) {
    this.rootView = rootView;
    this.rkButLabel = rkButLabel;
  }

  @Override
  @NonNull
  public RKAnimationButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButFeedBackLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Adding the root to it is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_but_feed_back_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButFeedBackLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById is used because the label is the root. The same reference is passed twice to
    // the constructor below.
    RKAnimationButton rkButLabel = (RKAnimationButton) rootView;

    return new LayoutButFeedBackLabelBinding((RKAnimationButton) rootView, rkButLabel);
  }
}
