/*
 * Binds the five required views of the activity_verify_call_refuse layout to final fields: a
 * submit button, an EditText, a close icon, an image list and its title. inflate builds the tree
 * and passes the root to bind. bind looks up each id in turn and throws naming the first one not
 * found; only when all five are present does it build the object around the AutoLinearLayout root.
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
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityVerifyCallRefuseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  /**
   * etRemark is typed as EditText, so in the layout the id et_remark must refer to an EditText or
   * a subclass, or bind fails on the cast.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  private ActivityVerifyCallRefuseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull EditText etRemark,
      @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCallRefuseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCallRefuseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null. The root is added before bind runs, so it
    // stays attached even if bind throws.
    View root = inflater.inflate(R.layout.activity_verify_call_refuse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCallRefuseBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error below.
    int id;
    // Lookup order is btn_submit, et_remark, icon_close, img_list, img_title. If both icon_close
    // and img_title were absent, the error would name icon_close.
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = (RKAnimationButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = (EditText) rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = (AutoRecyclerView) rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = (TextView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      // Unlike the child lookups, the root's type is checked only by this cast.
      return new ActivityVerifyCallRefuseBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList, imgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
