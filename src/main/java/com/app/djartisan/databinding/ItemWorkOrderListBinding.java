/*
 * Holds typed references to the views of the item_work_order_list layout: four text views and a
 * nested AutoRecyclerView. Callers either inflate the layout, which passes the new root to bind,
 * or call bind on a root they already have. bind resolves every view by ID before building the
 * holder, so a returned instance never carries a null view.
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

public final class ItemWorkOrderListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemFloatMoney;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemOrderNum;

  @NonNull
  public final TextView itemTime;

  private ItemWorkOrderListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemFloatMoney, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemMoney, @NonNull TextView itemOrderNum, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemFloatMoney = itemFloatMoney;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemOrderNum = itemOrderNum;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater, because it would then return the parent and bind
    // would search from there. The parent only provides layout params; addView attaches the root
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_work_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup jumps to the throw with id set to the ID it tried. Views are checked in
    // this order, so if item_list and item_time are both absent, only item_list is named.
    missingId: {
      id = R.id.item_float_money;
      TextView itemFloatMoney = rootView.findViewById(id);
      if (itemFloatMoney == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_order_num;
      TextView itemOrderNum = rootView.findViewById(id);
      if (itemOrderNum == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or the cast throws.
      return new ItemWorkOrderListBinding((AutoLinearLayout) rootView, itemFloatMoney, itemList,
          itemMoney, itemOrderNum, itemTime);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
