/*
 * Holds typed references into the activity_select_team_city layout: a bottom bar, a select button
 * and a recycler list under an AutoLinearLayout root. Both inflate overloads route through bind.
 * bind either returns a fully populated, immutable holder or throws for the first absent child.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivitySelectTeamCityBinding implements ViewBinding {

  /**
   * Kept private and exposed only through getRoot, which returns the same instance on every call.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSelect;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivitySelectTeamCityBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSelect,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSelect = btnSelect;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTeamCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTeamCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so a view is never added to the parent twice when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_team_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTeamCityBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the shared error path, skipping
    // construction.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_select;
      RKAnimationButton btnSelect = rootView.findViewById(id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, even after every child was
      // found.
      return new ActivitySelectTeamCityBinding((AutoLinearLayout) rootView, bottomLayout, btnSelect,
          dataList);
    }
    // Resolving the name needs the root's Resources. An ID unknown to those resources makes
    // getResourceName throw instead of producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
