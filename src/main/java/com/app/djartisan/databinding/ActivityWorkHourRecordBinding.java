/*
 * Binds the activity_work_hour_record layout: inflate builds the view tree and passes its root to
 * bind, which finds the tab strip and the view pager under that root and stores them with the root
 * in one holder. Every field is non-null once an instance exists, because bind throws instead of
 * returning a partial holder.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityWorkHourRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWorkHourRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TabLayout tabs, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHourRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHourRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and the
    // returned root is then the inflated view itself. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_work_hour_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHourRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tabs;
      // The lookups run in order. If both views are missing, the message names tabs, because id
      // still holds R.id.tabs when the first break fires.
      TabLayout tabs = rootView.findViewById(R.id.tabs);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWorkHourRecordBinding((AutoLinearLayout) rootView, tabs, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
