/*
 * Binds the activity_pass_voucher layout, holding typed references to its root and four child
 * views: a submit button, a remark input, a close icon and an image list. Both inflate overloads
 * create the tree and pass it to bind. bind looks up the four IDs in field order and returns a
 * binding only when all four resolve.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPassVoucherBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  /**
   * Typed as EditText, so the view under et_remark must be an EditText or subclass, or bind throws
   * ClassCastException when assigning it.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  private ActivityPassVoucherBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark,
      @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPassVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPassVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the root is added to it below only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_pass_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPassVoucherBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root, matching the type getRoot returns.
      return new ActivityPassVoucherBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList);
    }
    // id holds the last ID tried, so if icon_close and img_list are both absent, the message names
    // icon_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
