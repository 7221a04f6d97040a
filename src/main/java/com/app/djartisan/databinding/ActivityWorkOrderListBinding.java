/*
 * Wraps the order-list layout so callers get its one recycler view as a typed, non-null field
 * instead of looking it up themselves. Either inflate overload builds the view tree and hands it
 * to bind. bind finds the list by id, casts the root to AutoLinearLayout and returns the binding,
 * or throws naming the id when the list is absent.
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

public final class ActivityWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView orderList;

  private ActivityWorkOrderListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView orderList) {
    this.rootView = rootView;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater use the parent's layout
    // parameters without adding the view. Attaching happens below only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.order_list;
      AutoRecyclerView orderList = rootView.findViewById(id);
      if (orderList == null) {
        break missingId;
      }

      return new ActivityWorkOrderListBinding((AutoLinearLayout) rootView, orderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
