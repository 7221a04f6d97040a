/*
 * Wraps the add-check-item layout: two AutoRecyclerViews and an AutoLinearLayout, all found under
 * an AutoLinearLayout root. inflate creates the views and hands the root to bind. bind throws at
 * the first missing id; otherwise every field stays non-null for the life of the binding.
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

public final class ActivityAddCheckItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  /**
   * Private; bind is the only caller, and it passes only references it has already checked.
   */
  private ActivityAddCheckItemBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityAddCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the root is added to parent only by the explicit addView
    // below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCheckItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // Checks data_list, then no_data_layout, then skill_list; the first one that is absent is the
    // one named in the exception.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(R.id.no_data_layout);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so the layout's top element must be of that type.
      return new ActivityAddCheckItemBinding((AutoLinearLayout) rootView, dataList, noDataLayout,
          skillList);
    }
    // getResourceName maps the failed id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
