/*
 * Holds the root and the one list view of the activity_work_house_all layout. Both inflate
 * overloads end in bind, which either returns a holder whose fields are all set or throws naming
 * the missing id. The single-argument inflate yields a detached root the caller must add to a
 * window or parent itself.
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

public final class ActivityWorkHouseAllBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvHouseAll;

  private ActivityWorkHouseAllBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvHouseAll) {
    this.rootView = rootView;
    this.rvHouseAll = rvHouseAll;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkHouseAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params here; attaching happens separately below,
    // so a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.activity_work_house_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkHouseAllBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_house_all;
      // findViewById searches the root and its descendants, so the list may sit at any depth in
      // the layout.
      AutoRecyclerView rvHouseAll = rootView.findViewById(R.id.rv_house_all);
      if (rvHouseAll == null) {
        break missingId;
      }

      // Casting requires the layout's top element to be an AutoLinearLayout, or ClassCastException
      // is thrown.
      return new ActivityWorkHouseAllBinding((AutoLinearLayout) rootView, rvHouseAll);
    }
    // Reached only after a break, with id naming rv_house_all, the single required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
