/*
 * Wraps the activity_refund_subsidy_apply layout. It holds a submit button, a copy section, a
 * remark text field, a house-address text, an image list with its title, and the text bound to
 * work_bill_num. inflate inflates the layout detached, adds it to the parent only if asked, and
 * delegates to bind. bind looks up seven ids in a fixed order. It builds the holder when all are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityRefundSubsidyApplyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoLinearLayout copyLayout;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  /**
   * Named garreVioNum but filled from the view whose id is work_bill_num, so search by that id
   * when tracing it in the layout.
   */
  @NonNull
  public final TextView garreVioNum;

  /**
   * Parameter order here is the order bind passes the views and must stay aligned with it, since
   * several parameters share the TextView type.
   */
  private ActivityRefundSubsidyApplyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoLinearLayout copyLayout, @NonNull EditText etRemark,
      @NonNull TextView houseAddress, @NonNull AutoRecyclerView imgList, @NonNull TextView imgTitle,
      @NonNull TextView garreVioNum) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.copyLayout = copyLayout;
    this.etRemark = etRemark;
    this.houseAddress = houseAddress;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
    this.garreVioNum = garreVioNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSubsidyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSubsidyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_refund_subsidy_apply, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSubsidyApplyBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. If copy_layout were missing, id would be R.id.copy_layout when
    // the block is left, and btn_submit would already have been found.
    int id;
    // Any of the seven lookups returning null breaks out here, so the constructor only sees
    // non-null views.
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.copy_layout;
      AutoLinearLayout copyLayout = rootView.findViewById(id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      // The id is work_bill_num although the local and field are named garreVioNum; the error
      // message would report work_bill_num.
      id = R.id.work_bill_num;
      TextView garreVioNum = rootView.findViewById(id);
      if (garreVioNum == null) {
        break missingId;
      }

      // imgTitle and garreVioNum are both TextViews, so swapping them here would compile but fill
      // the wrong fields. The root must be an AutoLinearLayout, or the cast throws
      // ClassCastException.
      return new ActivityRefundSubsidyApplyBinding((AutoLinearLayout) rootView, btnSubmit,
          copyLayout, etRemark, houseAddress, imgList, imgTitle, garreVioNum);
    }
    // The exception text carries the full resource name of whichever id failed first in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
