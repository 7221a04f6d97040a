/*
 * Holds typed references to ten views in the activity_artisan_clockin_submit layout, including two
 * text inputs, three lists and several containers. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up each id in a fixed order and throws on the first one not
 * found. A holder is only ever returned with all ten fields and the root filled in.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot. It shares its AutoLinearLayout type with patrolClockLayout, but the root
   * is the view passed to bind, not a lookup result.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout addQuantityCheckLayout;

  @NonNull
  public final RKAnimationButton butClockIn;

  @NonNull
  public final AutoRecyclerView elseInfoList;

  @NonNull
  public final RKAnimationRelativeLayout elseRemarkLayout;

  @NonNull
  public final EditText etElseRemark;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final AutoLinearLayout patrolClockLayout;

  @NonNull
  public final AutoRecyclerView quantityCheckList;

  @NonNull
  public final RKAnimationRelativeLayout remarkLayout;

  @NonNull
  public final AutoRecyclerView rvChoosePhotos;

  /**
   * Private; receives the ten children in bind's lookup order once all have been found.
   */
  private ActivityArtisanClockinSubmitBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout addQuantityCheckLayout, @NonNull RKAnimationButton butClockIn,
      @NonNull AutoRecyclerView elseInfoList, @NonNull RKAnimationRelativeLayout elseRemarkLayout,
      @NonNull EditText etElseRemark, @NonNull EditText etRemark,
      @NonNull AutoLinearLayout patrolClockLayout, @NonNull AutoRecyclerView quantityCheckList,
      @NonNull RKAnimationRelativeLayout remarkLayout, @NonNull AutoRecyclerView rvChoosePhotos) {
    this.rootView = rootView;
    this.addQuantityCheckLayout = addQuantityCheckLayout;
    this.butClockIn = butClockIn;
    this.elseInfoList = elseInfoList;
    this.elseRemarkLayout = elseRemarkLayout;
    this.etElseRemark = etElseRemark;
    this.etRemark = etRemark;
    this.patrolClockLayout = patrolClockLayout;
    this.quantityCheckList = quantityCheckList;
    this.remarkLayout = remarkLayout;
    this.rvChoosePhotos = rvChoosePhotos;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root is inflated detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied for layout params only. Attaching is done by addView afterward, so
    // bind always walks the tree rooted at the inflated view.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Checks run from add_quantity_check_layout to rv_choose_photos. A layout missing both
      // et_remark and rv_choose_photos reports et_remark, the sixth check, and never reaches the
      // tenth.
      id = R.id.add_quantity_check_layout;
      RKAnimationLinearLayout addQuantityCheckLayout = rootView.findViewById(id);
      if (addQuantityCheckLayout == null) {
        break missingId;
      }

      id = R.id.but_clockIn;
      RKAnimationButton butClockIn = rootView.findViewById(id);
      if (butClockIn == null) {
        break missingId;
      }

      id = R.id.else_info_list;
      AutoRecyclerView elseInfoList = rootView.findViewById(id);
      if (elseInfoList == null) {
        break missingId;
      }

      id = R.id.else_remark_layout;
      RKAnimationRelativeLayout elseRemarkLayout = rootView.findViewById(id);
      if (elseRemarkLayout == null) {
        break missingId;
      }

      id = R.id.et_else_remark;
      // Both remark inputs are EditText. A view of another class under these ids fails with
      // ClassCastException here instead of a null break.
      EditText etElseRemark = rootView.findViewById(id);
      if (etElseRemark == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.patrol_clock_layout;
      AutoLinearLayout patrolClockLayout = rootView.findViewById(id);
      if (patrolClockLayout == null) {
        break missingId;
      }

      id = R.id.quantity_check_list;
      AutoRecyclerView quantityCheckList = rootView.findViewById(id);
      if (quantityCheckList == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationRelativeLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.rv_choose_photos;
      AutoRecyclerView rvChoosePhotos = rootView.findViewById(id);
      if (rvChoosePhotos == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the root cast to AutoLinearLayout is
      // the last check before construction.
      return new ActivityArtisanClockinSubmitBinding((AutoLinearLayout) rootView,
          addQuantityCheckLayout, butClockIn, elseInfoList, elseRemarkLayout, etElseRemark,
          etRemark, patrolClockLayout, quantityCheckList, remarkLayout, rvChoosePhotos);
    }
    // Entered only by a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
