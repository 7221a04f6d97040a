/*
 * Gives typed access to the activity_show_compphotos_list layout: its top-level
 * AutoConstraintLayout and the one list view inside it. Both inflate overloads end in bind, which
 * looks up rv_records under the root and either builds the holder or throws a NullPointerException
 * naming the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoConstraintLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityShowCompphotosListBinding implements ViewBinding {
  @NonNull
  private final AutoConstraintLayout rootView;

  @NonNull
  public final AutoRecyclerView rvRecords;

  private ActivityShowCompphotosListBinding(@NonNull AutoConstraintLayout rootView,
      @NonNull AutoRecyclerView rvRecords) {
    this.rootView = rootView;
    this.rvRecords = rvRecords;
  }

  @Override
  @NonNull
  public AutoConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCompphotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCompphotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is the layout's own
    // top view rather than the parent; attachment is done by addView instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_compphotos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCompphotosListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_records;
      AutoRecyclerView rvRecords = rootView.findViewById(id);
      if (rvRecords == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be an AutoConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityShowCompphotosListBinding((AutoConstraintLayout) rootView, rvRecords);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
