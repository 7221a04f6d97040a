/*
 * Gives typed access to the one required view of the activity_more_image layout, an
 * AutoRecyclerView. inflate creates the layout and passes the root to bind, which throws if
 * recyclerview_list is absent and otherwise wraps the root and the list.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMoreImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView recyclerviewList;

  private ActivityMoreImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.recyclerviewList = recyclerviewList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs; attachment
    // to parent is a separate step below.
    View root = inflater.inflate(R.layout.activity_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.recyclerview_list;
      AutoRecyclerView recyclerviewList = rootView.findViewById(id);
      if (recyclerviewList == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout for this cast to succeed.
      return new ActivityMoreImageBinding((AutoLinearLayout) rootView, recyclerviewList);
    }
    // With a single lookup, the only name this can report is that of recyclerview_list, in the
    // form package:id/recyclerview_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
