/*
 * Wraps the activity_work_accept_item layout, whose AutoLinearLayout root must contain one
 * AutoRecyclerView with id rv_accept_item. Both inflate overloads end in bind, which looks that
 * view up and either builds the binding or throws a NullPointerException that names the missing
 * id.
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

public final class ActivityWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Never null in a built instance, since bind will not construct the binding without it.
   */
  @NonNull
  public final AutoRecyclerView rvAcceptItem;

  private ActivityWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvAcceptItem) {
    this.rootView = rootView;
    this.rvAcceptItem = rvAcceptItem;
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
  public static ActivityWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly; the root is added to parent afterwards only when asked,
   * which then needs a non-null parent.
   */
  @NonNull
  public static ActivityWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAcceptItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; if it is missing the block is left with its id.
    int id;
    missingId: {
      id = R.id.rv_accept_item;
      AutoRecyclerView rvAcceptItem = rootView.findViewById(id);
      if (rvAcceptItem == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout, so binding any other root type throws
      // ClassCastException here.
      return new ActivityWorkAcceptItemBinding((AutoLinearLayout) rootView, rvAcceptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
