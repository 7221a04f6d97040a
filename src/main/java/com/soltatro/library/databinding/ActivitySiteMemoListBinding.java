/*
 * Inflates or wraps activity_site_memo_list and exposes its AutoLinearLayout root and the
 * memo_list AutoRecyclerView. Both inflate overloads end in bind, which finds memo_list under the
 * root or throws. A returned instance therefore always holds the list.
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
 * Typed references to the views of activity_site_memo_list; every view below is required.
 */
public final class ActivitySiteMemoListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView memoList;

  /**
   * Private; bind calls it only after memo_list has been found.
   */
  private ActivitySiteMemoListBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView memoList) {
    this.rootView = rootView;
    this.memoList = memoList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteMemoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteMemoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root and not the parent; bind must
    // search and cast the root. The parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_site_memo_list, parent, false);
    // When true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteMemoListBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean memo_list is missing, and id still names it for the
    // message.
    missingId: {
      id = R.id.memo_list;
      AutoRecyclerView memoList = rootView.findViewById(id);
      if (memoList == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivitySiteMemoListBinding((AutoLinearLayout) rootView, memoList);
    }
    // getResourceName gives the full name, so the message ends in id/memo_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
