/*
 * Binds R.layout.activity_second_service_process to typed fields for its two child views,
 * data_list and send_to_user, plus the root. Both inflate overloads inflate the layout and pass
 * its root to bind. bind returns an instance only when both ids are found, and otherwise throws
 * with the name of the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivitySecondServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final RKAnimationButton sendToUser;

  private ActivitySecondServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull RKAnimationButton sendToUser) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.sendToUser = sendToUser;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is deferred to the explicit addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondServiceProcessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookup order decides which id is reported. If both views are absent, the message names
    // data_list, since that lookup breaks first.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.send_to_user;
      RKAnimationButton sendToUser = rootView.findViewById(id);
      if (sendToUser == null) {
        break missingId;
      }

      // The root element must be an AutoLinearLayout, or this cast throws a ClassCastException.
      return new ActivitySecondServiceProcessBinding((AutoLinearLayout) rootView, dataList,
          sendToUser);
    }
    // Reports the id as a package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
