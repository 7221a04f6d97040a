/*
 * Gives typed access to layout activity_order_deliver: an AutoRelativeLayout root with a required
 * AutoRecyclerView list and an ImageView. inflate builds the tree and calls bind. bind finds both
 * children by id and returns an immutable holder, or throws a NullPointerException naming the
 * first one missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderDeliverBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ImageView openDialog;

  /**
   * Private, so both views have passed the checks in bind before an instance exists.
   */
  private ActivityOrderDeliverBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull ImageView openDialog) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.openDialog = openDialog;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDeliverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDeliverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root, so root is the layout's own top view. When
    // attachToParent is true it is added afterwards, which fails on a null parent.
    View root = inflater.inflate(R.layout.activity_order_deliver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDeliverBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // If both views are missing, data_list is reported because it is checked first.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.open_dialog;
      ImageView openDialog = rootView.findViewById(R.id.open_dialog);
      if (openDialog == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not an AutoRelativeLayout.
      return new ActivityOrderDeliverBinding((AutoRelativeLayout) rootView, dataList, openDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
