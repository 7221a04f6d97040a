/*
 * Holds typed references to the item_weekly_plan layout: a right icon, an animated inner layout,
 * and the state, time and week text views. Both inflate overloads inflate the layout and pass its
 * root to bind. bind is also the entry point for a view that already exists. It searches for the
 * five children in a fixed order and builds the holder only if all are present; otherwise it
 * throws a NullPointerException naming the first missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWeeklyPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemWeek;

  /**
   * Private, so instances exist only through bind, which guarantees every argument is non-null.
   */
  private ItemWeeklyPlanBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconRight,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull TextView itemWeek) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemWeek = itemWeek;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then attaches by hand if asked. This avoids the inflater
    // returning the parent instead of the item root, which bind needs.
    View root = inflater.inflate(R.layout.item_weekly_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeeklyPlanBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each lookup exit on its first failure, with id recording which view
    // was missing; the check order is icon_right, item_layout, item_state, item_time, item_week.
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // item_layout is looked up as a child and typed RKAnimationLinearLayout, separate from the
      // AutoLinearLayout root.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_week;
      TextView itemWeek = rootView.findViewById(id);
      if (itemWeek == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout without a check, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      return new ItemWeeklyPlanBinding((AutoLinearLayout) rootView, iconRight, itemLayout,
          itemState, itemTime, itemWeek);
    }
    // Converts the numeric ID held in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
