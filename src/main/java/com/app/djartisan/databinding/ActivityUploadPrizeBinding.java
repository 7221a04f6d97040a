/*
 * Wraps the inflated upload-prize layout and holds typed references to its ten required child
 * views, so screen code reads fields instead of repeating lookups. Both inflate overloads lead
 * into bind, which resolves every child by id under the root and calls the private constructor
 * only once all are found. A layout lacking any of these ids, or whose root is not an
 * AutoLinearLayout, fails inside bind rather than leaving a null field.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityUploadPrizeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnDelete;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final ClearWriteEditText etRemark;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView prizeTitle;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final TextView verifyReason;

  @NonNull
  public final TextView verifyState;

  @NonNull
  public final RKAnimationLinearLayout verifyStateLayout;

  private ActivityUploadPrizeBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnDelete,
      @NonNull RKAnimationButton btnSubmit, @NonNull ClearWriteEditText etRemark, @NonNull ImageView iconClose,
      @NonNull AutoRecyclerView imgList, @NonNull TextView prizeTitle, @NonNull ImageView verifyIcon,
      @NonNull TextView verifyReason, @NonNull TextView verifyState,
      @NonNull RKAnimationLinearLayout verifyStateLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmit = btnSubmit;
    this.etRemark = etRemark;
    this.iconClose = iconClose;
    this.imgList = imgList;
    this.prizeTitle = prizeTitle;
    this.verifyIcon = verifyIcon;
    this.verifyReason = verifyReason;
    this.verifyState = verifyState;
    this.verifyStateLayout = verifyStateLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadPrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so LayoutInflater can still build layout
    // params from it, while attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_upload_prize, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadPrizeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, skipping the constructor; for example, if btn_delete is present but btn_submit is
    // absent, id equals R.id.btn_submit when control reaches the throw.
    missingId: {
      id = R.id.btn_delete;
      RKAnimationButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remark;
      ClearWriteEditText etRemark = rootView.findViewById(id);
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

      id = R.id.prize_title;
      TextView prizeTitle = rootView.findViewById(id);
      if (prizeTitle == null) {
        break missingId;
      }

      id = R.id.verify_icon;
      ImageView verifyIcon = rootView.findViewById(id);
      if (verifyIcon == null) {
        break missingId;
      }

      id = R.id.verify_reason;
      TextView verifyReason = rootView.findViewById(id);
      if (verifyReason == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      id = R.id.verify_state_layout;
      RKAnimationLinearLayout verifyStateLayout = rootView.findViewById(id);
      if (verifyStateLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoLinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivityUploadPrizeBinding((AutoLinearLayout) rootView, btnDelete, btnSubmit,
          etRemark, iconClose, imgList, prizeTitle, verifyIcon, verifyReason, verifyState,
          verifyStateLayout);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the message names
    // the missing view, for example one ending in id/btn_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
