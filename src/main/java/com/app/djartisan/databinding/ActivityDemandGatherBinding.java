/*
 * Holds typed references to the views of the activity_demand_gather layout: two AutoRecyclerView
 * lists and a ViewPager2 under an AutoLinearLayout root. Callers either call inflate, which builds
 * the view tree and then calls bind, or pass a tree they already have to bind. bind looks up each
 * view by id once, and the final fields keep those references for as long as the binding lives.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityDemandGatherBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView tabList;

  @NonNull
  public final AutoRecyclerView topList;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityDemandGatherBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView tabList, @NonNull AutoRecyclerView topList,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabList = tabList;
    this.topList = topList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDemandGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDemandGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_demand_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDemandGatherBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the exception.
    int id;
    // Each failed lookup breaks out of this block with id set to that view's id, skipping the
    // return. Example: if tab_list is found but top_list is missing, the exception names top_list
    // and view_pager is never searched.
    missingId: {
      id = R.id.tab_list;
      AutoRecyclerView tabList = rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      id = R.id.top_list;
      AutoRecyclerView topList = rootView.findViewById(id);
      if (topList == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new ActivityDemandGatherBinding((AutoLinearLayout) rootView, tabList, topList,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
