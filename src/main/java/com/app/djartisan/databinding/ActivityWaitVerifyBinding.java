/*
 * Wraps the wait-for-verification layout, whose AutoLinearLayout root has no child views
 * referenced here, so the holder exposes only getRoot. Inflating follows the same detach, optional
 * attach and bind path as the other holders. bind makes no id lookups; it only checks the root for
 * null and casts it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityWaitVerifyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private ActivityWaitVerifyBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wait_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitVerifyBinding bind(@NonNull View rootView) {
    // With no child lookups, a null root is the only missing-view case, and it is reported with
    // the parameter name because there is no resource id to name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the root is not an AutoLinearLayout.
    return new ActivityWaitVerifyBinding((AutoLinearLayout) rootView);
  }
}
