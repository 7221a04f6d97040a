/*
 * Binds the activity_work_item_one_details_show layout, which has ten required views under an
 * AutoRelativeLayout root. It shares several ids with ActivityWorkItemOneDetailsBinding, but shows
 * the remark as a TextView, adds img_approve_state, and has no submit button or self-check
 * containers. inflate creates the tree and forwards it to bind, which looks up every view in a
 * fixed order and builds the holder only when all are present. The constructor is private, so each
 * instance has every field set.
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
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWorkItemOneDetailsShowBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationImageView imageStandard;

  @NonNull
  public final ImageView imgApproveState;

  @NonNull
  public final ImageView imgCheckNo;

  @NonNull
  public final AutoLinearLayout layoutRootNormal;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvStandardContent;

  @NonNull
  public final TextView tvTipNotCartItem;

  /**
   * Arguments arrive positionally from bind; four share the TextView type and two share ImageView,
   * so keep bind's argument order matching this signature.
   */
  private ActivityWorkItemOneDetailsShowBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationImageView imageStandard, @NonNull ImageView imgApproveState,
      @NonNull ImageView imgCheckNo, @NonNull AutoLinearLayout layoutRootNormal,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvLookMore,
      @NonNull TextView tvNodeName, @NonNull TextView tvRemake,
      @NonNull TextView tvStandardContent, @NonNull TextView tvTipNotCartItem) {
    this.rootView = rootView;
    this.imageStandard = imageStandard;
    this.imgApproveState = imgApproveState;
    this.imgCheckNo = imgCheckNo;
    this.layoutRootNormal = layoutRootNormal;
    this.rvPhotos = rvPhotos;
    this.tvLookMore = tvLookMore;
    this.tvNodeName = tvNodeName;
    this.tvRemake = tvRemake;
    this.tvStandardContent = tvStandardContent;
    this.tvTipNotCartItem = tvTipNotCartItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkItemOneDetailsShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent layout params and no attachment; the caller places it, for
    // example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkItemOneDetailsShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the addView below handles attaching, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_work_item_one_details_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkItemOneDetailsShowBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break fires it names exactly the view that
      // was not found. With img_check_no missing, for instance, image_standard and
      // img_approve_state resolve, id becomes R.id.img_check_no, and the message names it.
      id = R.id.image_standard;
      RKAnimationImageView imageStandard = rootView.findViewById(R.id.image_standard);
      if (imageStandard == null) {
        break missingId;
      }

      id = R.id.img_approve_state;
      ImageView imgApproveState = rootView.findViewById(R.id.img_approve_state);
      if (imgApproveState == null) {
        break missingId;
      }

      id = R.id.img_check_no;
      ImageView imgCheckNo = rootView.findViewById(R.id.img_check_no);
      if (imgCheckNo == null) {
        break missingId;
      }

      id = R.id.layout_root_normal;
      AutoLinearLayout layoutRootNormal = rootView.findViewById(R.id.layout_root_normal);
      if (layoutRootNormal == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(R.id.rv_photos);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(R.id.tv_look_more);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(R.id.tv_node_name);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      // Unlike the details layout's editable et_remake, this view is a TextView bound under the id
      // tv_remake.
      TextView tvRemake = rootView.findViewById(R.id.tv_remake);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_standard_content;
      TextView tvStandardContent = rootView.findViewById(R.id.tv_standard_content);
      if (tvStandardContent == null) {
        break missingId;
      }

      id = R.id.tv_tip_not_cart_item;
      TextView tvTipNotCartItem = rootView.findViewById(R.id.tv_tip_not_cart_item);
      if (tvTipNotCartItem == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException
      // unless the layout's top element is an AutoRelativeLayout.
      return new ActivityWorkItemOneDetailsShowBinding((AutoRelativeLayout) rootView, imageStandard,
          imgApproveState, imgCheckNo, layoutRootNormal, rvPhotos, tvLookMore, tvNodeName,
          tvRemake, tvStandardContent, tvTipNotCartItem);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
