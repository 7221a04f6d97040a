/*
 * Wraps the item_work_order_list_child layout in a holder with direct references to its product
 * image, right-hand info column, five text views and two views kept as plain View. Both inflate
 * overloads end in bind, and bind can also take a root that was inflated elsewhere. In either path
 * all nine IDs must resolve before a holder is built, and its references stay fixed after that.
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

public final class ItemWorkOrderListChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSplit;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final RKAnimationImageView imgGood;

  @NonNull
  public final AutoLinearLayout layoutRightInfo;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpace;

  /**
   * Reached only through bind, after all nine lookups have succeeded, so no field holds null.
   */
  private ItemWorkOrderListChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull View bottomSplit, @NonNull TextView goodCount,
      @NonNull TextView goodPrice, @NonNull TextView goodUnit,
      @NonNull RKAnimationImageView imgGood, @NonNull AutoLinearLayout layoutRightInfo,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpace) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSplit = bottomSplit;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
    this.imgGood = imgGood;
    this.layoutRightInfo = layoutRightInfo;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpace = tvGoodSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderListChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderListChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item root itself rather than the
    // parent, which is what bind needs to search from. A given parent still shapes the layout
    // params. Attaching happens through addView, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_work_order_list_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderListChildBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A missing view breaks out of this block to the throw, skipping the return, while id keeps
    // the failing ID. The order below decides which ID is reported: if good_price and
    // tv_good_space are both absent, good_price is named.
    missingId: {
      id = R.id.bottom_line;
      // Typed as plain View, so any view type carrying this ID passes the check; the same holds
      // for bottom_split.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_split;
      View bottomSplit = rootView.findViewById(id);
      if (bottomSplit == null) {
        break missingId;
      }

      id = R.id.good_count;
      TextView goodCount = rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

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

      // Requires the layout root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemWorkOrderListChildBinding((AutoLinearLayout) rootView, bottomLine, bottomSplit,
          goodCount, goodPrice, goodUnit, imgGood, layoutRightInfo, tvGoodName, tvGoodSpace);
    }
    // Converts the integer ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
