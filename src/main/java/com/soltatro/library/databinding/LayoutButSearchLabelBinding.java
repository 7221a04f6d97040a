/*
 * Follows the same shape for layout_but_search_label: the root RKAnimationButton is the only view,
 * and the binding stores it twice, as root and as rkButLabel. Both inflate overloads feed the
 * inflated root to bind. bind checks for null, casts, and builds the binding without an id search.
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
public final class LayoutButSearchLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutButSearchLabelBinding(@NonNull RKAnimationButton rootView,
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
  public static LayoutButSearchLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButSearchLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params, and attachment is left to the
    // following lines.
    View root = inflater.inflate(R.layout.layout_but_search_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButSearchLabelBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this explicit check is what reports a null argument, as a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RKAnimationButton rkButLabel = (RKAnimationButton) rootView;

    return new LayoutButSearchLabelBinding((RKAnimationButton) rootView, rkButLabel);
  }
}
