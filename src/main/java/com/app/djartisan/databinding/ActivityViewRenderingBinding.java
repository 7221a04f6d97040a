/*
 * Gives typed access to the views of the activity_view_rendering layout: three TextViews, a plain
 * ImageView and an RKAnimationImageView, held beside the AutoLinearLayout root. Callers get an
 * instance from an inflate overload or from bind on a view they already have. bind looks up
 * accept_name, btn_look, et_remark, img_pass_state and item_img in that order and throws at the
 * first one that is absent. Only after all five are found does it call the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityViewRenderingBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final TextView btnLook;

  /**
   * etRemark is typed as TextView, so any view at et_remark that is a TextView or a subclass of it
   * passes the lookup.
   */
  @NonNull
  public final TextView etRemark;

  @NonNull
  public final ImageView imgPassState;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ActivityViewRenderingBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull TextView btnLook, @NonNull TextView etRemark,
      @NonNull ImageView imgPassState, @NonNull RKAnimationImageView itemImg) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.btnLook = btnLook;
    this.etRemark = etRemark;
    this.imgPassState = imgPassState;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewRenderingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewRenderingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. Attaching is kept separate so that bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_view_rendering, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewRenderingBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(id);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.btn_look;
      TextView btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.et_remark;
      TextView etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.img_pass_state;
      ImageView imgPassState = rootView.findViewById(id);
      if (imgPassState == null) {
        break missingId;
      }

      // item_img is checked last, so a missing item_img is reported only when the four earlier
      // views were found.
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; another root type throws ClassCastException here,
      // after all five lookups have passed.
      return new ActivityViewRenderingBinding((AutoLinearLayout) rootView, acceptName, btnLook,
          etRemark, imgPassState, itemImg);
    }
    // Reached only by a break, so id names the first view in lookup order that was missing. For
    // example, if both et_remark and item_img are absent, the message names et_remark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
