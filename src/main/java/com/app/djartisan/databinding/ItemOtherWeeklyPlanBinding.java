/*
 * Binds a weekly-plan list row with an animated image view, a name text, start and end time texts
 * and an animated linear layout. Each inflate overload ends in bind. bind resolves the five
 * children by id in name order, from artisan_head through start_time, and throws on the first
 * absent one. The result holds final, non-null references, so adapters can set text and images on
 * them directly.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherWeeklyPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is typed as RKAnimationImageView, so a view with this id must be of that class or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final RKAnimationImageView artisanHead;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final TextView endTime;

  /**
   * This field is the RKAnimationLinearLayout child found by id, which is separate from the
   * private AutoLinearLayout root.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView startTime;

  private ItemOtherWeeklyPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView artisanHead, @NonNull TextView artisanName, @NonNull TextView endTime,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView startTime) {
    this.rootView = rootView;
    this.artisanHead = artisanHead;
    this.artisanName = artisanName;
    this.endTime = endTime;
    this.itemLayout = itemLayout;
    this.startTime = startTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherWeeklyPlanBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the row is created detached, and it keeps whatever layout params the
    // inflater assigns without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherWeeklyPlanBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. Attaching is deferred to the addView
    // call, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_weekly_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherWeeklyPlanBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. A row missing both end_time and
      // start_time reports end_time, because it is checked first.
      id = R.id.artisan_head;
      RKAnimationImageView artisanHead = (RKAnimationImageView) rootView.findViewById(id);
      if (artisanHead == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = (TextView) rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = (TextView) rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // A view found under item_layout that is not an RKAnimationLinearLayout throws
      // ClassCastException instead of reaching the missing-id path.
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = (TextView) rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoLinearLayout. The five children are known
      // non-null once control gets here.
      return new ItemOtherWeeklyPlanBinding((AutoLinearLayout) rootView, artisanHead, artisanName,
          endTime, itemLayout, startTime);
    }
    // This is reached only through a break, so id holds the last id assigned, which is the one
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
