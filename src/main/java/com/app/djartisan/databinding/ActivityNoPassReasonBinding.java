/*
 * Holds typed references to the views of the activity_no_pass_reason layout: an RKAnimationButton,
 * an EditText, an ImageView, an AutoRecyclerView and a TextView. inflate loads the layout and
 * calls bind, which looks up the five ids in order and constructs the binding only when each one
 * resolves. The first missing id aborts with a NullPointerException naming it. The binding keeps
 * no state beyond these final references.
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

public final class ActivityNoPassReasonBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to AutoLinearLayout, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  private ActivityNoPassReasonBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityNoPassReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching: the caller gets a detached root with no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoPassReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_pass_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoPassReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // et_remark must resolve to an EditText or a subclass of it; any other class under that id
      // throws ClassCastException on assignment.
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

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      return new ActivityNoPassReasonBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList, imgTitle);
    }
    // id here is the earliest absent one in the order btn_submit, et_remark, icon_close, img_list,
    // img_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
