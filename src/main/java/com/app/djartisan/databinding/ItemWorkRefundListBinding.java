/*
 * Binds the views of the item_work_refund_list layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and an already inflated root can
 * also go to bind directly. bind looks up five child ids in a fixed order and builds the object
 * only when every one is found. The private constructor is called from bind alone, so an instance
 * always holds all five views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkRefundListBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to AutoLinearLayout, so a root of another class
   * throws ClassCastException there.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemFloatMoney;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemRefundNum;

  @NonNull
  public final TextView itemTime;

  private ItemWorkRefundListBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemFloatMoney,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemMoney, @NonNull TextView itemRefundNum,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFloatMoney = itemFloatMoney;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemRefundNum = itemRefundNum;
    this.itemTime = itemTime;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRefundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRefundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root while still taking layout params
    // from parent. Attaching is done by hand below, and a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_refund_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRefundListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_float_money;
      TextView itemFloatMoney = (TextView) rootView.findViewById(id);
      if (itemFloatMoney == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = (TextView) rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_refund_num;
      TextView itemRefundNum = (TextView) rootView.findViewById(id);
      if (itemRefundNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemWorkRefundListBinding((AutoLinearLayout) rootView, itemFloatMoney, itemList,
          itemMoney, itemRefundNum, itemTime);
    }
    // Example: with item_list and item_time both absent, the item_list check breaks first, so id
    // is R.id.item_list and the message names its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
