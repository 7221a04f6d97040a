/*
 * Binds the activity_accept_num layout: two AutoRecyclerView lists and an AutoLinearLayout for the
 * no-data state, all under an AutoLinearLayout root. The inflate overloads create the tree and
 * hand it to bind. bind looks up data_list, no_data_layout and skill_list in that order. It either
 * returns a binding holding all three or throws NullPointerException naming the first id it could
 * not find.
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

public final class ActivityAcceptNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  private ActivityAcceptNumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoRecyclerView skillList) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.skillList = skillList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params here, while attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_accept_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcceptNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Checks run in order, so if only skill_list is missing, the first two lookups succeed, id
    // ends as R.id.skill_list, and the message names skill_list.
    missingId: {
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

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(id);
      if (skillList == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root cast throws
      // ClassCastException if the root is not an AutoLinearLayout.
      return new ActivityAcceptNumBinding((AutoLinearLayout) rootView, dataList, noDataLayout,
          skillList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
