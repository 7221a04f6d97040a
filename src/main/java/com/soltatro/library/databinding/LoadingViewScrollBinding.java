/*
 * Binds the loading_view_scroll layout, whose MyScrollView root is the only view it exposes. No
 * child is looked up by ID, so bind cannot fail on a missing view; it only rejects a null root and
 * casts the root to MyScrollView.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.MyScrollView;

public final class LoadingViewScrollBinding implements ViewBinding {
  @NonNull
  private final MyScrollView rootView;

  private LoadingViewScrollBinding(@NonNull MyScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_view_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewScrollBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any other type throws ClassCastException at this cast.
    return new LoadingViewScrollBinding((MyScrollView) rootView);
  }
}
