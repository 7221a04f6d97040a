/*
 * Keeps typed references to ten child views of an inflated item_designer_door_to_door layout: five
 * TextViews, three linear layouts and two plain Views. The inflate overloads create the tree and
 * pass it to bind. bind looks up each ID in a fixed order and builds the object in one step.
 * Because a missing ID throws before the constructor runs, a binding either holds every view or is
 * never created.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDesignerDoorToDoorBinding implements ViewBinding {
  /**
   * The layout's root, exposed through getRoot. Callers use it to add the item to a container or
   * to hand it to an adapter.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView invalidReason;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout serviceContentLayout;

  @NonNull
  public final AutoLinearLayout serviceRemindLayout;

  @NonNull
  public final TextView standardTimes;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView totalTimes;

  /**
   * Private, so bind is the only way to get an instance and every field is checked for null first.
   */
  private ItemDesignerDoorToDoorBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull TextView endTime, @NonNull TextView houseName,
      @NonNull TextView invalidReason, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull AutoLinearLayout serviceContentLayout, @NonNull AutoLinearLayout serviceRemindLayout,
      @NonNull TextView standardTimes, @NonNull View topLine, @NonNull TextView totalTimes) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.endTime = endTime;
    this.houseName = houseName;
    this.invalidReason = invalidReason;
    this.itemLayout = itemLayout;
    this.serviceContentLayout = serviceContentLayout;
    this.serviceRemindLayout = serviceRemindLayout;
    this.standardTimes = standardTimes;
    this.topLine = topLine;
    this.totalTimes = totalTimes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root is not attached and gets no parent layout params, so the
   * caller places it.
   */
  @NonNull
  public static ItemDesignerDoorToDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignerDoorToDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root instead of parent. The attachToParent branch
    // below adds the root by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_designer_door_to_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout, or the cast in the return throws ClassCastException.
   * Each child found by ID must match the field type it is assigned to, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ItemDesignerDoorToDoorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    // id is overwritten before every lookup, so whichever lookup breaks first leaves its own ID
    // there. For example, with end_time present and house_name missing, the message reports
    // house_name.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.invalid_reason;
      TextView invalidReason = rootView.findViewById(id);
      if (invalidReason == null) {
        break missingId;
      }

      // In this layout, item_layout must be an RKAnimationLinearLayout. Other bindings in this
      // package type the same ID as AutoLinearLayout.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.service_content_layout;
      AutoLinearLayout serviceContentLayout = rootView.findViewById(id);
      if (serviceContentLayout == null) {
        break missingId;
      }

      id = R.id.service_remind_layout;
      AutoLinearLayout serviceRemindLayout = rootView.findViewById(id);
      if (serviceRemindLayout == null) {
        break missingId;
      }

      id = R.id.standard_times;
      TextView standardTimes = rootView.findViewById(id);
      if (standardTimes == null) {
        break missingId;
      }

      // top_line is kept as a plain View, so any view type with this ID is accepted.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.total_times;
      TextView totalTimes = rootView.findViewById(id);
      if (totalTimes == null) {
        break missingId;
      }

      // All ten lookups passed, so each argument is non-null.
      return new ItemDesignerDoorToDoorBinding((AutoLinearLayout) rootView, bottomLayout, endTime,
          houseName, invalidReason, itemLayout, serviceContentLayout, serviceRemindLayout,
          standardTimes, topLine, totalTimes);
    }
    // Only reached by a break. The resource name makes the error name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
