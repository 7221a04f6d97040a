/*
 * Holds typed references to the fourteen public view fields of the item_bill_record_431 layout.
 * Either inflate overload builds the view tree and passes its root to bind. bind looks up each
 * child by ID and stops at the first one that is absent, throwing an exception. Otherwise it
 * constructs the binding with every reference filled. The root must be an AutoLinearLayout, and
 * the layout field is that same root rather than a looked-up child, so getRoot() and layout return
 * one object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillRecord431Binding implements ViewBinding {
  /**
   * Private so callers reach the root only through getRoot(), which returns it already typed as
   * AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView auditState;

  @NonNull
  public final TextView billPrice;

  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final AutoRelativeLayout goodsLayout;

  @NonNull
  public final TextView goodsTypes;

  @NonNull
  public final AutoLinearLayout headLayout;

  @NonNull
  public final CommonRecyclerView itemImages;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RKAnimationButton itemSkill;

  /**
   * Refers to the root itself, not a child found by ID, so bind never null-checks it and it always
   * equals getRoot().
   */
  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView revokeBill;

  @NonNull
  public final AutoLinearLayout rightLayout;

  /**
   * Private, so instances come only from inflate or bind, which check every looked-up view before
   * passing it here; the constructor itself stores the references without checks.
   */
  private ItemBillRecord431Binding(@NonNull AutoLinearLayout rootView, @NonNull TextView auditState,
      @NonNull TextView billPrice, @NonNull TextView billTitle, @NonNull TextView createDate,
      @NonNull AutoRelativeLayout goodsLayout, @NonNull TextView goodsTypes,
      @NonNull AutoLinearLayout headLayout, @NonNull CommonRecyclerView itemImages,
      @NonNull View itemLine, @NonNull TextView itemName, @NonNull RKAnimationButton itemSkill,
      @NonNull AutoLinearLayout layout, @NonNull TextView revokeBill,
      @NonNull AutoLinearLayout rightLayout) {
    this.rootView = rootView;
    this.auditState = auditState;
    this.billPrice = billPrice;
    this.billTitle = billTitle;
    this.createDate = createDate;
    this.goodsLayout = goodsLayout;
    this.goodsTypes = goodsTypes;
    this.headLayout = headLayout;
    this.itemImages = itemImages;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSkill = itemSkill;
    this.layout = layout;
    this.revokeBill = revokeBill;
    this.rightLayout = rightLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies LayoutParams and nothing is
   * attached.
   */
  @NonNull
  public static ItemBillRecord431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecord431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so parent only supplies LayoutParams; attaching is done once by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_record_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants, and the checks run in the listed order, so
   * when several views are absent the exception names the earliest one.
   */
  @NonNull
  public static ItemBillRecord431Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the throw below; reaching the return means
    // every reference is non-null.
    missingId: {
      id = R.id.audit_state;
      TextView auditState = rootView.findViewById(id);
      if (auditState == null) {
        break missingId;
      }

      id = R.id.bill_price;
      TextView billPrice = rootView.findViewById(id);
      if (billPrice == null) {
        break missingId;
      }

      id = R.id.bill_title;
      TextView billTitle = rootView.findViewById(id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.createDate;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      AutoRelativeLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_types;
      TextView goodsTypes = rootView.findViewById(id);
      if (goodsTypes == null) {
        break missingId;
      }

      id = R.id.head_layout;
      AutoLinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.item_images;
      CommonRecyclerView itemImages = rootView.findViewById(id);
      if (itemImages == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_skill;
      RKAnimationButton itemSkill = rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, so a root that is not an AutoLinearLayout
      // throws ClassCastException at this point, even if revoke_bill or right_layout is also
      // missing.
      AutoLinearLayout layout = (AutoLinearLayout) rootView;

      id = R.id.revoke_bill;
      TextView revokeBill = rootView.findViewById(id);
      if (revokeBill == null) {
        break missingId;
      }

      id = R.id.right_layout;
      AutoLinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      return new ItemBillRecord431Binding((AutoLinearLayout) rootView, auditState, billPrice,
          billTitle, createDate, goodsLayout, goodsTypes, headLayout, itemImages, itemLine,
          itemName, itemSkill, layout, revokeBill, rightLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for example, with
    // audit_state and bill_price present but bill_title absent, the message ends in id/bill_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
