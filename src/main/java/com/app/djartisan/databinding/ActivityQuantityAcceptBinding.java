/*
 * Binds the activity_quantity_accept layout, whose two required children are both AutoRecyclerView
 * lists, to final fields filled in a single lookup pass. inflate builds the tree and delegates to
 * bind, which either returns a full binding or throws, never one with null fields.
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

public final class ActivityQuantityAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoRecyclerView skillList;

  private ActivityQuantityAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull AutoRecyclerView skillList) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.skillList = skillList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuantityAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuantityAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root parent-derived layout
    // params without attaching it; addView then attaches only on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_quantity_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuantityAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(id);
      if (skillList == null) {
        break missingId;
      }

      return new ActivityQuantityAcceptBinding((AutoLinearLayout) rootView, dataList, skillList);
    }
    // getResourceName turns the failed id into its package:type/entry name for the message;
    // data_list is checked first, so if both lists are missing only data_list is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
