/*
 * Binds the item_goods_match layout: an AutoLinearLayout root with thirteen typed child views,
 * including library widgets such as FlowLayout, TagCenterTextView and the RKAnimation views.
 * inflate creates the view tree and hands its root to bind. bind resolves each ID in order and
 * aborts on the first absent view with a NullPointerException naming it; otherwise it returns a
 * binding built by the private constructor. Callers then reach the children through the public
 * final fields and the root through getRoot.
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
import com.soltatro.library.widget.view.TagCenterTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsMatchBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView goodsImage;

  @NonNull
  public final TagCenterTextView goodsName;

  @NonNull
  public final RKAnimationButton goodsSkuName;

  @NonNull
  public final ImageView imgIconStore;

  @NonNull
  public final ImageView imgQianwanbutie;

  @NonNull
  public final ImageView itemActivity;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final ImageView itemSVip;

  @NonNull
  public final RKAnimationLinearLayout layoutAfterRoot;

  @NonNull
  public final RKAnimationLinearLayout rootIn;

  @NonNull
  public final FlowLayout tagFl;

  @NonNull
  public final TextView tvInfoAfter;

  @NonNull
  public final TextView tvStoreName;

  private ItemGoodsMatchBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView goodsImage, @NonNull TagCenterTextView goodsName,
      @NonNull RKAnimationButton goodsSkuName, @NonNull ImageView imgIconStore,
      @NonNull ImageView imgQianwanbutie, @NonNull ImageView itemActivity,
      @NonNull TextView itemPrice, @NonNull ImageView itemSVip,
      @NonNull RKAnimationLinearLayout layoutAfterRoot, @NonNull RKAnimationLinearLayout rootIn,
      @NonNull FlowLayout tagFl, @NonNull TextView tvInfoAfter, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.goodsSkuName = goodsSkuName;
    this.imgIconStore = imgIconStore;
    this.imgQianwanbutie = imgQianwanbutie;
    this.itemActivity = itemActivity;
    this.itemPrice = itemPrice;
    this.itemSVip = itemSVip;
    this.layoutAfterRoot = layoutAfterRoot;
    this.rootIn = rootIn;
    this.tagFl = tagFl;
    this.tvInfoAfter = tvInfoAfter;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false makes LayoutInflater size the root with parent's
    // layout params while still returning the root itself. The manual addView then attaches it and
    // assumes parent is non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsMatchBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.goods_image;
      // Each lookup is assigned straight to the field's type. findViewById returns a generic View
      // subtype, so a view of a different class under this ID throws ClassCastException rather
      // than breaking out.
      RKAnimationImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TagCenterTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_sku_name;
      RKAnimationButton goodsSkuName = rootView.findViewById(id);
      if (goodsSkuName == null) {
        break missingId;
      }

      id = R.id.img_icon_store;
      ImageView imgIconStore = rootView.findViewById(id);
      if (imgIconStore == null) {
        break missingId;
      }

      id = R.id.img_qianwanbutie;
      ImageView imgQianwanbutie = rootView.findViewById(id);
      if (imgQianwanbutie == null) {
        break missingId;
      }

      id = R.id.item_activity;
      ImageView itemActivity = rootView.findViewById(id);
      if (itemActivity == null) {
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

      id = R.id.layout_after_root;
      RKAnimationLinearLayout layoutAfterRoot = rootView.findViewById(id);
      if (layoutAfterRoot == null) {
        break missingId;
      }

      id = R.id.root_in;
      RKAnimationLinearLayout rootIn = rootView.findViewById(id);
      if (rootIn == null) {
        break missingId;
      }

      id = R.id.tag_fl;
      FlowLayout tagFl = rootView.findViewById(id);
      if (tagFl == null) {
        break missingId;
      }

      id = R.id.tv_info_after;
      TextView tvInfoAfter = rootView.findViewById(id);
      if (tvInfoAfter == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found; the cast needs rootView to be an
      // AutoLinearLayout.
      return new ItemGoodsMatchBinding((AutoLinearLayout) rootView, goodsImage, goodsName,
          goodsSkuName, imgIconStore, imgQianwanbutie, itemActivity, itemPrice, itemSVip,
          layoutAfterRoot, rootIn, tagFl, tvInfoAfter, tvStoreName);
    }
    // Only the break paths land here, so id names the first missing view. For example, if tag_fl
    // is absent, the ten earlier views were found and tv_info_after and tv_store_name are never
    // searched. The message then carries the resource name of R.id.tag_fl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
