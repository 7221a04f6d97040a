/*
 * Binds the item_can_not_withdrawal_reason layout and keeps eight typed child references under an
 * AutoLinearLayout root. The children are a name, a price and a reason text view, an image list
 * with its container layout, price and reason container layouts, and a top line. Inflate creates
 * the tree and calls bind, which checks the IDs in a fixed order. Bind constructs the binding only
 * when all eight are present, so callers never see a partly filled instance.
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

public final class ItemCanNotWithdrawalReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout imgLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final AutoLinearLayout reasonLayout;

  /**
   * Plain View, so no cast applies and only a missing ID can fail its lookup.
   */
  @NonNull
  public final View topLine;

  private ItemCanNotWithdrawalReasonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout imgLayout, @NonNull AutoRecyclerView imgList,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemReason,
      @NonNull AutoLinearLayout priceLayout, @NonNull AutoLinearLayout reasonLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemReason = itemReason;
    this.priceLayout = priceLayout;
    this.reasonLayout = reasonLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCanNotWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCanNotWithdrawalReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching; the optional addView below does it instead
    // and requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_can_not_withdrawal_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCanNotWithdrawalReasonBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.img_layout;
      // findViewById searches rootView and every descendant; a view with this ID but another type
      // throws ClassCastException instead of reaching the null check.
      AutoLinearLayout imgLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = (AutoRecyclerView) rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = (TextView) rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = (TextView) rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      AutoLinearLayout reasonLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not an AutoLinearLayout, even when
      // all eight children resolved.
      return new ItemCanNotWithdrawalReasonBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          itemName, itemPrice, itemReason, priceLayout, reasonLayout, topLine);
    }
    // id is left at the failing lookup, so only the first missing view is named. For example, with
    // img_layout, img_list and item_name present but item_price absent, the message names
    // item_price, and the remaining four IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
