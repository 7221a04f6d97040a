/*
 * Holds the choose button, the status list and the ViewPager2 of activity_completion_photos_list,
 * whose root is an AutoLinearLayout. Both inflate overloads inflate the layout detached and then
 * go through bind. bind resolves every view by id before it constructs the binding, so a caller
 * either gets all three views or gets an exception.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCompletionPhotosListBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butChoose;

  @NonNull
  public final AutoRecyclerView rvStatus;

  @NonNull
  public final ViewPager2 vpCompletions;

  private ActivityCompletionPhotosListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butChoose, @NonNull AutoRecyclerView rvStatus,
      @NonNull ViewPager2 vpCompletions) {
    this.rootView = rootView;
    this.butChoose = butChoose;
    this.rvStatus = rvStatus;
    this.vpCompletions = vpCompletions;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionPhotosListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionPhotosListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated detached and added by hand, so root_ stays the layout root that bind
    // casts, even when a parent is given.
    View root_ = inflater.inflate(R.layout.activity_completion_photos_list, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityCompletionPhotosListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Checks run in order but_choose, rv_status, vp_completions. For example, a layout that lacks
    // both rv_status and vp_completions reports rv_status only.
    missingId: {
      id = R.id.but_choose;
      RKAnimationButton butChoose = rootView.findViewById(id);
      if (butChoose == null) {
        break missingId;
      }

      id = R.id.rv_status;
      AutoRecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.vp_completions;
      // A view that has this id but is not a ViewPager2 fails with ClassCastException on
      // assignment, not with the missing-view exception.
      ViewPager2 vpCompletions = rootView.findViewById(id);
      if (vpCompletions == null) {
        break missingId;
      }

      // rootView must be an AutoLinearLayout, or the cast throws.
      return new ActivityCompletionPhotosListBinding((AutoLinearLayout) rootView, butChoose,
          rvStatus, vpCompletions);
    }
    // This is reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
