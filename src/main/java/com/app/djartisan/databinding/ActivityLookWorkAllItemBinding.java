/*
 * Binds the activity_look_work_all_item layout's root and its single list view, found by id,
 * through inflate, then bind, then the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvAllItem;

  private ActivityLookWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvAllItem) {
    this.rootView = rootView;
    this.rvAllItem = rvAllItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root, not the parent, goes to bind; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookWorkAllItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view if it is missing.
    int id;
    missingId: {
      // With only one lookup, a missing rv_all_item is the only path to the error below.
      id = R.id.rv_all_item;
      AutoRecyclerView rvAllItem = rootView.findViewById(id);
      if (rvAllItem == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is an AutoLinearLayout.
      return new ActivityLookWorkAllItemBinding((AutoLinearLayout) rootView, rvAllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
