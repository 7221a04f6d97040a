/*
 * Holds typed references to the views of the activity_refund_subsidy_detail layout. Either inflate
 * overload inflates that layout and calls bind, or bind is called on an existing root. bind looks
 * up eleven child views one by one, in the same order as the fields, and stops at the first one
 * that is absent by throwing a NullPointerException with that view's resource name. Only when all
 * eleven are found does it build the immutable binding around the root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRefundSubsidyDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnApplyAgain;

  @NonNull
  public final AutoLinearLayout copyLayout;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final TextView remarkTitle;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final TextView verifyState;

  @NonNull
  public final RKAnimationLinearLayout verifyStateLayout;

  /**
   * This field is filled from the view with id work_bill_num, not from an id matching the field
   * name, so look for that id when changing the layout.
   */
  @NonNull
  public final TextView garreVioNum;

  private ActivityRefundSubsidyDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnApplyAgain, @NonNull AutoLinearLayout copyLayout,
      @NonNull TextView houseAddress, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgTitle, @NonNull TextView remarkTitle, @NonNull TextView tvRemark,
      @NonNull ImageView verifyIcon, @NonNull TextView verifyState,
      @NonNull RKAnimationLinearLayout verifyStateLayout, @NonNull TextView garreVioNum) {
    this.rootView = rootView;
    this.btnApplyAgain = btnApplyAgain;
    this.copyLayout = copyLayout;
    this.houseAddress = houseAddress;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
    this.remarkTitle = remarkTitle;
    this.tvRemark = tvRemark;
    this.verifyIcon = verifyIcon;
    this.verifyState = verifyState;
    this.verifyStateLayout = verifyStateLayout;
    this.garreVioNum = garreVioNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with no parent, so the returned root is detached and the caller must
    // add it somewhere, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSubsidyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, so the inflater uses parent
    // only for layout params. The separate addView does the attaching and therefore needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_refund_subsidy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSubsidyDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first assignment of id comes before any lookup, so id is always set when the break
      // path reads it.
      id = R.id.btn_apply_again;
      RKAnimationButton btnApplyAgain = rootView.findViewById(R.id.btn_apply_again);
      if (btnApplyAgain == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      AutoLinearLayout copyLayout = rootView.findViewById(R.id.copy_layout);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(R.id.house_address);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(R.id.img_title);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.remark_title;
      TextView remarkTitle = rootView.findViewById(R.id.remark_title);
      if (remarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(R.id.tv_remark);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.verify_icon;
      ImageView verifyIcon = rootView.findViewById(R.id.verify_icon);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(R.id.verify_state);
      if (verifyState == null) {
        break missingId;
      }

      id = R.id.verify_state_layout;
      RKAnimationLinearLayout verifyStateLayout = rootView.findViewById(R.id.verify_state_layout);
      if (verifyStateLayout == null) {
        break missingId;
      }

      // This is the last check: reaching the constructor call below means all eleven lookups
      // returned non-null views.
      id = R.id.work_bill_num;
      TextView garreVioNum = rootView.findViewById(R.id.work_bill_num);
      if (garreVioNum == null) {
        break missingId;
      }

      // Casting the root to AutoLinearLayout assumes the layout's top element has that type;
      // otherwise a ClassCastException is thrown even though every child was found.
      return new ActivityRefundSubsidyDetailBinding((AutoLinearLayout) rootView, btnApplyAgain,
          copyLayout, houseAddress, imgList, imgTitle, remarkTitle, tvRemark, verifyIcon,
          verifyState, verifyStateLayout, garreVioNum);
    }
    // getResourceName turns the numeric id into its full name, so when that view is missing the
    // message ends in id/work_bill_num rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
