/*
 * Wraps the all-house base layout, whose only required child is the recycler view
 * rcAllHouseBaseInfo. The inflate overloads inflate the layout and hand its root to bind, which
 * either returns a binding holding that child or throws naming the missing ID.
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

public final class FragmentAllHouseBaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcAllHouseBaseInfo;

  private FragmentAllHouseBaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcAllHouseBaseInfo) {
    this.rootView = rootView;
    this.rcAllHouseBaseInfo = rcAllHouseBaseInfo;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHouseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater only borrows parent's layout parameters; attaching
    // is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_house_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseBaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_all_house_base_info;
      AutoRecyclerView rcAllHouseBaseInfo = rootView.findViewById(R.id.rc_all_house_base_info);
      if (rcAllHouseBaseInfo == null) {
        break missingId;
      }

      // The cast requires the bound root to be an AutoLinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentAllHouseBaseBinding((AutoLinearLayout) rootView, rcAllHouseBaseInfo);
    }
    // With a single lookup, id can only be rc_all_house_base_info when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
