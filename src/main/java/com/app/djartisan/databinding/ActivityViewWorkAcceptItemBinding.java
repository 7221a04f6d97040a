/*
 * Gives typed access to the accept-item layout, whose root AutoLinearLayout holds one
 * AutoRecyclerView exposed as rvAcceptItem. Both inflate overloads end in bind, which looks the
 * list up by id once and builds an immutable holder. If the list is absent, bind throws a
 * NullPointerException naming that id instead of returning a half-filled holder.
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

public final class ActivityViewWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvAcceptItem;

  private ActivityViewWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvAcceptItem) {
    this.rootView = rootView;
    this.rvAcceptItem = rvAcceptItem;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind always receives the layout's own root rather than the parent;
    // attaching is done by hand afterwards, so a non-null parent is needed whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_view_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewWorkAcceptItemBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rv_accept_item;
      AutoRecyclerView rvAcceptItem = (AutoRecyclerView) rootView.findViewById(id);
      if (rvAcceptItem == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so binding a root of any other view type throws
      // ClassCastException.
      return new ActivityViewWorkAcceptItemBinding((AutoLinearLayout) rootView, rvAcceptItem);
    }
    // getResourceName turns the numeric id into its full resource name, so the message says which
    // view was missing rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
