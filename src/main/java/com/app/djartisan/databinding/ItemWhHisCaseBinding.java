/*
 * Wraps one inflated item_wh_his_case layout and exposes eleven of its child views, including a
 * RecyclerView subclass, as typed final fields. Either inflate method produces the layout and
 * hands it to bind, or a caller can bind an existing view. bind looks up each view by ID and
 * builds the instance only when none is missing.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemWhHisCaseBinding implements ViewBinding {
  /**
   * The root is private and returned only through getRoot. Its type matches the cast that bind
   * applies to the view it receives.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView caseTitle;

  /**
   * coverImg is typed as plain View, so any view class carrying the cover_img ID is accepted, and
   * callers get only the View API without a cast.
   */
  @NonNull
  public final View coverImg;

  @NonNull
  public final AutoRelativeLayout imgLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgNum;

  @NonNull
  public final RKAnimationLinearLayout imgNumLayout;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final ImageView verifyIcon;

  @NonNull
  public final TextView verifyState;

  @NonNull
  public final RKAnimationLinearLayout verifyStateLayout;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private ItemWhHisCaseBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView caseTitle, @NonNull View coverImg, @NonNull AutoRelativeLayout imgLayout,
      @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum,
      @NonNull RKAnimationLinearLayout imgNumLayout, @NonNull AutoLinearLayout itemLayout,
      @NonNull ImageView verifyIcon, @NonNull TextView verifyState,
      @NonNull RKAnimationLinearLayout verifyStateLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.caseTitle = caseTitle;
    this.coverImg = coverImg;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemLayout = itemLayout;
    this.verifyIcon = verifyIcon;
    this.verifyState = verifyState;
    this.verifyStateLayout = verifyStateLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhHisCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but never attached by the inflater; attaching happens only
   * through addView below. A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static ItemWhHisCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wh_his_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhHisCaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups run in a fixed order, and the first null ends the block with id still holding that
    // ID. For example, if bottom_line exists but case_title does not, the exception reports
    // case_title, and later views are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.cover_img;
      View coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.img_layout;
      AutoRelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      // The assignment casts the found view to AutoRecyclerView, so a view with this ID but a
      // different class throws ClassCastException here rather than returning null.
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_num;
      TextView imgNum = rootView.findViewById(id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.img_num_layout;
      RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
      if (imgNumLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.verify_icon;
      ImageView verifyIcon = rootView.findViewById(id);
      if (verifyIcon == null) {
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

      // All eleven views were found. The root itself must be an AutoLinearLayout, or this cast
      // fails.
      return new ItemWhHisCaseBinding((AutoLinearLayout) rootView, bottomLine, caseTitle, coverImg,
          imgLayout, imgList, imgNum, imgNumLayout, itemLayout, verifyIcon, verifyState,
          verifyStateLayout);
    }
    // This runs only after a break, so id is always the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
