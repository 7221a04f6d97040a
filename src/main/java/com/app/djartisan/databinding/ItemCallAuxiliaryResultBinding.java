/*
 * Wraps the item_call_auxiliary_result layout and exposes ten typed child views: text fields, a
 * plain ImageView, an RKAnimationButton, an image and a container. Either inflate overload creates
 * the view tree and hands it to bind, which must find every listed id before a binding exists.
 * Callers fill the public fields and add getRoot to their list or screen.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallAuxiliaryResultBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final ImageView iconQwSubsidy;

  @NonNull
  public final RKAnimationButton iconSubsidy;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final RKAnimationRelativeLayout layout;

  @NonNull
  public final TextView reduceAgain;

  @NonNull
  public final TextView storeName;

  /**
   * Private, so within this class instances come only from bind, after each reference has been
   * checked for null.
   */
  private ItemCallAuxiliaryResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsPrice,
      @NonNull ImageView iconQwSubsidy, @NonNull RKAnimationButton iconSubsidy,
      @NonNull TextView introduce, @NonNull RKAnimationImageView itemImg,
      @NonNull RKAnimationRelativeLayout layout, @NonNull TextView reduceAgain,
      @NonNull TextView storeName) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsPrice = goodsPrice;
    this.iconQwSubsidy = iconQwSubsidy;
    this.iconSubsidy = iconSubsidy;
    this.introduce = introduce;
    this.itemImg = itemImg;
    this.layout = layout;
    this.reduceAgain = reduceAgain;
    this.storeName = storeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a free-standing root with no layout params from a container. The caller must size
    // or attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView appends the root after the parent's existing children.
    // The returned binding still points at the item's own root.
    View root = inflater.inflate(R.layout.item_call_auxiliary_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAuxiliaryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ten lookups run in order. A missing item_img, the seventh, is reported only after the
      // first six resolve, and later ids such as store_name are never checked in that case.
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.icon_qw_subsidy;
      ImageView iconQwSubsidy = rootView.findViewById(id);
      if (iconQwSubsidy == null) {
        break missingId;
      }

      id = R.id.icon_subsidy;
      RKAnimationButton iconSubsidy = rootView.findViewById(id);
      if (iconSubsidy == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.reduce_again;
      TextView reduceAgain = rootView.findViewById(id);
      if (reduceAgain == null) {
        break missingId;
      }

      id = R.id.store_name;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or this cast throws. The fields keep the
      // order of the lookups above.
      return new ItemCallAuxiliaryResultBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          goodsPrice, iconQwSubsidy, iconSubsidy, introduce, itemImg, layout, reduceAgain,
          storeName);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
