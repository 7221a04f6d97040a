/*
 * Holds typed references to the fifteen child views of the activity_send_weekly_plan layout plus
 * its root, so screen code can reach them without repeated lookups. Both inflate methods build the
 * view tree from that layout and pass its root to bind, and bind can also be called directly on a
 * tree built elsewhere. bind looks up every id in a fixed order. It either returns an instance
 * with every field set to a found view or throws a NullPointerException naming the first id it
 * could not find.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySendWeeklyPlanBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final RKAnimationButton btnSend;

  @NonNull
  public final ImageView iconNo;

  @NonNull
  public final ImageView iconYes;

  @NonNull
  public final AutoRecyclerView planList;

  @NonNull
  public final EditText reasonEt;

  @NonNull
  public final RKAnimationLinearLayout reasonLayout;

  @NonNull
  public final EditText remarkEt;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final AutoLinearLayout stopNoLayout;

  @NonNull
  public final AutoLinearLayout stopWorkLayout;

  @NonNull
  public final AutoLinearLayout stopYesLayout;

  @NonNull
  public final RKAnimationLinearLayout weekLayout;

  @NonNull
  public final AutoRecyclerView weekList;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned non-null.
   */
  private ActivitySendWeeklyPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull RKAnimationButton btnSend, @NonNull ImageView iconNo, @NonNull ImageView iconYes,
      @NonNull AutoRecyclerView planList, @NonNull EditText reasonEt,
      @NonNull RKAnimationLinearLayout reasonLayout, @NonNull EditText remarkEt,
      @NonNull AutoLinearLayout remarkLayout, @NonNull AutoLinearLayout stopNoLayout,
      @NonNull AutoLinearLayout stopWorkLayout, @NonNull AutoLinearLayout stopYesLayout,
      @NonNull RKAnimationLinearLayout weekLayout, @NonNull AutoRecyclerView weekList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.btnSend = btnSend;
    this.iconNo = iconNo;
    this.iconYes = iconYes;
    this.planList = planList;
    this.reasonEt = reasonEt;
    this.reasonLayout = reasonLayout;
    this.remarkEt = remarkEt;
    this.remarkLayout = remarkLayout;
    this.stopNoLayout = stopNoLayout;
    this.stopWorkLayout = stopWorkLayout;
    this.stopYesLayout = stopYesLayout;
    this.weekLayout = weekLayout;
    this.weekList = weekList;
  }

  /**
   * Narrows the interface's View return type to AutoLinearLayout, so callers can use layout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the layout's root element are not resolved against any
   * container, and the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivitySendWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout parameters, and inflating with true would return the parent instead of the
    // layout's root, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_send_weekly_plan, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. Its result is cast to each local's
   * declared type, so a view with the right id but the wrong class fails with ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public static ActivitySendWeeklyPlanBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(R.id.bottom_layout);
      if (bottomLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported: if btn_save and
      // week_list were both missing, bind breaks here with id set to R.id.btn_save and week_list
      // is never checked.
      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_send;
      RKAnimationButton btnSend = rootView.findViewById(R.id.btn_send);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.icon_no;
      ImageView iconNo = rootView.findViewById(R.id.icon_no);
      if (iconNo == null) {
        break missingId;
      }

      id = R.id.icon_yes;
      ImageView iconYes = rootView.findViewById(R.id.icon_yes);
      if (iconYes == null) {
        break missingId;
      }

      id = R.id.plan_List;
      AutoRecyclerView planList = rootView.findViewById(R.id.plan_List);
      if (planList == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = rootView.findViewById(R.id.reason_et);
      if (reasonEt == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      RKAnimationLinearLayout reasonLayout = rootView.findViewById(R.id.reason_layout);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.remark_et;
      EditText remarkEt = rootView.findViewById(R.id.remark_et);
      if (remarkEt == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(R.id.remark_layout);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.stop_no_layout;
      AutoLinearLayout stopNoLayout = rootView.findViewById(R.id.stop_no_layout);
      if (stopNoLayout == null) {
        break missingId;
      }

      id = R.id.stop_work_layout;
      AutoLinearLayout stopWorkLayout = rootView.findViewById(R.id.stop_work_layout);
      if (stopWorkLayout == null) {
        break missingId;
      }

      id = R.id.stop_yes_layout;
      AutoLinearLayout stopYesLayout = rootView.findViewById(R.id.stop_yes_layout);
      if (stopYesLayout == null) {
        break missingId;
      }

      id = R.id.week_layout;
      RKAnimationLinearLayout weekLayout = rootView.findViewById(R.id.week_layout);
      if (weekLayout == null) {
        break missingId;
      }

      id = R.id.week_list;
      AutoRecyclerView weekList = rootView.findViewById(R.id.week_list);
      if (weekList == null) {
        break missingId;
      }

      // The root itself must be an AutoLinearLayout or this cast throws ClassCastException; that
      // is checked only after all fifteen children were found.
      return new ActivitySendWeeklyPlanBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          btnSend, iconNo, iconYes, planList, reasonEt, reasonLayout, remarkEt, remarkLayout,
          stopNoLayout, stopWorkLayout, stopYesLayout, weekLayout, weekList);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that int into its full package:type/entry name, so the message names the view instead
    // of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
