/*
 * Wraps the all-house custom layout and its single required recycler view, rcAllHouseBaseCustom.
 * Callers either inflate the layout, which ends in bind, or pass an existing root to bind
 * directly; bind returns a filled binding or throws if the recycler view is absent.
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

public final class FragmentAllHouseCustomBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rcAllHouseBaseCustom;

  private FragmentAllHouseCustomBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rcAllHouseBaseCustom) {
    this.rootView = rootView;
    this.rcAllHouseBaseCustom = rcAllHouseBaseCustom;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllHouseCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllHouseCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false and added by hand afterwards, so passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_all_house_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllHouseCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rc_all_house_base_custom;
      AutoRecyclerView rcAllHouseBaseCustom = rootView.findViewById(R.id.rc_all_house_base_custom);
      if (rcAllHouseBaseCustom == null) {
        break missingId;
      }

      // The root passed to bind must be an AutoLinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentAllHouseCustomBinding((AutoLinearLayout) rootView, rcAllHouseBaseCustom);
    }
    // Here id can only be rc_all_house_base_custom, the sole lookup, so the message always names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
