/*
 * Wraps the activity_select_work_item layout: an AutoLinearLayout root with a bottom bar, a submit
 * button, a data container and two recycler lists, left and right. inflate creates the tree and
 * always delegates to bind. bind checks the five children in declaration order and fails fast on
 * the first null. Once built, the fields never change, so they stay tied to the tree they were
 * bound from.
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

public final class ActivitySelectWorkItemBinding implements ViewBinding {

  /**
   * Returned by getRoot. This is the view to pass to setContentView or to add to a container.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final AutoRecyclerView leftList;

  @NonNull
  public final AutoRecyclerView rightList;

  /**
   * Private, so the only way to obtain an instance is through bind. bind guarantees every argument
   * is non-null.
   */
  private ActivitySelectWorkItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSubmit,
      @NonNull AutoLinearLayout dataLayout, @NonNull AutoRecyclerView leftList,
      @NonNull AutoRecyclerView rightList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.dataLayout = dataLayout;
    this.leftList = leftList;
    this.rightList = rightList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed. Any parent only influences layout parameters, never which
    // layout is inflated.
    View root = inflater.inflate(R.layout.activity_select_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If left_list and right_list are both absent, only left_list
    // is reported, because it is checked first.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.left_list;
      // findViewById is generic, so a view with this ID but another class fails with
      // ClassCastException at this assignment rather than returning null.
      AutoRecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      AutoRecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root of another type throws ClassCastException even
      // when all five children exist.
      return new ActivitySelectWorkItemBinding((AutoLinearLayout) rootView, bottomLayout, btnSubmit,
          dataLayout, leftList, rightList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match the fields; it is not a recoverable runtime condition.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
