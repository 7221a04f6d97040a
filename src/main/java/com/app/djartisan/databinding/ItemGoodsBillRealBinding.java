/*
 * Binds the item_goods_bill_real layout to eight typed child fields under an AutoLinearLayout
 * root. The inflate overloads create the layout and pass it to bind. bind checks each of the eight
 * IDs in a fixed order, leaves at the first one not found and reports that ID; otherwise it builds
 * the instance through the private constructor. The fields are final, so a binding keeps pointing
 * at the views found when it was made.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemGoodsBillRealBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final RKAnimationImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final AutoLinearLayout layoutLeftInfo;

  @NonNull
  public final View layoutViewBottom;

  @NonNull
  public final View layoutViewTop;

  @NonNull
  public final TextView spaceContent;

  private ItemGoodsBillRealBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView buyNum,
      @NonNull RKAnimationImageView goodImg, @NonNull TextView goodName, @NonNull TextView goodUnit,
      @NonNull AutoLinearLayout layoutLeftInfo, @NonNull View layoutViewBottom,
      @NonNull View layoutViewTop, @NonNull TextView spaceContent) {
    this.rootView = rootView;
    this.buyNum = buyNum;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodUnit = goodUnit;
    this.layoutLeftInfo = layoutLeftInfo;
    this.layoutViewBottom = layoutViewBottom;
    this.layoutViewTop = layoutViewTop;
    this.spaceContent = spaceContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBillRealBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBillRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root. The
    // addView that follows needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_bill_real, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBillRealBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.buy_num;
      // findViewById searches rootView itself as well as its descendants, so an ID on the root
      // would also match.
      TextView buyNum = rootView.findViewById(id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.good_img;
      RKAnimationImageView goodImg = rootView.findViewById(id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = rootView.findViewById(id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.layout_left_info;
      AutoLinearLayout layoutLeftInfo = rootView.findViewById(id);
      if (layoutLeftInfo == null) {
        break missingId;
      }

      id = R.id.layout_view_bottom;
      View layoutViewBottom = rootView.findViewById(id);
      if (layoutViewBottom == null) {
        break missingId;
      }

      id = R.id.layout_view_top;
      View layoutViewTop = rootView.findViewById(id);
      if (layoutViewTop == null) {
        break missingId;
      }

      id = R.id.space_content;
      TextView spaceContent = rootView.findViewById(id);
      if (spaceContent == null) {
        break missingId;
      }

      // All eight lookups have passed; the cast requires the layout's root to be an
      // AutoLinearLayout.
      return new ItemGoodsBillRealBinding((AutoLinearLayout) rootView, buyNum, goodImg, goodName,
          goodUnit, layoutLeftInfo, layoutViewBottom, layoutViewTop, spaceContent);
    }
    // Reached only via a break, with id still set. For example, a missing good_unit leaves id as
    // R.id.good_unit after buy_num, good_img and good_name were found, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
