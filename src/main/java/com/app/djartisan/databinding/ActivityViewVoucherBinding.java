/*
 * Gives typed access to the activity_view_voucher layout: two title TextViews, a split_line view,
 * an AutoRecyclerView at voucher_img_list and a TextView at voucher_reason, held with the
 * AutoLinearLayout root. inflate reads the layout, attaches it only on request, and passes the
 * inflated view to bind. bind requires all five IDs, checked in declaration order, before it calls
 * the private constructor; the first one missing causes an exception.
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

public final class ActivityViewVoucherBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView imgTitle;

  @NonNull
  public final TextView reasonTitle;

  /**
   * splitLine is a plain View, so any view type at split_line is accepted.
   */
  @NonNull
  public final View splitLine;

  @NonNull
  public final AutoRecyclerView voucherImgList;

  @NonNull
  public final TextView voucherReason;

  private ActivityViewVoucherBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView imgTitle, @NonNull TextView reasonTitle, @NonNull View splitLine,
      @NonNull AutoRecyclerView voucherImgList, @NonNull TextView voucherReason) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.reasonTitle = reasonTitle;
    this.splitLine = splitLine;
    this.voucherImgList = voucherImgList;
    this.voucherReason = voucherReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root for bind, while the parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_view_voucher, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVoucherBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = rootView.findViewById(id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // voucher_img_list is looked up after both titles and split_line, so it is reported only
      // when those three were found.
      id = R.id.voucher_img_list;
      AutoRecyclerView voucherImgList = rootView.findViewById(id);
      if (voucherImgList == null) {
        break missingId;
      }

      id = R.id.voucher_reason;
      TextView voucherReason = rootView.findViewById(id);
      if (voucherReason == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or a ClassCastException is thrown here after every
      // lookup has succeeded.
      return new ActivityViewVoucherBinding((AutoLinearLayout) rootView, imgTitle, reasonTitle,
          splitLine, voucherImgList, voucherReason);
    }
    // id names the first missing view in lookup order. For example, if reason_title and
    // voucher_reason are both absent, the message names reason_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
