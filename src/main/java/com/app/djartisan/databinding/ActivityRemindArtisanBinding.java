/*
 * Gives typed access to the four views of the activity_remind_artisan layout: two recycler views,
 * the no-data container and the to_add button. inflate builds the layout and passes the root to
 * bind. bind looks the views up in field order and throws a NullPointerException naming the first
 * missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityRemindArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * This is a plain container found by id no_data_layout; this binding never changes its
   * visibility.
   */
  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  @NonNull
  public final RKAnimationButton toAdd;

  private ActivityRemindArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoRecyclerView skillList, @NonNull RKAnimationButton toAdd) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.skillList = skillList;
    this.toAdd = toAdd;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemindArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemindArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater builds the root against parent but never attaches it itself. addView below does
    // the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_remind_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemindArtisanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If data_list is found but skill_list is not, id ends as skill_list and the message names
      // it; no_data_layout has already been checked by then.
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

      id = R.id.to_add;
      RKAnimationButton toAdd = rootView.findViewById(R.id.to_add);
      if (toAdd == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeed, and the root cast requires an
      // AutoLinearLayout top element.
      return new ActivityRemindArtisanBinding((AutoLinearLayout) rootView, dataList, noDataLayout,
          skillList, toAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
