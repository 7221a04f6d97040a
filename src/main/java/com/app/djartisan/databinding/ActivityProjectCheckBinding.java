/*
 * Gives typed access to the activity_project_check layout's two recycler lists and its no-data
 * container. The root passes from inflate to bind, which resolves all three children in a fixed
 * order and keeps them in final fields; a failed lookup ends in an exception instead of a partial
 * binding.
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

public final class ActivityProjectCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  private ActivityProjectCheckBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityProjectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must attach getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectCheckBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the throw below, and id keeps the
    // value it had at the jump. Example: if data_list exists but no_data_layout does not, id is
    // R.id.no_data_layout and skill_list is never looked up.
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

      return new ActivityProjectCheckBinding((AutoLinearLayout) rootView, dataList, noDataLayout,
          skillList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
