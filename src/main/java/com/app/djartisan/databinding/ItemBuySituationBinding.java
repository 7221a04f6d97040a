/*
 * Wraps one inflated item_buy_situation layout in an object whose final fields point straight at
 * its eleven child views, so callers look each view up once instead of on every use. Both inflate
 * overloads build the view tree with LayoutInflater and pass its root to bind. bind is also the
 * entry point when the view tree already exists. It looks up every id in a fixed order and either
 * builds the object through the private constructor or throws, naming the first absent id. An
 * instance keeps no other state, and getRoot returns the same AutoLinearLayout that was passed to
 * bind.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Holds the views of the layout {@code item_buy_situation}.
 */
public final class ItemBuySituationBinding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found under R.id.renlavel_money. Like every public view field here, it is set once in the
   * constructor and is non-null whenever bind has returned.
   */
  @NonNull
  public final TextView renlavelMoney;

  /**
   * Container looked up under its own id, renlavel_money_layout, apart from the TextView above;
   * bind fails if either of the two is absent.
   */
  @NonNull
  public final AutoLinearLayout renlavelMoneyLayout;

  /**
   * Floating amount
   */
  @NonNull
  public final TextView floatMoney;

  /**
   * Floating amount
   */
  @NonNull
  public final AutoLinearLayout floatMoneyLayout;

  /**
   * 订单商品信息列表
   */
  @NonNull
  public final AutoRecyclerView itemList;

  /**
   * Order Number
   */
  @NonNull
  public final TextView orderNum;

  /**
   * Payment time
   */
  @NonNull
  public final TextView payTime;

  /**
   * Payment time
   */
  @NonNull
  public final AutoLinearLayout payTimeLayout;

  /**
   * Store information
   */
  @NonNull
  public final TextView storeInfo;

  /**
   * Store information
   */
  @NonNull
  public final AutoLinearLayout storeInfoLayout;

  /**
   * Typed as a plain View, so any view class carrying R.id.top_line satisfies bind.
   */
  @NonNull
  public final View topLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemBuySituationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView renlavelMoney, @NonNull AutoLinearLayout renlavelMoneyLayout,
      @NonNull TextView floatMoney, @NonNull AutoLinearLayout floatMoneyLayout,
      @NonNull AutoRecyclerView itemList, @NonNull TextView orderNum, @NonNull TextView payTime,
      @NonNull AutoLinearLayout payTimeLayout, @NonNull TextView storeInfo,
      @NonNull AutoLinearLayout storeInfoLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.renlavelMoney = renlavelMoney;
    this.renlavelMoneyLayout = renlavelMoneyLayout;
    this.floatMoney = floatMoney;
    this.floatMoneyLayout = floatMoneyLayout;
    this.itemList = itemList;
    this.orderNum = orderNum;
    this.payTime = payTime;
    this.payTimeLayout = payTimeLayout;
    this.storeInfo = storeInfo;
    this.storeInfoLayout = storeInfoLayout;
    this.topLine = topLine;
  }

  /**
   * Returns the same object bind received, cast to AutoLinearLayout; after the one-argument
   * inflate the caller must add it to a parent itself.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root has no layout params from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ItemBuySituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuySituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent's type without adding the view. The inflater therefore returns the layout
    // root rather than the parent, which is what bind needs. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_buy_situation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Use this for a view that already holds the item_buy_situation tree. That view must itself be
   * an AutoLinearLayout, or the cast at the end throws ClassCastException after every lookup has
   * passed.
   */
  @NonNull
  public static ItemBuySituationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // findViewById searches rootView and all its descendants. The lookups run in this order, so
    // when several views are absent only the earliest in the sequence is reported.
    missingId: {
      id = R.id.renlavel_money;
      TextView renlavelMoney = rootView.findViewById(id);
      if (renlavelMoney == null) {
        break missingId;
      }

      id = R.id.renlavel_money_layout;
      AutoLinearLayout renlavelMoneyLayout = rootView.findViewById(id);
      if (renlavelMoneyLayout == null) {
        break missingId;
      }

      id = R.id.float_money;
      TextView floatMoney = rootView.findViewById(id);
      if (floatMoney == null) {
        break missingId;
      }

      id = R.id.float_money_layout;
      AutoLinearLayout floatMoneyLayout = rootView.findViewById(id);
      if (floatMoneyLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.order_num;
      TextView orderNum = rootView.findViewById(id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.pay_time;
      TextView payTime = rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.pay_time_layout;
      AutoLinearLayout payTimeLayout = rootView.findViewById(id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.store_info;
      TextView storeInfo = rootView.findViewById(id);
      if (storeInfo == null) {
        break missingId;
      }

      id = R.id.store_info_layout;
      AutoLinearLayout storeInfoLayout = rootView.findViewById(id);
      if (storeInfoLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null.
      return new ItemBuySituationBinding((AutoLinearLayout) rootView, renlavelMoney,
          renlavelMoneyLayout, floatMoney, floatMoneyLayout, itemList, orderNum, payTime,
          payTimeLayout, storeInfo, storeInfoLayout, topLine);
    }
    // id still holds the id that failed. For example, if renlavel_money and renlavel_money_layout
    // are found but float_money is not, the break leaves id equal to R.id.float_money, and
    // getResourceName turns it into its full package:id/float_money name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a layout whose ids no longer match these fields fails
    // here at bind time instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
