/*
 * Maps the item_bill_match_goods row layout to seventeen typed child views: text fields for names,
 * price, specs and counts, several image views, an AmountView, a FlowLayout, a replace button and
 * nested containers. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind performs one findViewById per field in the order the fields are declared and stops at
 * the first absent view. Once a binding exists, every field is final and non-null, so code holding
 * it can use any view without a null check.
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

public final class ItemBillMatchGoodsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnReplace;

  @NonNull
  public final FlowLayout flowLayoutGoodLabel;

  @NonNull
  public final AutoLinearLayout goodLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView hasBuyNum;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView imgQw;

  @NonNull
  public final AmountView itemAmount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final RKAnimationLinearLayout layoutAfterRoot;

  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final TextView tvInfoAfter;

  /**
   * Receives views that bind has already checked. Because the constructor is private, no binding
   * can be built with a null or missing child.
   */
  private ItemBillMatchGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnReplace, @NonNull FlowLayout flowLayoutGoodLabel,
      @NonNull AutoLinearLayout goodLayout, @NonNull TextView goodsName,
      @NonNull TextView hasBuyNum, @NonNull ImageView iconRight, @NonNull ImageView imgQw,
      @NonNull AmountView itemAmount, @NonNull RKAnimationImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemSpecs,
      @NonNull AutoLinearLayout layout, @NonNull RKAnimationLinearLayout layoutAfterRoot,
      @NonNull AutoLinearLayout priceLayout, @NonNull AutoLinearLayout titleLayout,
      @NonNull TextView tvInfoAfter) {
    this.rootView = rootView;
    this.btnReplace = btnReplace;
    this.flowLayoutGoodLabel = flowLayoutGoodLabel;
    this.goodLayout = goodLayout;
    this.goodsName = goodsName;
    this.hasBuyNum = hasBuyNum;
    this.iconRight = iconRight;
    this.imgQw = imgQw;
    this.itemAmount = itemAmount;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSpecs = itemSpecs;
    this.layout = layout;
    this.layoutAfterRoot = layoutAfterRoot;
    this.priceLayout = priceLayout;
    this.titleLayout = titleLayout;
    this.tvInfoAfter = tvInfoAfter;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillMatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillMatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params, and the false
    // argument keeps the root detached. With attachToParent true, addView performs the single
    // attach, and a null parent would fail at that call.
    View root = inflater.inflate(R.layout.item_bill_match_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillMatchGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view not
    // found. For example, in a layout lacking item_amount the checks stop there, and item_image
    // through tv_info_after are never queried.
    missingId: {
      id = R.id.btn_replace;
      RKAnimationButton btnReplace = rootView.findViewById(id);
      if (btnReplace == null) {
        break missingId;
      }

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

      id = R.id.has_buy_num;
      TextView hasBuyNum = rootView.findViewById(id);
      if (hasBuyNum == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.img_qw;
      ImageView imgQw = rootView.findViewById(id);
      if (imgQw == null) {
        break missingId;
      }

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

      id = R.id.item_specs;
      TextView itemSpecs = rootView.findViewById(id);
      if (itemSpecs == null) {
        break missingId;
      }

      // R.id.layout resolves to the first matching view in the subtree, starting with rootView
      // itself. It is a separate view from rootView unless the root carries that ID.
      id = R.id.layout;
      AutoLinearLayout layout = rootView.findViewById(id);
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

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_info_after;
      TextView tvInfoAfter = rootView.findViewById(id);
      if (tvInfoAfter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so bind expects the layout's top-level
      // AutoLinearLayout. Any other root type throws ClassCastException here, after all seventeen
      // lookups have succeeded.
      return new ItemBillMatchGoodsBinding((AutoLinearLayout) rootView, btnReplace,
          flowLayoutGoodLabel, goodLayout, goodsName, hasBuyNum, iconRight, imgQw, itemAmount,
          itemImage, itemName, itemPrice, itemSpecs, layout, layoutAfterRoot, priceLayout,
          titleLayout, tvInfoAfter);
    }
    // Converts the failing int ID into its resource name so the NullPointerException names the
    // view that the layout lacks, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
