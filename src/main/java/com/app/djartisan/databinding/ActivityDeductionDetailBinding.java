/*
 * Binds the eight views of the activity_deduction_detail layout to typed final fields. Either
 * inflate method ends in bind, which looks up each id under the root and throws a
 * NullPointerException naming the first one that is absent. There are no nested bindings, so every
 * field is a direct view reference.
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

public final class ActivityDeductionDetailBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the view it is given to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout addressLayout;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final AutoLinearLayout timeLayout;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * checked against null.
   */
  private ActivityDeductionDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout addressLayout, @NonNull TextView itemAddress, @NonNull TextView itemPrice,
      @NonNull TextView itemRemark, @NonNull TextView itemTime, @NonNull TextView itemType,
      @NonNull AutoLinearLayout remarkLayout, @NonNull AutoLinearLayout timeLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.itemAddress = itemAddress;
    this.itemPrice = itemPrice;
    this.itemRemark = itemRemark;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.remarkLayout = remarkLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeductionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller must place the root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeductionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. The addView below does the attaching, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_deduction_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeductionDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // Ids are checked from address_layout through time_layout; if several are absent, only the
    // first is reported.
    missingId: {
      id = R.id.address_layout;
      AutoLinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      AutoLinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Six neighbouring arguments are TextViews, so
      // their order must match the constructor exactly.
      return new ActivityDeductionDetailBinding((AutoLinearLayout) rootView, addressLayout,
          itemAddress, itemPrice, itemRemark, itemTime, itemType, remarkLayout, timeLayout);
    }
    // id is the absent one at the break; getResourceName gives its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
