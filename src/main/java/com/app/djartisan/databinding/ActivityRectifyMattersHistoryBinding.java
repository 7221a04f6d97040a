/*
 * Wraps the activity_rectify_matters_history layout, which has a single list view. inflate
 * inflates without attaching, optionally adds the root to the parent, and passes the root to bind.
 * bind returns a holder if data_list is found and otherwise throws a NullPointerException naming
 * it.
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

public final class ActivityRectifyMattersHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityRectifyMattersHistoryBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the returned view as the layout root, which bind relies on for its
    // cast.
    View root = inflater.inflate(R.layout.activity_rectify_matters_history, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyMattersHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child; a failure here always reports data_list.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // Requires the root element to be an AutoLinearLayout, otherwise ClassCastException.
      return new ActivityRectifyMattersHistoryBinding((AutoLinearLayout) rootView, dataList);
    }
    // Builds the error text from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
