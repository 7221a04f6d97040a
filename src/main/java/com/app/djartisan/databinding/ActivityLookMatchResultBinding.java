/*
 * Binds the activity_look_match_result layout by finding a bottom layout, a list and four text
 * views by id and handing them, with the root, to one holder whose fields never change. inflate
 * builds the tree from the layout resource and delegates to bind, and bind may also be called on a
 * root obtained elsewhere. A binding exists only when all six lookups succeed; otherwise bind
 * throws before any instance is made.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookMatchResultBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView freightPrice;

  @NonNull
  public final TextView subsidyPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  /**
   * Private, so every instance comes through bind with all six views already checked.
   */
  private ActivityLookMatchResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoRecyclerView dataList,
      @NonNull TextView freightPrice, @NonNull TextView subsidyPrice, @NonNull TextView totalPrice,
      @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.dataList = dataList;
    this.freightPrice = freightPrice;
    this.subsidyPrice = subsidyPrice;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMatchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMatchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached and added only when asked, so the method returns the root
    // rather than the parent; passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_look_match_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMatchResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Lookups run in the order below and the first null stops the block, so when both
      // freight_price and total_title are missing, only freight_price is named in the error.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.freight_price;
      TextView freightPrice = rootView.findViewById(id);
      if (freightPrice == null) {
        break missingId;
      }

      id = R.id.subsidy_price;
      TextView subsidyPrice = rootView.findViewById(id);
      if (subsidyPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = rootView.findViewById(id);
      if (totalTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoLinearLayout; any other type raises
      // ClassCastException here.
      return new ActivityLookMatchResultBinding((AutoLinearLayout) rootView, bottomLayout, dataList,
          freightPrice, subsidyPrice, totalPrice, totalTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
