/*
 * Binds the item_work_item_delivers_record layout to three typed children: two TextViews and an
 * AutoRecyclerView. The inflate overloads inflate the layout and pass the root to bind, which
 * returns a binding only when all three ids are found and throws otherwise.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemWorkItemDeliversRecordBinding implements ViewBinding {
  /**
   * Private, and exposed only via getRoot as an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView deliversState;

  @NonNull
  public final TextView deliversTime;

  @NonNull
  public final AutoRecyclerView recordList;

  private ItemWorkItemDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView deliversState, @NonNull TextView deliversTime, @NonNull AutoRecyclerView recordList) {
    this.rootView = rootView;
    this.deliversState = deliversState;
    this.deliversTime = deliversTime;
    this.recordList = recordList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout's own
    // root, which bind expects.
    View root = inflater.inflate(R.layout.item_work_item_delivers_record, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkItemDeliversRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup. Example: if delivers_state is found but delivers_time
    // is not, the break leaves id at R.id.delivers_time and record_list is never searched.
    missingId: {
      id = R.id.delivers_state;
      TextView deliversState = rootView.findViewById(id);
      if (deliversState == null) {
        break missingId;
      }

      id = R.id.delivers_time;
      TextView deliversTime = rootView.findViewById(id);
      if (deliversTime == null) {
        break missingId;
      }

      id = R.id.record_list;
      AutoRecyclerView recordList = rootView.findViewById(id);
      if (recordList == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root is an AutoLinearLayout.
      return new ItemWorkItemDeliversRecordBinding((AutoLinearLayout) rootView, deliversState,
          deliversTime, recordList);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
