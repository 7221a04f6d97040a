/*
 * Binds the activity_look_weekly_plan layout to eleven child views found by id, among them a share
 * button, a plan list, reason, remark, stop-work and week sections, and their text views. inflate
 * builds the tree from the layout resource and passes the root to bind; bind may also be given a
 * root that already exists. bind runs one lookup per view in fixed order and throws at the first
 * null, so a binding is returned only when all eleven views are present and of the expected types.
 * The root must be an AutoLinearLayout, both for the cast in bind and for getRoot's return type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookWeeklyPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnShare;

  @NonNull
  public final AutoRecyclerView lookPlanList;

  /**
   * reasonLayout and weekLayout are RKAnimationLinearLayout, while remarkLayout and stopWorkLayout
   * are AutoLinearLayout; the views under those ids must have these classes.
   */
  @NonNull
  public final RKAnimationLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView stopResult;

  @NonNull
  public final AutoLinearLayout stopWorkLayout;

  @NonNull
  public final RKAnimationLinearLayout weekLayout;

  @NonNull
  public final TextView weeksTv;

  /**
   * Private; bind is its only caller and passes views that have all been checked for null.
   */
  private ActivityLookWeeklyPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnShare,
      @NonNull AutoRecyclerView lookPlanList, @NonNull RKAnimationLinearLayout reasonLayout,
      @NonNull TextView reasonTv, @NonNull AutoLinearLayout remarkLayout,
      @NonNull TextView remarkTv, @NonNull TextView stopResult,
      @NonNull AutoLinearLayout stopWorkLayout, @NonNull RKAnimationLinearLayout weekLayout,
      @NonNull TextView weeksTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnShare = btnShare;
    this.lookPlanList = lookPlanList;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.remarkLayout = remarkLayout;
    this.remarkTv = remarkTv;
    this.stopResult = stopResult;
    this.stopWorkLayout = stopWorkLayout;
    this.weekLayout = weekLayout;
    this.weeksTv = weeksTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and then calling addView means the root, not the parent, is
    // what bind receives; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_look_weekly_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookWeeklyPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // The typed assignment casts the found view, so a view of another class under bottom_layout
      // throws ClassCastException rather than reaching the missing-id error.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RKAnimationButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.look_plan_List;
      AutoRecyclerView lookPlanList = rootView.findViewById(id);
      if (lookPlanList == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      RKAnimationLinearLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_tv;
      TextView reasonTv = rootView.findViewById(id);
      if (reasonTv == null) {
        break missingId;
      }

      // The same remark_layout id is looked up as an AutoLinearLayout here, so the view in this
      // layout must be of that class.
      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.remark_tv;
      TextView remarkTv = rootView.findViewById(id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.stop_result;
      TextView stopResult = rootView.findViewById(id);
      if (stopResult == null) {
        break missingId;
      }

      id = R.id.stop_work_layout;
      AutoLinearLayout stopWorkLayout = rootView.findViewById(id);
      if (stopWorkLayout == null) {
        break missingId;
      }

      id = R.id.week_layout;
      RKAnimationLinearLayout weekLayout = rootView.findViewById(id);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.weeks_tv;
      TextView weeksTv = rootView.findViewById(id);
      if (weeksTv == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed to bind is an AutoLinearLayout.
      return new ActivityLookWeeklyPlanBinding((AutoLinearLayout) rootView, bottomLayout, btnShare,
          lookPlanList, reasonLayout, reasonTv, remarkLayout, remarkTv, stopResult, stopWorkLayout,
          weekLayout, weeksTv);
    }
    // Reports only the first missing view: if reason_tv and weeks_tv are both absent, id is
    // R.id.reason_tv when the block is left, and the message names reason_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
