/*
 * Binds the activity_work_item_one_details layout, which has fifteen required views beneath an
 * AutoRelativeLayout root: a submit button, an editable remark field, photo and image views,
 * check-state images, and several container layouts. inflate creates the tree and forwards its
 * root to bind. bind looks up each view in a fixed order and hands all of them, in that same
 * order, to the private constructor. Because the constructor is reachable only through bind, a
 * caller never sees an instance with a null field; a layout lacking any listed id makes bind throw
 * instead.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityWorkItemOneDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butSubmit;

  @NonNull
  public final AutoLinearLayout checkNoLayout;

  /**
   * This is an EditText, unlike the read-only tv_remake TextView that
   * ActivityWorkItemOneDetailsShowBinding binds in the same role.
   */
  @NonNull
  public final EditText etRemake;

  @NonNull
  public final RKAnimationImageView imageStandard;

  @NonNull
  public final ImageView imgCheckNo;

  @NonNull
  public final ImageView imgCheckSelf;

  @NonNull
  public final AutoLinearLayout layoutBut;

  @NonNull
  public final RKAnimationLinearLayout layoutCheckSelf;

  @NonNull
  public final AutoLinearLayout layoutRootCheckSelf;

  @NonNull
  public final AutoLinearLayout layoutRootNormal;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvStandardContent;

  @NonNull
  public final TextView tvTipNotCartItem;

  /**
   * The parameters are positional and share several types (five TextView, four AutoLinearLayout,
   * two ImageView), so a reordered argument in bind would compile yet swap views. Keep the order
   * in bind's return call aligned with this list.
   */
  private ActivityWorkItemOneDetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butSubmit, @NonNull AutoLinearLayout checkNoLayout,
      @NonNull EditText etRemake, @NonNull RKAnimationImageView imageStandard,
      @NonNull ImageView imgCheckNo, @NonNull ImageView imgCheckSelf,
      @NonNull AutoLinearLayout layoutBut, @NonNull RKAnimationLinearLayout layoutCheckSelf,
      @NonNull AutoLinearLayout layoutRootCheckSelf, @NonNull AutoLinearLayout layoutRootNormal,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView tvLookMore,
      @NonNull TextView tvNodeName, @NonNull TextView tvStandardContent,
      @NonNull TextView tvTipNotCartItem) {
    this.rootView = rootView;
    this.butSubmit = butSubmit;
    this.checkNoLayout = checkNoLayout;
    this.etRemake = etRemake;
    this.imageStandard = imageStandard;
    this.imgCheckNo = imgCheckNo;
    this.imgCheckSelf = imgCheckSelf;
    this.layoutBut = layoutBut;
    this.layoutCheckSelf = layoutCheckSelf;
    this.layoutRootCheckSelf = layoutRootCheckSelf;
    this.layoutRootNormal = layoutRootNormal;
    this.rvPhotos = rvPhotos;
    this.tvLookMore = tvLookMore;
    this.tvNodeName = tvNodeName;
    this.tvStandardContent = tvStandardContent;
    this.tvTipNotCartItem = tvTipNotCartItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkItemOneDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument inflate passes no parent, so the root gets no layout params from a
    // container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkItemOneDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the view is added to parent
    // after inflation, which then must not be null.
    View root = inflater.inflate(R.layout.activity_work_item_one_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkItemOneDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. For
    // example, if only et_remake is absent, but_submit and check_no_layout are found, id becomes
    // R.id.et_remake, the break fires, and the remaining twelve lookups never run.
    missingId: {
      id = R.id.but_submit;
      RKAnimationButton butSubmit = rootView.findViewById(R.id.but_submit);
      if (butSubmit == null) {
        break missingId;
      }

      id = R.id.check_no_layout;
      AutoLinearLayout checkNoLayout = rootView.findViewById(R.id.check_no_layout);
      if (checkNoLayout == null) {
        break missingId;
      }

      id = R.id.et_remake;
      EditText etRemake = rootView.findViewById(R.id.et_remake);
      if (etRemake == null) {
        break missingId;
      }

      id = R.id.image_standard;
      RKAnimationImageView imageStandard = rootView.findViewById(R.id.image_standard);
      if (imageStandard == null) {
        break missingId;
      }

      id = R.id.img_check_no;
      ImageView imgCheckNo = rootView.findViewById(R.id.img_check_no);
      if (imgCheckNo == null) {
        break missingId;
      }

      id = R.id.img_check_self;
      ImageView imgCheckSelf = rootView.findViewById(R.id.img_check_self);
      if (imgCheckSelf == null) {
        break missingId;
      }

      id = R.id.layout_but;
      AutoLinearLayout layoutBut = rootView.findViewById(R.id.layout_but);
      if (layoutBut == null) {
        break missingId;
      }

      id = R.id.layout_check_self;
      // The declared variable type fixes what findViewById casts to; a view with this id but
      // another class would throw ClassCastException instead of reaching the null check.
      RKAnimationLinearLayout layoutCheckSelf = rootView.findViewById(R.id.layout_check_self);
      if (layoutCheckSelf == null) {
        break missingId;
      }

      id = R.id.layout_root_check_self;
      AutoLinearLayout layoutRootCheckSelf = rootView.findViewById(R.id.layout_root_check_self);
      if (layoutRootCheckSelf == null) {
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

      // Reached only when all fifteen lookups returned non-null; the root cast requires an
      // AutoRelativeLayout at the top of the layout.
      return new ActivityWorkItemOneDetailsBinding((AutoRelativeLayout) rootView, butSubmit,
          checkNoLayout, etRemake, imageStandard, imgCheckNo, imgCheckSelf, layoutBut,
          layoutCheckSelf, layoutRootCheckSelf, layoutRootNormal, rvPhotos, tvLookMore, tvNodeName,
          tvStandardContent, tvTipNotCartItem);
    }
    // Runs only after a break, with id naming the first view missing in the check order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
