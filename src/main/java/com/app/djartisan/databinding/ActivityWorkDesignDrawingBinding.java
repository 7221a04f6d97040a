/*
 * Wraps the activity_work_design_drawing layout, whose AutoLinearLayout root must contain one
 * AutoRecyclerView with id data_list. Both inflate overloads end in bind, which finds that view
 * and either builds the binding or throws a NullPointerException naming the missing id.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWorkDesignDrawingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Never null in a built instance, since bind will not construct the binding without it.
   */
  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityWorkDesignDrawingBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is not attached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityWorkDesignDrawingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when asked,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ActivityWorkDesignDrawingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_design_drawing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkDesignDrawingBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout, so binding any other root type throws
      // ClassCastException here.
      return new ActivityWorkDesignDrawingBinding((AutoLinearLayout) rootView, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
