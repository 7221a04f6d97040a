/*
 * Gives typed access to the views of layout activity_not_take_order_date: three AutoLinearLayout
 * containers and three AutoRecyclerView lists. inflate creates the tree, optionally adds it to a
 * parent, and hands the root to bind. bind checks each of the six ids in turn and builds an
 * immutable holder only when all are present. Otherwise it throws a NullPointerException naming
 * the first absent one. Fields are public and final, so callers read the views directly but cannot
 * swap them.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotTakeOrderDateBinding implements ViewBinding {
  /**
   * The root is private; getRoot returns it typed as AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout calendarLayout;

  @NonNull
  public final AutoRecyclerView calendarList;

  @NonNull
  public final AutoLinearLayout closeCalendar;

  @NonNull
  public final AutoRecyclerView dateList;

  @NonNull
  public final AutoLinearLayout openCalendar;

  @NonNull
  public final AutoRecyclerView timeList;

  /**
   * Only bind calls this, so every argument has already been checked as non-null.
   */
  private ActivityNotTakeOrderDateBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout calendarLayout, @NonNull AutoRecyclerView calendarList,
      @NonNull AutoLinearLayout closeCalendar, @NonNull AutoRecyclerView dateList,
      @NonNull AutoLinearLayout openCalendar, @NonNull AutoRecyclerView timeList) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarList = calendarList;
    this.closeCalendar = closeCalendar;
    this.dateList = dateList;
    this.openCalendar = openCalendar;
    this.timeList = timeList;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root itself. Attaching is done by
    // hand afterwards, and a true attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_not_take_order_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotTakeOrderDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Order matters for the report: if calendar_list and time_list are both missing,
      // calendar_list is named and time_list is never searched.
      id = R.id.calendar_layout;
      AutoLinearLayout calendarLayout = rootView.findViewById(R.id.calendar_layout);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendar_list;
      AutoRecyclerView calendarList = rootView.findViewById(R.id.calendar_list);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.close_calendar;
      AutoLinearLayout closeCalendar = rootView.findViewById(R.id.close_calendar);
      if (closeCalendar == null) {
        break missingId;
      }

      id = R.id.date_list;
      AutoRecyclerView dateList = rootView.findViewById(R.id.date_list);
      if (dateList == null) {
        break missingId;
      }

      id = R.id.open_calendar;
      AutoLinearLayout openCalendar = rootView.findViewById(R.id.open_calendar);
      if (openCalendar == null) {
        break missingId;
      }

      id = R.id.time_list;
      AutoRecyclerView timeList = rootView.findViewById(R.id.time_list);
      if (timeList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not an AutoRelativeLayout,
      // after all six lookups have passed.
      return new ActivityNotTakeOrderDateBinding((AutoRelativeLayout) rootView, calendarLayout,
          calendarList, closeCalendar, dateList, openCalendar, timeList);
    }
    // Only reached by a break. id then holds the failing lookup, and getResourceName expands it to
    // its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
