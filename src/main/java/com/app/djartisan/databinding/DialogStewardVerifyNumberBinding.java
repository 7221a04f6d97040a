/*
 * Binds the dialog_steward_verify_number layout, the largest here. Its RKAnimationLinearLayout
 * root holds a button, an edit field, a close image, a relative layout, two nested
 * RKAnimationLinearLayout containers and seven text views. Creation follows the same chain as its
 * siblings (inflate into bind into the private constructor), and bind checks thirteen ids in a
 * fixed order. Any missing id aborts the whole binding, so a layout edit that drops or renames one
 * of these views surfaces as a NullPointerException when bind runs, rather than later when a field
 * is used.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogStewardVerifyNumberBinding implements ViewBinding {
  /**
   * Stored separately from rootDeliveryCount and rootOwnerBuyCount, which share its type but are
   * children found by id.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final RKAnimationButton confirm;

  @NonNull
  public final EditText etVerifyCount;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final RKAnimationLinearLayout rootDeliveryCount;

  @NonNull
  public final RKAnimationLinearLayout rootOwnerBuyCount;

  @NonNull
  public final TextView tvDeliveryCount;

  @NonNull
  public final TextView tvDeliveryCountNum;

  @NonNull
  public final TextView tvOwnerBuyCount;

  @NonNull
  public final TextView tvOwnerBuyCountNum;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyCount;

  /**
   * Parameter order matches the field order and the argument list in bind; reordering one without
   * the others would swap same-typed views, such as the seven TextViews, without a compile error.
   */
  private DialogStewardVerifyNumberBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RKAnimationButton confirm, @NonNull EditText etVerifyCount,
      @NonNull ImageView imgClose, @NonNull AutoRelativeLayout layoutBack,
      @NonNull RKAnimationLinearLayout rootDeliveryCount,
      @NonNull RKAnimationLinearLayout rootOwnerBuyCount, @NonNull TextView tvDeliveryCount,
      @NonNull TextView tvDeliveryCountNum, @NonNull TextView tvOwnerBuyCount,
      @NonNull TextView tvOwnerBuyCountNum, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvVerifyCount) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.etVerifyCount = etVerifyCount;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rootDeliveryCount = rootDeliveryCount;
    this.rootOwnerBuyCount = rootOwnerBuyCount;
    this.tvDeliveryCount = tvDeliveryCount;
    this.tvDeliveryCountNum = tvDeliveryCountNum;
    this.tvOwnerBuyCount = tvOwnerBuyCount;
    this.tvOwnerBuyCountNum = tvOwnerBuyCountNum;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVerifyCount = tvVerifyCount;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStewardVerifyNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStewardVerifyNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachment is decided by the flag and done
    // by addView below, after which the same root is bound.
    View root = inflater.inflate(R.layout.dialog_steward_verify_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStewardVerifyNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups proceed from confirm to tv_verify_count, and each null check breaks out immediately,
    // so later views are not searched once one is missing.
    missingId: {
      id = R.id.confirm;
      RKAnimationButton confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.et_verify_count;
      EditText etVerifyCount = rootView.findViewById(id);
      if (etVerifyCount == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoRelativeLayout layoutBack = rootView.findViewById(id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.root_delivery_count;
      RKAnimationLinearLayout rootDeliveryCount = rootView.findViewById(id);
      if (rootDeliveryCount == null) {
        break missingId;
      }

      id = R.id.root_owner_buy_count;
      RKAnimationLinearLayout rootOwnerBuyCount = rootView.findViewById(id);
      if (rootOwnerBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_count;
      TextView tvDeliveryCount = rootView.findViewById(id);
      if (tvDeliveryCount == null) {
        break missingId;
      }

      id = R.id.tv_delivery_count_num;
      TextView tvDeliveryCountNum = rootView.findViewById(id);
      if (tvDeliveryCountNum == null) {
        break missingId;
      }

      id = R.id.tv_owner_buy_count;
      TextView tvOwnerBuyCount = rootView.findViewById(id);
      if (tvOwnerBuyCount == null) {
        break missingId;
      }

      // Example: if every view up to tv_owner_buy_count exists but tv_owner_buy_count_num does
      // not, this is the tenth lookup, id is left as R.id.tv_owner_buy_count_num and the exception
      // names it.
      id = R.id.tv_owner_buy_count_num;
      TextView tvOwnerBuyCountNum = rootView.findViewById(id);
      if (tvOwnerBuyCountNum == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_count;
      TextView tvVerifyCount = rootView.findViewById(id);
      if (tvVerifyCount == null) {
        break missingId;
      }

      // All thirteen children are passed positionally, matching the constructor's parameter order
      // exactly.
      return new DialogStewardVerifyNumberBinding((RKAnimationLinearLayout) rootView, confirm,
          etVerifyCount, imgClose, layoutBack, rootDeliveryCount, rootOwnerBuyCount, tvDeliveryCount,
          tvDeliveryCountNum, tvOwnerBuyCount, tvOwnerBuyCountNum, tvTips, tvTitle, tvVerifyCount);
    }
    // Reached only via a break, so id always names a child view rather than the root, which is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
