/*
 * Binds the activity_main_material_remind layout to five child views found by id: a bottom layout
 * with a create button, a data list, and a no-data layout with its text view. inflate creates the
 * tree and passes the root to bind, and bind is also usable on an existing root. Every lookup must
 * succeed before the private constructor runs, so the fields of a returned binding are never null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMainMaterialRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCreate;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final TextView tvNoValue;

  /**
   * Private, so a binding can only be made by bind once all five views have been found.
   */
  private ActivityMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnCreate,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout noDataLayout,
      @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCreate = btnCreate;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no parent-supplied layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the root is always what gets bound and returned;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_material_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMaterialRemindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Checks run in order and stop at the first null; with both data_list and tv_no_value
      // missing, id ends as R.id.data_list.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_create;
      RKAnimationButton btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityMainMaterialRemindBinding((AutoLinearLayout) rootView, bottomLayout,
          btnCreate, dataList, noDataLayout, tvNoValue);
    }
    // getResourceName turns the int id into a name of the form package:id/entry for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
