/*
 * Binds the activity_rework_record layout to its accept_name text view and its data_list recycler
 * view. inflate creates the layout, and bind checks both ids in that order, throwing a
 * NullPointerException for the first one missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityReworkRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptName;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityReworkRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView acceptName, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.acceptName = acceptName;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReworkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReworkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here; addView does so when asked, which requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_rework_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReworkRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // accept_name is checked first, so if both views are absent the message names accept_name,
      // not data_list.
      id = R.id.accept_name;
      TextView acceptName = rootView.findViewById(R.id.accept_name);
      if (acceptName == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, and the cast requires the root
      // element to be an AutoLinearLayout.
      return new ActivityReworkRecordBinding((AutoLinearLayout) rootView, acceptName, dataList);
    }
    // At this point id holds accept_name or data_list, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
