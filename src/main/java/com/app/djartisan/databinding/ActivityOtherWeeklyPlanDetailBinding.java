/*
 * Binds the activity_other_weekly_plan_detail layout, holding typed references to its root and
 * thirteen child views. These cover device and plan lists, plan and remark text, and stop-work
 * fields with their containers. inflate builds the tree and hands it to bind. bind checks the IDs
 * in field order and builds the binding only when every one is present. Otherwise it throws naming
 * the first absent ID, so a layout edit that drops or renames any of these views makes binding
 * fail at once.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityOtherWeeklyPlanDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout deviceLayout;

  @NonNull
  public final AutoRecyclerView deviceList;

  @NonNull
  public final TextView planIntro;

  @NonNull
  public final AutoLinearLayout planLayout;

  @NonNull
  public final AutoRecyclerView planList;

  /**
   * Typed as AutoLinearLayout, so the view under remark_layout must be that class or a subclass.
   * Otherwise the generic findViewById assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView stopReason;

  @NonNull
  public final AutoLinearLayout stopWorkLayout;

  @NonNull
  public final TextView stopWorkReason;

  @NonNull
  public final TextView stopWorkTime;

  @NonNull
  public final AutoLinearLayout totalStopWorkLayout;

  /**
   * Unlike the other containers, this one is an AutoRelativeLayout, and bind requires the view
   * under weekly_plan_layout to match that type.
   */
  @NonNull
  public final AutoRelativeLayout weeklyPlanLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes all thirteen views only
   * after finding each of them.
   */
  private ActivityOtherWeeklyPlanDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout deviceLayout, @NonNull AutoRecyclerView deviceList,
      @NonNull TextView planIntro, @NonNull AutoLinearLayout planLayout,
      @NonNull AutoRecyclerView planList, @NonNull AutoLinearLayout remarkLayout,
      @NonNull TextView remarkTv, @NonNull TextView stopReason,
      @NonNull AutoLinearLayout stopWorkLayout, @NonNull TextView stopWorkReason,
      @NonNull TextView stopWorkTime, @NonNull AutoLinearLayout totalStopWorkLayout,
      @NonNull AutoRelativeLayout weeklyPlanLayout) {
    this.rootView = rootView;
    this.deviceLayout = deviceLayout;
    this.deviceList = deviceList;
    this.planIntro = planIntro;
    this.planLayout = planLayout;
    this.planList = planList;
    this.remarkLayout = remarkLayout;
    this.remarkTv = remarkTv;
    this.stopReason = stopReason;
    this.stopWorkLayout = stopWorkLayout;
    this.stopWorkReason = stopWorkReason;
    this.stopWorkTime = stopWorkTime;
    this.totalStopWorkLayout = totalStopWorkLayout;
    this.weeklyPlanLayout = weeklyPlanLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherWeeklyPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherWeeklyPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root without attaching it. attachToParent alone
    // decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_other_weekly_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherWeeklyPlanDetailBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    // Lookups run in the same order as the fields. For example, if plan_list and stop_reason are
    // both absent, the loop stops at plan_list and never checks stop_reason.
    missingId: {
      id = R.id.device_layout;
      AutoLinearLayout deviceLayout = rootView.findViewById(id);
      if (deviceLayout == null) {
        break missingId;
      }

      id = R.id.device_list;
      AutoRecyclerView deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.plan_intro;
      TextView planIntro = rootView.findViewById(id);
      if (planIntro == null) {
        break missingId;
      }

      id = R.id.plan_layout;
      AutoLinearLayout planLayout = rootView.findViewById(id);
      if (planLayout == null) {
        break missingId;
      }

      id = R.id.plan_list;
      AutoRecyclerView planList = rootView.findViewById(id);
      if (planList == null) {
        break missingId;
      }

      // The ID differs from the field name only in style; changing the ID in the layout without
      // changing it here makes this lookup return null.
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

      id = R.id.stop_reason;
      TextView stopReason = rootView.findViewById(id);
      if (stopReason == null) {
        break missingId;
      }

      id = R.id.stop_work_layout;
      AutoLinearLayout stopWorkLayout = rootView.findViewById(id);
      if (stopWorkLayout == null) {
        break missingId;
      }

      id = R.id.stop_work_reason;
      TextView stopWorkReason = rootView.findViewById(id);
      if (stopWorkReason == null) {
        break missingId;
      }

      id = R.id.stop_work_time;
      TextView stopWorkTime = rootView.findViewById(id);
      if (stopWorkTime == null) {
        break missingId;
      }

      id = R.id.total_stop_work_layout;
      AutoLinearLayout totalStopWorkLayout = rootView.findViewById(id);
      if (totalStopWorkLayout == null) {
        break missingId;
      }

      id = R.id.weekly_plan_layout;
      AutoRelativeLayout weeklyPlanLayout = rootView.findViewById(id);
      if (weeklyPlanLayout == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoLinearLayout, matching the type getRoot
      // returns.
      return new ActivityOtherWeeklyPlanDetailBinding((AutoLinearLayout) rootView, deviceLayout,
          deviceList, planIntro, planLayout, planList, remarkLayout, remarkTv, stopReason,
          stopWorkLayout, stopWorkReason, stopWorkTime, totalStopWorkLayout, weeklyPlanLayout);
    }
    // getResourceName gives the full name of the last ID tried, such as one ending in
    // id/stop_work_time, and the NullPointerException carries it in its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
