/*
 * Holds typed references to the views of the activity_ask_rectify layout: an EditText, an
 * RKAnimationButton, an ImageView and an AutoRecyclerView. inflate builds the view tree and passes
 * its root to bind. bind resolves the four children in order and only then calls the private
 * constructor. At the first absent child it throws a NullPointerException naming that id, so
 * callers never receive a partly filled binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAskRectifyBinding implements ViewBinding {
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

  private ActivityAskRectifyBinding(@NonNull AutoLinearLayout rootView,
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
    // The narrower return type lets callers use AutoLinearLayout methods on the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityAskRectifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent and no attaching, so the caller is left to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskRectifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params; the false flag keeps it unchanged until the
    // explicit addView call.
    View root = inflater.inflate(R.layout.activity_ask_rectify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskRectifyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first null lookup in this order decides which id the exception reports; views after it
      // are not searched.
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(R.id.btn_submit);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(R.id.et_remark);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      // The root is cast only after all four children are confirmed, so a wrong root type is
      // reported only when every child was found.
      return new ActivityAskRectifyBinding((AutoLinearLayout) rootView, btnSubmit, etRemark,
          iconClose, imgList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
