/*
 * Gives typed access to layout activity_other_disclose_report, whose AutoLinearLayout root holds
 * one required AutoRecyclerView. inflate creates the tree and passes it to bind. bind returns a
 * holder when data_list is found, or throws a NullPointerException naming it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityOtherDiscloseReportBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Private, so an instance always carries a data_list already found by bind.
   */
  private ActivityOtherDiscloseReportBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherDiscloseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherDiscloseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned. It is added to the parent only on
    // request, and a null parent then makes addView throw.
    View root = inflater.inflate(R.layout.activity_other_disclose_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherDiscloseReportBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // With a single lookup, data_list is the only id that can appear in the error.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityOtherDiscloseReportBinding((AutoLinearLayout) rootView, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
