/*
 * Wraps layout_but_label, a layout whose root is a single RKAnimationButton, and exposes that
 * button both as getRoot and as rkButLabel. inflate inflates detached, adds the root to parent on
 * request, and calls bind. bind throws NullPointerException for a null view instead of searching
 * by id.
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
public final class LayoutButLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButLabelBinding(@NonNull RKAnimationButton rootView,
      @NonNull RKAnimationButton rkButLabel) {
    this.rootView = rootView;
    this.rkButLabel = rkButLabel;
  }

  @Override
  @NonNull
  public RKAnimationButton getRoot() {
    // Returns the same object as rkButLabel.
    return rootView;
  }

  @NonNull
  public static LayoutButLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.layout_but_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButLabelBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view of any other class fails this cast with ClassCastException.
    RKAnimationButton rkButLabel = (RKAnimationButton) rootView;

    return new LayoutButLabelBinding((RKAnimationButton) rootView, rkButLabel);
  }
}
