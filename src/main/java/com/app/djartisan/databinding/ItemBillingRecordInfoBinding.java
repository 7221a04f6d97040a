/*
 * Binds the item_billing_record_info layout, whose AutoLinearLayout root holds ten required views.
 * These are four TextViews with goods_ IDs, an image, a remark TextView and its container, an
 * RKAnimationRelativeLayout, and two plain Views, line and top_line. inflate builds the tree and
 * bind resolves each ID in order, so an instance exists only when all ten are present. The first
 * missing ID stops the lookups and raises a NullPointerException naming it.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillingRecordInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsSpec;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final RKAnimationLinearLayout itemRemarkLayout;

  /**
   * Typed RKAnimationRelativeLayout here, whereas ItemBillSkill431Binding and
   * ItemBillSort431Binding type a field named layout as RKAnimationLinearLayout; the class must
   * match the view with ID layout in this layout file.
   */
  @NonNull
  public final RKAnimationRelativeLayout layout;

  /**
   * line and topLine are plain View, so any view class with these IDs passes the type check; only
   * a missing ID fails.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View topLine;

  private ItemBillingRecordInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsSpec,
      @NonNull TextView goodsUnit, @NonNull RKAnimationImageView itemImage,
      @NonNull TextView itemRemark, @NonNull RKAnimationLinearLayout itemRemarkLayout,
      @NonNull RKAnimationRelativeLayout layout, @NonNull View line, @NonNull View topLine) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsSpec = goodsSpec;
    this.goodsUnit = goodsUnit;
    this.itemImage = itemImage;
    this.itemRemark = itemRemark;
    this.itemRemarkLayout = itemRemarkLayout;
    this.layout = layout;
    this.line = line;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillingRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillingRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for LayoutParams during inflation; attachment happens once via
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_billing_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillingRecordInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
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

      id = R.id.goods_spec;
      TextView goodsSpec = rootView.findViewById(id);
      if (goodsSpec == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      // R.id.item_image also binds an RKAnimationImageView in ItemBillSort431Binding; lookups are
      // scoped to this rootView, so the same ID in another tree does not interfere.
      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_remark_layout;
      RKAnimationLinearLayout itemRemarkLayout = rootView.findViewById(id);
      if (itemRemarkLayout == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; adding a view means adding a lookup
      // above plus a matching parameter, field and assignment.
      return new ItemBillingRecordInfoBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          goodsSpec, goodsUnit, itemImage, itemRemark, itemRemarkLayout, layout, line, topLine);
    }
    // For example, if item_remark_layout is absent after the first six views are found, the
    // message ends in id/item_remark_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
