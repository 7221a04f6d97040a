/*
 * Binds the activity_app_hispace_details layout to a typed holder. Both inflate overloads build
 * the view tree and pass its root to bind. bind finds the one list view by id and only then builds
 * the instance, so a holder never exists without its list.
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

public final class ActivityAppHispaceDetailsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView reModuleList;

  private ActivityAppHispaceDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView reModuleList) {
    this.rootView = rootView;
    this.reModuleList = reModuleList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppHispaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppHispaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching stays false here and is done by addView below, so bind sees the same tree either
    // way.
    View root = inflater.inflate(R.layout.activity_app_hispace_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppHispaceDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.re_module_list;
      AutoRecyclerView reModuleList = rootView.findViewById(id);
      if (reModuleList == null) {
        break missingId;
      }

      return new ActivityAppHispaceDetailsBinding((AutoLinearLayout) rootView, reModuleList);
    }
    // id still holds the last id tried, so a missing re_module_list gives a message naming it in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
