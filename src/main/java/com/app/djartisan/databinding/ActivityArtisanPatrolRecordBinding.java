/*
 * Wraps the activity_artisan_patrol_record layout, a recycler view and a text view under an
 * AutoLinearLayout root, in a binding object. inflate creates the tree and passes it to bind,
 * which finds both children before the private constructor runs, so neither field is ever null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityArtisanPatrolRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView patrolNotice;

  private ActivityArtisanPatrolRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull TextView patrolNotice) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.patrolNotice = patrolNotice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanPatrolRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanPatrolRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the addView below does the attaching
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_artisan_patrol_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanPatrolRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With two lookups, a missing data_list is reported first even when patrol_notice is also
    // missing; the cast in the return throws ClassCastException if the root is not an
    // AutoLinearLayout.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.patrol_notice;
      TextView patrolNotice = rootView.findViewById(id);
      if (patrolNotice == null) {
        break missingId;
      }

      return new ActivityArtisanPatrolRecordBinding((AutoLinearLayout) rootView, dataList,
          patrolNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
