/*
 * Wraps the item_work_delivers_already layout, which holds a buy record list and a nested goods
 * view bound through ItemWorkDelieversGoodsBinding. bind finds the list, then finds the container
 * with id item_work_goods and binds that container as a whole, so the nested views are reached
 * through itemWorkGoods. The root must be an AutoLinearLayout.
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

public final class ItemWorkDeliversAlreadyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView buyRecordList;

  /**
   * A separate binding over the nested view rather than a View itself; its own fields hold imgGood
   * and the goods text views.
   */
  @NonNull
  public final ItemWorkDelieversGoodsBinding itemWorkGoods;

  private ItemWorkDeliversAlreadyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView buyRecordList,
      @NonNull ItemWorkDelieversGoodsBinding itemWorkGoods) {
    this.rootView = rootView;
    this.buyRecordList = buyRecordList;
    this.itemWorkGoods = itemWorkGoods;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_delivers_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversAlreadyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.buy_record_list;
      AutoRecyclerView buyRecordList = rootView.findViewById(id);
      if (buyRecordList == null) {
        break missingId;
      }

      id = R.id.item_work_goods;
      View itemWorkGoods = rootView.findViewById(id);
      if (itemWorkGoods == null) {
        break missingId;
      }
      // Failures inside the nested bind throw from that call with the child's own id, such as
      // tv_good_name, not item_work_goods; this line runs only if the container itself was found.
      ItemWorkDelieversGoodsBinding binding_itemWorkGoods = ItemWorkDelieversGoodsBinding.bind(itemWorkGoods);

      return new ItemWorkDeliversAlreadyBinding((AutoLinearLayout) rootView, buyRecordList,
          binding_itemWorkGoods);
    }
    // Only reached through a break, so the message names either buy_record_list or
    // item_work_goods.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
