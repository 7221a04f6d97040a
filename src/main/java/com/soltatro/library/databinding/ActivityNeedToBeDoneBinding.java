/*
 * Inflates or wraps activity_need_to_be_done, exposing only its FrameLayout root. No child views
 * are bound, so bind has nothing to look up: it rejects a null view and casts the root.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;

/**
 * Typed references to the views of activity_need_to_be_done; every view below is required.
 */
public final class ActivityNeedToBeDoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityNeedToBeDoneBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedToBeDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedToBeDoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the FrameLayout itself rather than the parent,
    // which bind would otherwise cast.
    View root = inflater.inflate(R.layout.activity_need_to_be_done, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedToBeDoneBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException naming rootView, instead of the cast passing
    // null through into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new ActivityNeedToBeDoneBinding((FrameLayout) rootView);
  }
}
