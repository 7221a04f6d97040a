/*
 * Binds the fragment_house_space layout, whose one required child is the rcHouseSpace list under
 * an AutoLinearLayout root. The inflate overloads build the tree and defer to bind. bind either
 * returns a binding holding that list or throws a NullPointerException naming rc_house_space when
 * the lookup finds nothing.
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

public final class FragmentHouseSpaceBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcHouseSpace;

  private FragmentHouseSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcHouseSpace) {
    this.rootView = rootView;
    this.rcHouseSpace = rcHouseSpace;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters here. The root is attached
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_house_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseSpaceBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.rc_house_space;
      AutoRecyclerView rcHouseSpace = rootView.findViewById(id);
      if (rcHouseSpace == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or the cast throws ClassCastException even though
      // the list was found.
      return new FragmentHouseSpaceBinding((AutoLinearLayout) rootView, rcHouseSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
