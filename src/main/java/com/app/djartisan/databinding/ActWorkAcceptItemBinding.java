/*
 * Binds the act_work_accept_item layout, whose root is an AutoLinearLayout, to a single
 * AutoRecyclerView field. Both inflate overloads end in bind. bind finds rv_accept_item under the
 * root and builds the binding, or throws NullPointerException naming that id when it is absent.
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

public final class ActWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvAcceptItem;

  private ActWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater fit the root's layout params to that
    // container; attaching is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWorkAcceptItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.rv_accept_item;
      AutoRecyclerView rvAcceptItem = rootView.findViewById(id);
      if (rvAcceptItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ActWorkAcceptItemBinding((AutoLinearLayout) rootView, rvAcceptItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
