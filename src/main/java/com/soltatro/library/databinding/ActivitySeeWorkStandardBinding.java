/*
 * Inflates or wraps activity_see_work_standard and exposes its AutoLinearLayout root and the
 * standard_list AutoRecyclerView. Both inflate overloads end in bind, which looks up standard_list
 * under the root and throws if it is absent. A returned instance therefore always holds the list.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_see_work_standard; every view below is required.
 */
public final class ActivitySeeWorkStandardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView standardList;

  /**
   * Private; only bind calls it, after the list was found.
   */
  private ActivitySeeWorkStandardBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView standardList) {
    this.rootView = rootView;
    this.standardList = standardList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeeWorkStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeeWorkStandardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root, not the parent; bind must
    // search and cast the root itself. The parent still sets layout params.
    View root = inflater.inflate(R.layout.activity_see_work_standard, parent, false);
    // When this is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeeWorkStandardBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean standard_list was missing, and id still names it
    // for the message.
    missingId: {
      id = R.id.standard_list;
      AutoRecyclerView standardList = rootView.findViewById(id);
      if (standardList == null) {
        break missingId;
      }

      // The layout root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivitySeeWorkStandardBinding((AutoLinearLayout) rootView, standardList);
    }
    // getResourceName yields the full resource name, so the message ends in id/standard_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
