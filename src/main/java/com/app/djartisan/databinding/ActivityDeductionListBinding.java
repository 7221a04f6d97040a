/*
 * Binds the activity_deduction_list layout's single data_list view. inflate creates the root and
 * calls bind, which throws a NullPointerException naming data_list if it is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityDeductionListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Private; only bind creates instances, after checking dataList against null.
   */
  private ActivityDeductionListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeductionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_deduction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeductionListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast.
      return new ActivityDeductionListBinding((AutoLinearLayout) rootView, dataList);
    }
    // With only one lookup, the id reported here can only be data_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
