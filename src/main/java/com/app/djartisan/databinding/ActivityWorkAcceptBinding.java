/*
 * Binds the activity_work_accept layout to a holder with an AutoLinearLayout root, an
 * AutoRecyclerView and a ViewPager2. Inflate builds the tree and bind resolves both ids; bind then
 * calls the private constructor, so no field is null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityWorkAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvSpt;

  @NonNull
  public final ViewPager2 vpDelivery;

  private ActivityWorkAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvSpt, @NonNull ViewPager2 vpDelivery) {
    this.rootView = rootView;
    this.rvSpt = rvSpt;
    this.vpDelivery = vpDelivery;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root's XML layout params are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own top view; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_work_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkAcceptBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one missing.
    int id;
    // If rv_spt is absent, the break fires before vp_delivery is tried, and the message names
    // rv_spt.
    missingId: {
      id = R.id.rv_spt;
      AutoRecyclerView rvSpt = rootView.findViewById(id);
      if (rvSpt == null) {
        break missingId;
      }

      id = R.id.vp_delivery;
      ViewPager2 vpDelivery = rootView.findViewById(id);
      if (vpDelivery == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityWorkAcceptBinding((AutoLinearLayout) rootView, rvSpt, vpDelivery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
