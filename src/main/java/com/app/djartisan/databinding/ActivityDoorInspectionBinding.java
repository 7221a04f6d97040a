/*
 * Binds the activity_door_inspection layout's list, GIF view and refresh layout to typed final
 * fields. inflate builds the tree from the resource, adds it to a parent if asked, and hands the
 * root to bind. bind looks up the three ids in order and either returns a binding or throws,
 * naming the first id it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityDoorInspectionBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityDoorInspectionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoorInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoorInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets LayoutInflater return the layout root, which bind needs. A true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_door_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoorInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break jumps past the return to the throw, with id holding the id that was not found.
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The id is camel-cased, unlike data_list and refresh_layout.
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout, or it throws ClassCastException.
      return new ActivityDoorInspectionBinding((AutoLinearLayout) rootView, dataList, gifImageView,
          refreshLayout);
    }
    // The full resource name, for example one ending in id/data_list, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
