/*
 * Wraps the inflated item_look_match_goods layout so callers reach its fifteen child views through
 * typed final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each view by id in a fixed order and builds the binding through the private constructor
 * only when every lookup succeeds, so no field of a built binding is null. If a view is missing,
 * the lookup stops there and a NullPointerException names that id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemLookMatchGoodsBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts the view it receives to AutoLinearLayout,
   * so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * FlowLayout comes from a library widget package rather than the Android framework, so the
   * layout must declare that same class for this typed lookup to match.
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
  public final ImageView imgQw;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpecs;

  /**
   * Found by R.id.layout like any other child; findViewById tests the root first, so it can be the
   * root view itself if the root carries that id.
   */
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
   * Private so that bind is the only path to an instance; it only stores the fifteen views bind
   * has already checked.
   */
  private ItemLookMatchGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull FlowLayout flowLayoutGoodLabel, @NonNull AutoLinearLayout goodLayout,
      @NonNull TextView goodsName, @NonNull ImageView iconRight, @NonNull ImageView imgQw,
      @NonNull TextView itemCount, @NonNull RKAnimationImageView itemImage,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemSpecs,
      @NonNull AutoLinearLayout layout, @NonNull RKAnimationLinearLayout layoutAfterRoot,
      @NonNull AutoLinearLayout priceLayout, @NonNull AutoLinearLayout titleLayout,
      @NonNull TextView tvInfoAfter) {
    this.rootView = rootView;
    this.flowLayoutGoodLabel = flowLayoutGoodLabel;
    this.goodLayout = goodLayout;
    this.goodsName = goodsName;
    this.iconRight = iconRight;
    this.imgQw = imgQw;
    this.itemCount = itemCount;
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
  public static ItemLookMatchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the layout's root are not turned into
    // LayoutParams; the caller must supply params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLookMatchGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind, while parent still shapes its
    // LayoutParams; attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_look_match_goods, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLookMatchGoodsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup jumps past the return to the error path with id set to the id just tried.
    // Example: if item_price is absent, the eight earlier lookups have succeeded, id equals
    // R.id.item_price, and the six later views are never searched.
    missingId: {
      // Resource ids keep their mixed case, so flowLayout_good_label must match the layout's id
      // exactly.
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

      // findViewById returns the first match in a search of the root and then its descendants, so
      // an id used twice in this layout resolves to the earliest match.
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

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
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

      // Reached only when all fifteen lookups succeed; the cast requires the root passed to bind
      // to be an AutoLinearLayout.
      return new ItemLookMatchGoodsBinding((AutoLinearLayout) rootView, flowLayoutGoodLabel,
          goodLayout, goodsName, iconRight, imgQw, itemCount, itemImage, itemName, itemPrice,
          itemSpecs, layout, layoutAfterRoot, priceLayout, titleLayout, tvInfoAfter);
    }
    // The full resource name of the missing id is added to the message, so the failure names the
    // view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
