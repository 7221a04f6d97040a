/*
 * Binds the activity_add_work_item layout to typed fields. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and passes it to bind. bind resolves five required
 * views by id into final fields. A missing view stops binding with an exception naming its id, so
 * an instance exists only when all of them were found.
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

public final class ActivityAddWorkItemBinding implements ViewBinding {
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
   * Private, so bind is the only way to get an instance, and it calls this only after all five
   * lookups succeed.
   */
  private ActivityAddWorkItemBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityAddWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind always receives the layout root, not the parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_add_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWorkItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Lookups run from bottom_layout to right_list; only the first missing one is reported, and
    // later ones are not checked.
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
      AutoRecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.right_list;
      AutoRecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new ActivityAddWorkItemBinding((AutoLinearLayout) rootView, bottomLayout, btnSubmit,
          dataLayout, leftList, rightList);
    }
    // id still holds the failed lookup, so the message names the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
