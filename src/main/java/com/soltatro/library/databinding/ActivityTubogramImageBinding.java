/*
 * Inflates or wraps activity_tubogram_image and exposes its AutoLinearLayout root and the
 * data_list AutoRecyclerView. Every inflate path ends in bind, which finds data_list under the
 * root or throws, so a returned instance never holds a null list.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_tubogram_image; every view below is required.
 */
public final class ActivityTubogramImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Private, so instances are created only by bind once data_list is found.
   */
  private ActivityTubogramImageBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTubogramImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTubogramImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because with true inflate would return the parent, which bind would
    // then search and cast instead of the layout root. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_tubogram_image, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTubogramImageBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup here, so reaching the throw always means data_list is missing.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The layout root must be an AutoLinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityTubogramImageBinding((AutoLinearLayout) rootView, dataList);
    }
    // The message names the view by its resource name, ending in id/data_list, rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
