/*
 * Binds a layout with no child views looked up by id, so the binding holds only its
 * AutoLinearLayout root. inflate builds and optionally attaches the tree, then bind wraps the
 * root.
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

public final class BillMatchLoadingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  private BillMatchLoadingBinding(@NonNull AutoLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillMatchLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillMatchLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bill_match_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillMatchLoadingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is rejected directly with the
    // message "rootView". Without this check the cast below would let null through and getRoot
    // would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BillMatchLoadingBinding((AutoLinearLayout) rootView);
  }
}
