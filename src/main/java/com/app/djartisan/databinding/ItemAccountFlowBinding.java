/*
 * Wraps the item_account_flow layout, exposing its root AutoLinearLayout and five child views, one
 * of them an AutoRecyclerView, as final fields. inflate produces the tree and passes it to bind.
 * bind resolves the ids in turn and returns a binding only when all five are found. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemAccountFlowBinding implements ViewBinding {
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

  private ItemAccountFlowBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout flowLayout, @NonNull AutoRecyclerView flowList,
      @NonNull TextView itemFlowTotal, @NonNull TextView itemMonth, @NonNull AutoLinearLayout monthLayout) {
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
  public static ItemAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false). No parent is used, so the root's layout params are
    // not built from one and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root for that parent, while
    // attachment stays under this method's control.
    View root = inflater.inflate(R.layout.item_account_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFlowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.flow_layout;
      RKAnimationLinearLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.flow_list;
      // The RecyclerView is only located here; bind sets no adapter or layout manager on it.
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

      // month_layout is the last id checked, so it is reported only when the four views before it
      // were all found.
      id = R.id.month_layout;
      AutoLinearLayout monthLayout = rootView.findViewById(id);
      if (monthLayout == null) {
        break missingId;
      }

      return new ItemAccountFlowBinding((AutoLinearLayout) rootView, flowLayout, flowList,
          itemFlowTotal, itemMonth, monthLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
