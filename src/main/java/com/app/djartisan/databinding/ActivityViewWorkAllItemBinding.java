/*
 * Gives typed access to the all-item layout: an AutoLinearLayout root holding a single
 * AutoRecyclerView exposed as rvAllItem. The one-argument inflate delegates to the three-argument
 * form, which inflates, optionally attaches and then hands the root to bind. bind is the only
 * place the view is looked up and checked, so every path either returns a complete holder or
 * throws.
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

public final class ActivityViewWorkAllItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvAllItem;

  private ActivityViewWorkAllItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvAllItem) {
    this.rootView = rootView;
    this.rvAllItem = rvAllItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWorkAllItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewWorkAllItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from returning the parent, so bind gets the layout
    // root; the manual addView that follows is what honours attachToParent.
    View root = inflater.inflate(R.layout.activity_view_work_all_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWorkAllItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_all_item;
      AutoRecyclerView rvAllItem = (AutoRecyclerView) rootView.findViewById(id);
      if (rvAllItem == null) {
        break missingId;
      }

      // Casting the root ties this holder to layouts whose root is an AutoLinearLayout.
      return new ActivityViewWorkAllItemBinding((AutoLinearLayout) rootView, rvAllItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
