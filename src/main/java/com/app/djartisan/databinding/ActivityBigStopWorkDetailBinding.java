/*
 * Holds typed references to the views of the activity_big_stop_work_detail layout, so callers can
 * reach them without their own id lookups. Both inflate methods first build the view tree and then
 * hand it to bind. bind looks up each required child by id and passes them all to the private
 * constructor, which stores them in final fields. If any lookup finds nothing, no binding is
 * created and an exception names the id that was not found. Each instance stays tied to the single
 * view tree it was bound to.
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

import androidx.viewbinding.ViewBinding;

public final class ActivityBigStopWorkDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given root to this type, so a layout
   * whose top element is another class fails with a ClassCastException, not with the missing-id
   * error.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnReturnWork;

  @NonNull
  public final View endCircle;

  @NonNull
  public final View endDashBottomLine;

  @NonNull
  public final View endDashTopLine;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final AutoLinearLayout endTimeLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final RKAnimationLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTv;

  @NonNull
  public final TextView returnWorkTime;

  @NonNull
  public final AutoLinearLayout returnWorkTimeLayout;

  @NonNull
  public final View startCircle;

  @NonNull
  public final View startDashLine;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final AutoLinearLayout startTimeLayout;

  /**
   * Private, so bind is the only way to create an instance, and bind has already null-checked
   * every argument before calling it.
   */
  private ActivityBigStopWorkDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnReturnWork,
      @NonNull View endCircle, @NonNull View endDashBottomLine, @NonNull View endDashTopLine,
      @NonNull TextView endTime, @NonNull AutoLinearLayout endTimeLayout,
      @NonNull TextView itemState, @NonNull RKAnimationLinearLayout reasonLayout,
      @NonNull TextView reasonTv, @NonNull TextView returnWorkTime,
      @NonNull AutoLinearLayout returnWorkTimeLayout, @NonNull View startCircle,
      @NonNull View startDashLine, @NonNull TextView startTime,
      @NonNull AutoLinearLayout startTimeLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnReturnWork = btnReturnWork;
    this.endCircle = endCircle;
    this.endDashBottomLine = endDashBottomLine;
    this.endDashTopLine = endDashTopLine;
    this.endTime = endTime;
    this.endTimeLayout = endTimeLayout;
    this.itemState = itemState;
    this.reasonLayout = reasonLayout;
    this.reasonTv = reasonTv;
    this.returnWorkTime = returnWorkTime;
    this.returnWorkTimeLayout = returnWorkTimeLayout;
    this.startCircle = startCircle;
    this.startDashLine = startDashLine;
    this.startTime = startTime;
    this.startTimeLayout = startTimeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container;
   * use the three-argument form when the future parent is known.
   */
  @NonNull
  public static ActivityBigStopWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBigStopWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, but attaching is always
    // left to the check below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_big_stop_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBigStopWorkDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after any break it still
    // holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null. If several views are absent, only
      // the first one in this sequence is reported.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_return_work;
      RKAnimationButton btnReturnWork = rootView.findViewById(id);
      if (btnReturnWork == null) {
        break missingId;
      }

      id = R.id.end_circle;
      View endCircle = rootView.findViewById(id);
      if (endCircle == null) {
        break missingId;
      }

      id = R.id.end_dash_bottom_line;
      View endDashBottomLine = rootView.findViewById(id);
      if (endDashBottomLine == null) {
        break missingId;
      }

      id = R.id.end_dash_top_line;
      View endDashTopLine = rootView.findViewById(id);
      if (endDashTopLine == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      AutoLinearLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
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

      id = R.id.return_work_time;
      TextView returnWorkTime = rootView.findViewById(id);
      if (returnWorkTime == null) {
        break missingId;
      }

      id = R.id.return_work_time_layout;
      AutoLinearLayout returnWorkTimeLayout = rootView.findViewById(id);
      if (returnWorkTimeLayout == null) {
        break missingId;
      }

      id = R.id.start_circle;
      View startCircle = rootView.findViewById(id);
      if (startCircle == null) {
        break missingId;
      }

      id = R.id.start_dash_line;
      View startDashLine = rootView.findViewById(id);
      if (startDashLine == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.start_time_layout;
      AutoLinearLayout startTimeLayout = rootView.findViewById(id);
      if (startTimeLayout == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast of rootView happens here,
      // after every child has been found.
      return new ActivityBigStopWorkDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnReturnWork, endCircle, endDashBottomLine, endDashTopLine, endTime, endTimeLayout,
          itemState, reasonLayout, reasonTv, returnWorkTime, returnWorkTimeLayout, startCircle,
          startDashLine, startTime, startTimeLayout);
    }
    // getResourceName turns the numeric id into its full package:type/name text. For example, if
    // end_time is absent, the lookups from bottom_layout through end_dash_top_line pass, id is set
    // to R.id.end_time, the null check breaks out, and the message ends with ":id/end_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
