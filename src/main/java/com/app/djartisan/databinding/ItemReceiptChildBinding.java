/*
 * Wraps the item_receipt_child layout, holding its AutoLinearLayout root, a nested binding for the
 * included item_work_goods view and the price_list recycler view. Both inflate overloads inflate
 * the layout and end in bind, and bind can also be called directly on a view that already holds
 * this layout. bind looks up each required child by id and throws as soon as one is absent.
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

public final class ItemReceiptChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ItemWorkDelieversGoodsBinding itemWorkGoods;

  @NonNull
  public final AutoRecyclerView priceList;

  private ItemReceiptChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ItemWorkDelieversGoodsBinding itemWorkGoods,
      @NonNull AutoRecyclerView priceList) {
    this.rootView = rootView;
    this.itemWorkGoods = itemWorkGoods;
    this.priceList = priceList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent set to true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_receipt_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Children are looked up in this order, so when both are missing the exception names only
      // item_work_goods.
      View item_work_goods = rootView.findViewById(R.id.item_work_goods);
      if (item_work_goods == null) {
        id = R.id.item_work_goods;
        break missingId;
      }
      ItemWorkDelieversGoodsBinding binditemWorkGoods = ItemWorkDelieversGoodsBinding.bind(item_work_goods);

      AutoRecyclerView priceList = rootView.findViewById(R.id.price_list);
      if (priceList == null) {
        id = R.id.price_list;
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemReceiptChildBinding((AutoLinearLayout) rootView, binditemWorkGoods, priceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
