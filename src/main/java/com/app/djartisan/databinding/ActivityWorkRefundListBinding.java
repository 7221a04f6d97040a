/*
 * Wraps the refund-list layout, whose only bound child is the refundOrderList recycler view.
 * inflate builds the tree and passes it to bind. bind returns a binding when the list is found and
 * otherwise throws NullPointerException with the list's resource name.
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

public final class ActivityWorkRefundListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView refundOrderList;

  private ActivityWorkRefundListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView refundOrderList) {
    this.rootView = rootView;
    this.refundOrderList = refundOrderList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and stays detached.
   */
  @NonNull
  public static ActivityWorkRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkRefundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.refund_order_list;
      AutoRecyclerView refundOrderList = rootView.findViewById(id);
      // With a single lookup, a break here always leaves id set to R.id.refund_order_list, so that
      // is the only name the exception can report.
      if (refundOrderList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityWorkRefundListBinding((AutoLinearLayout) rootView, refundOrderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
