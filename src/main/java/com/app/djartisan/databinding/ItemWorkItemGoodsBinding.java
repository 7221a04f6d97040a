/*
 * Binds the item_work_item_goods layout to typed references for its image, right-hand info column,
 * price button and five text views, so callers reach them without repeated lookups. Both inflate
 * overloads end in bind, and bind also accepts a root inflated elsewhere. A holder is built only
 * after all eight IDs resolve, and its references never change afterwards.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkItemGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemWorkItemGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull RKAnimationButton morePriceBtn, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpace, @NonNull TextView tvNumber, @NonNull TextView tvPrice,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.morePriceBtn = morePriceBtn;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
    this.tvNumber = tvNumber;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach: with attach set it would return the parent, and
    // bind would then search from the wrong view. The parent only supplies layout params here, and
    // addView below attaches the root, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_work_item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkItemGoodsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks to the throw with id still holding the ID just tried. For example, if
    // img_good and tv_unit are both missing, the search stops at img_good and only that ID is
    // reported.
    missingId: {
      id = R.id.img_good;
      RKAnimationImageView imgGood = rootView.findViewById(id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.layout_right_info;
      AutoLinearLayout layoutRightInfo = rootView.findViewById(id);
      if (layoutRightInfo == null) {
        break missingId;
      }

      id = R.id.more_price_btn;
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_space;
      TextView tvGoodSpace = rootView.findViewById(id);
      if (tvGoodSpace == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The layout root must itself be an AutoLinearLayout, or this cast throws
      // ClassCastException.
      return new ItemWorkItemGoodsBinding((AutoLinearLayout) rootView, imgGood, layoutRightInfo,
          morePriceBtn, tvGoodName, tvGoodSpace, tvNumber, tvPrice, tvUnit);
    }
    // getResourceName turns the integer ID into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
