/*
 * Inflates or wraps activity_engineering_calendar and exposes its AutoLinearLayout root, three
 * TextViews (prev_day, day, next_day) and the news_list AutoRecyclerView. Both inflate overloads
 * inflate the layout detached, optionally add it to a parent and then call bind. bind finds the
 * four views in that order under the root and throws on the first one missing, so every field of a
 * returned instance is non-null.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_engineering_calendar; every view below is required.
 */
public final class ActivityEngineeringCalendarBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView prevDay;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView nextDay;

  @NonNull
  public final AutoRecyclerView newsList;

  /**
   * Private, so every instance comes from bind with all four views already found.
   */
  private ActivityEngineeringCalendarBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView prevDay, @NonNull TextView day, @NonNull TextView nextDay, @NonNull AutoRecyclerView newsList) {
    this.rootView = rootView;
    this.prevDay = prevDay;
    this.day = day;
    this.nextDay = nextDay;
    this.newsList = newsList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEngineeringCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEngineeringCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, which bind would then search and cast. The parent still provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_engineering_calendar, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEngineeringCalendarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the first view not found. If
    // day and news_list are both absent, day is reported because it is checked first.
    missingId: {
      id = R.id.prev_day;
      TextView prevDay = rootView.findViewById(id);
      if (prevDay == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.next_day;
      TextView nextDay = rootView.findViewById(id);
      if (nextDay == null) {
        break missingId;
      }

      id = R.id.news_list;
      AutoRecyclerView newsList = rootView.findViewById(id);
      if (newsList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityEngineeringCalendarBinding((AutoLinearLayout) rootView, prevDay, day, nextDay, newsList);
    }
    // The numeric id is turned into its resource name so the message reads id/next_day, for
    // example, rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
