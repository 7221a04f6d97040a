/*
 * Binds the views of the item_my_work_hour layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind, which can also be handed a root inflated elsewhere.
 * bind looks up eight child ids in a fixed order and builds the binding only when each one is
 * found. The first missing id aborts with an exception naming it. All fields are final and set
 * once in the private constructor, so one binding always mirrors one view tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMyWorkHourBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view given to bind, cast to AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomRightLayout;

  @NonNull
  public final TextView clockInTime;

  @NonNull
  public final TextView clockOutTime;

  @NonNull
  public final View itemDashLine;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final View itemSeatLine;

  @NonNull
  public final TextView workTime;

  /**
   * Only bind calls this, after each view was found, which is what backs the non-null markings.
   */
  private ItemMyWorkHourBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout bottomRightLayout,
      @NonNull TextView clockInTime, @NonNull TextView clockOutTime, @NonNull View itemDashLine,
      @NonNull RKAnimationImageView itemPoint, @NonNull View itemSeatLine,
      @NonNull TextView workTime) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.clockInTime = clockInTime;
    this.clockOutTime = clockOutTime;
    this.itemDashLine = itemDashLine;
    this.itemPoint = itemPoint;
    this.itemSeatLine = itemSeatLine;
    this.workTime = workTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWorkHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyWorkHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only supplies layout params and the add happens
    // below; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_my_work_hour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWorkHourBinding bind(@NonNull View rootView) {
    // Keep the id of each lookup so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id still naming it and skips the return; e.g. if
    // clock_in_time is absent, the two layouts pass and the message names clock_in_time.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      AutoLinearLayout bottomRightLayout = rootView.findViewById(id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.clock_in_time;
      TextView clockInTime = rootView.findViewById(id);
      if (clockInTime == null) {
        break missingId;
      }

      id = R.id.clock_out_time;
      TextView clockOutTime = rootView.findViewById(id);
      if (clockOutTime == null) {
        break missingId;
      }

      id = R.id.item_dash_line;
      View itemDashLine = rootView.findViewById(id);
      if (itemDashLine == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_seat_line;
      View itemSeatLine = rootView.findViewById(id);
      if (itemSeatLine == null) {
        break missingId;
      }

      id = R.id.work_time;
      TextView workTime = rootView.findViewById(id);
      if (workTime == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout fails here with ClassCastException, not the
      // missing-view error.
      return new ItemMyWorkHourBinding((AutoLinearLayout) rootView, bottomLayout,
          bottomRightLayout, clockInTime, clockOutTime, itemDashLine, itemPoint, itemSeatLine,
          workTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
