/*
 * Gives typed access to the weekly plan layout: an AutoLinearLayout root with an
 * RKAnimationButton, an AutoRecyclerView data list and an AutoLinearLayout empty-state group. Both
 * inflate overloads end in bind, which resolves the three views in a fixed order and stops at the
 * first missing one. That failure is reported with the missing id's resource name in a
 * NullPointerException, so a returned holder always has all three fields filled.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityWeeklyPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSet;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  private ActivityWeeklyPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSet, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout noDataLayout) {
    this.rootView = rootView;
    this.btnSet = btnSet;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root; attachToParent is then applied
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_weekly_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyPlanBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Because id is updated before each search, a break reports the view that was actually
    // missing; for example, if btn_set is found but data_list is not, the message names data_list
    // and no_data_layout is not searched.
    missingId: {
      id = R.id.btn_set;
      RKAnimationButton btnSet = (RKAnimationButton) rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = (AutoRecyclerView) rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout after all lookups succeed, so any other root type
      // throws ClassCastException at this point.
      return new ActivityWeeklyPlanBinding((AutoLinearLayout) rootView, btnSet, dataList,
          noDataLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
