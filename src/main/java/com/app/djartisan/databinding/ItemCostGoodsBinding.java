/*
 * Binds the item_cost_goods row, the largest layout here: an AutoLinearLayout root with 27
 * descendants, namely text views, image views, buttons, nested layouts, a FlowLayout and an
 * AmountView. Both inflate overloads inflate the layout and delegate to bind. bind looks up the 27
 * ids one by one in a fixed order, and the first one that is absent ends the lookup with a
 * NullPointerException naming it. Only a tree that holds all 27 reaches the private constructor,
 * so every public field is non-null and fixed for the binding's lifetime.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.AmountView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCostGoodsBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView buyQuantity;

  @NonNull
  public final TextView failureState;

  /**
   * Holds a FlowLayout from the sku widget library; the layout must declare that exact class under
   * this id, or the lookup fails with a ClassCastException.
   */
  @NonNull
  public final FlowLayout flowLayoutGoodLabel;

  @NonNull
  public final AutoLinearLayout goodLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgQianwanbutie;

  @NonNull
  public final ImageView imgTakeDown;

  @NonNull
  public final ImageView item02Activity;

  @NonNull
  public final ImageView item02Vip;

  @NonNull
  public final ImageView itemActivity;

  /**
   * Holds an AmountView from the library's widget package; as with the other custom types, a
   * mismatched class under this id fails at the cast, not with the missing-view exception.
   */
  @NonNull
  public final AmountView itemAmount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemSVip;

  @NonNull
  public final AutoLinearLayout label01Layout;

  @NonNull
  public final AutoLinearLayout label02Layout;

  /**
   * Bound through the plain R.id.layout id and separate from the root view; getRoot is the way to
   * reach the row itself.
   */
  @NonNull
  public final RKAnimationLinearLayout layout;

  /**
   * Despite its name, this is a descendant looked up by id, not the root.
   */
  @NonNull
  public final RKAnimationLinearLayout layoutAfterRoot;

  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final RKAnimationButton replace;

  @NonNull
  public final RKAnimationButton selectQuantity;

  @NonNull
  public final TextView specs;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final TextView tvInfoAfter;

  /**
   * Many parameters share a type, such as TextView, ImageView and AutoLinearLayout, so the
   * argument list in bind must follow this order exactly; a swap of two same-typed arguments
   * compiles and binds a field to the wrong view.
   */
  private ItemCostGoodsBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView buyQuantity,
      @NonNull TextView failureState, @NonNull FlowLayout flowLayoutGoodLabel,
      @NonNull AutoLinearLayout goodLayout, @NonNull TextView goodsName,
      @NonNull ImageView iconRight, @NonNull ImageView imgQianwanbutie,
      @NonNull ImageView imgTakeDown, @NonNull ImageView item02Activity,
      @NonNull ImageView item02Vip, @NonNull ImageView itemActivity, @NonNull AmountView itemAmount,
      @NonNull RKAnimationImageView itemImage, @NonNull TextView itemName,
      @NonNull TextView itemPrice, @NonNull ImageView itemSVip,
      @NonNull AutoLinearLayout label01Layout, @NonNull AutoLinearLayout label02Layout,
      @NonNull RKAnimationLinearLayout layout, @NonNull RKAnimationLinearLayout layoutAfterRoot,
      @NonNull AutoLinearLayout priceLayout, @NonNull RKAnimationButton replace,
      @NonNull RKAnimationButton selectQuantity, @NonNull TextView specs,
      @NonNull TextView storeName, @NonNull AutoLinearLayout titleLayout,
      @NonNull TextView tvInfoAfter) {
    this.rootView = rootView;
    this.buyQuantity = buyQuantity;
    this.failureState = failureState;
    this.flowLayoutGoodLabel = flowLayoutGoodLabel;
    this.goodLayout = goodLayout;
    this.goodsName = goodsName;
    this.iconRight = iconRight;
    this.imgQianwanbutie = imgQianwanbutie;
    this.imgTakeDown = imgTakeDown;
    this.item02Activity = item02Activity;
    this.item02Vip = item02Vip;
    this.itemActivity = itemActivity;
    this.itemAmount = itemAmount;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSVip = itemSVip;
    this.label01Layout = label01Layout;
    this.label02Layout = label02Layout;
    this.layout = layout;
    this.layoutAfterRoot = layoutAfterRoot;
    this.priceLayout = priceLayout;
    this.replace = replace;
    this.selectQuantity = selectQuantity;
    this.specs = specs;
    this.storeName = storeName;
    this.titleLayout = titleLayout;
    this.tvInfoAfter = tvInfoAfter;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns the row detached, with no layout params
    // built from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation; addView below attaches it only when asked, and
    // it throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_cost_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The 27 lookups run in this fixed order, and that order decides which id is reported: with
      // both buy_quantity and tv_info_after absent, only buy_quantity is named, because the break
      // happens before later ids are checked.
      id = R.id.buy_quantity;
      TextView buyQuantity = rootView.findViewById(id);
      if (buyQuantity == null) {
        break missingId;
      }

      id = R.id.failure_state;
      TextView failureState = rootView.findViewById(id);
      if (failureState == null) {
        break missingId;
      }

      // The id constant keeps the layout's mixed-case name flowLayout_good_label; renaming the id
      // in the layout means changing this constant too.
      id = R.id.flowLayout_good_label;
      FlowLayout flowLayoutGoodLabel = rootView.findViewById(id);
      if (flowLayoutGoodLabel == null) {
        break missingId;
      }

      id = R.id.good_layout;
      AutoLinearLayout goodLayout = rootView.findViewById(id);
      if (goodLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_qianwanbutie;
      ImageView imgQianwanbutie = rootView.findViewById(id);
      if (imgQianwanbutie == null) {
        break missingId;
      }

      id = R.id.img_take_down;
      ImageView imgTakeDown = rootView.findViewById(id);
      if (imgTakeDown == null) {
        break missingId;
      }

      id = R.id.item_02_activity;
      ImageView item02Activity = rootView.findViewById(id);
      if (item02Activity == null) {
        break missingId;
      }

      id = R.id.item_02_vip;
      ImageView item02Vip = rootView.findViewById(id);
      if (item02Vip == null) {
        break missingId;
      }

      id = R.id.item_activity;
      ImageView itemActivity = rootView.findViewById(id);
      if (itemActivity == null) {
        break missingId;
      }

      // findViewById casts to AmountView on assignment, so a view with this id but a different
      // class throws ClassCastException rather than taking the break.
      id = R.id.item_amount;
      AmountView itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // item_name also exists in item_cost_distribute_beta; the search is scoped to rootView, so
      // it only finds the view in this row.
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_s_vip;
      ImageView itemSVip = rootView.findViewById(id);
      if (itemSVip == null) {
        break missingId;
      }

      id = R.id.label_01_layout;
      AutoLinearLayout label01Layout = rootView.findViewById(id);
      if (label01Layout == null) {
        break missingId;
      }

      id = R.id.label_02_layout;
      AutoLinearLayout label02Layout = rootView.findViewById(id);
      if (label02Layout == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_after_root;
      RKAnimationLinearLayout layoutAfterRoot = rootView.findViewById(id);
      if (layoutAfterRoot == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.replace;
      RKAnimationButton replace = rootView.findViewById(id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.select_quantity;
      RKAnimationButton selectQuantity = rootView.findViewById(id);
      if (selectQuantity == null) {
        break missingId;
      }

      id = R.id.specs;
      TextView specs = rootView.findViewById(id);
      if (specs == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the last of the 27 checks; passing it means every required view was found.
      id = R.id.tv_info_after;
      TextView tvInfoAfter = rootView.findViewById(id);
      if (tvInfoAfter == null) {
        break missingId;
      }

      // The root is cast only now, after all lookups have succeeded, so a wrong root type shows up
      // as a ClassCastException here and never as a missing-view error.
      return new ItemCostGoodsBinding((AutoLinearLayout) rootView, buyQuantity, failureState,
          flowLayoutGoodLabel, goodLayout, goodsName, iconRight, imgQianwanbutie, imgTakeDown,
          item02Activity, item02Vip, itemActivity, itemAmount, itemImage, itemName, itemPrice,
          itemSVip, label01Layout, label02Layout, layout, layoutAfterRoot, priceLayout, replace,
          selectQuantity, specs, storeName, titleLayout, tvInfoAfter);
    }
    // getResourceName resolves the id left by the failed lookup into its full resource name, so
    // the exception names the exact view that is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
