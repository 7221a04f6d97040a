/*
 * Wraps one inflated item_withdrawal_record layout and exposes five of its child views, including
 * an AutoRecyclerView, as typed final fields. Callers inflate through either inflate method, which
 * then calls bind, or bind an existing view directly. bind checks every ID in turn and returns an
 * instance only when all five views exist.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemWithdrawalRecordBinding implements ViewBinding {
  /**
   * This is the root view, private and returned through getRoot, typed to match the cast in bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout flowLayout;

  @NonNull
  public final AutoRecyclerView flowList;

  @NonNull
  public final TextView itemFlowTotal;

  @NonNull
  public final TextView itemMonth;

  @NonNull
  public final AutoLinearLayout monthLayout;

  /**
   * The constructor is private, so instances come only from bind after every view passed its null
   * check.
   */
  private ItemWithdrawalRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout flowLayout, @NonNull AutoRecyclerView flowList,
      @NonNull TextView itemFlowTotal, @NonNull TextView itemMonth,
      @NonNull AutoLinearLayout monthLayout) {
    this.rootView = rootView;
    this.flowLayout = flowLayout;
    this.flowList = flowList;
    this.itemFlowTotal = itemFlowTotal;
    this.itemMonth = itemMonth;
    this.monthLayout = monthLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root. The parent only shapes the layout parameters, and
   * addView does the attaching, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_withdrawal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first absent view stops the search. For example, with flow_layout and flow_list present
    // but item_flow_total missing, id stays at R.id.item_flow_total, and item_month and
    // month_layout are skipped.
    missingId: {
      id = R.id.flow_layout;
      RKAnimationLinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_list;
      AutoRecyclerView flowList = rootView.findViewById(id);
      if (flowList == null) {
        break missingId;
      }

      id = R.id.item_flow_total;
      TextView itemFlowTotal = rootView.findViewById(id);
      if (itemFlowTotal == null) {
        break missingId;
      }

      id = R.id.item_month;
      TextView itemMonth = rootView.findViewById(id);
      if (itemMonth == null) {
        break missingId;
      }

      id = R.id.month_layout;
      AutoLinearLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      // All five views were found. The cast throws if the root passed to bind is not an
      // AutoLinearLayout.
      return new ItemWithdrawalRecordBinding((AutoLinearLayout) rootView, flowLayout, flowList,
          itemFlowTotal, itemMonth, monthLayout);
    }
    // id here is always the ID whose lookup returned null, because each failed check breaks out
    // right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
