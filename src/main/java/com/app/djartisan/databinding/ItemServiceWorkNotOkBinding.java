/*
 * Binds the item_service_work_not_ok view tree. It exposes the root AutoLinearLayout and five
 * required children: the TextViews all_num and tv_no_value, the View bottom_line, the
 * AutoRecyclerView data_list and the nested AutoLinearLayout item_layout. Either inflate overload
 * builds the tree and then delegates to bind, which also serves views the caller inflated
 * elsewhere. An instance exists only after all five lookups succeed, and its fields never change
 * afterward.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceWorkNotOkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView tvNoValue;

  private ItemServiceWorkNotOkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView allNum, @NonNull View bottomLine, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.bottomLine = bottomLine;
    this.dataList = dataList;
    this.itemLayout = itemLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceWorkNotOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller must add getRoot() to a container before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceWorkNotOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent, when given, only shapes the layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_service_work_not_ok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceWorkNotOkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // IDs are checked in the order all_num, bottom_line, data_list, item_layout, tv_no_value. The
    // first null stops the search, so a layout missing both data_list and tv_no_value reports
    // data_list.
    missingId: {
      id = R.id.all_num;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // A match that is not an AutoLinearLayout throws ClassCastException here instead of the
      // missing-view exception.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // The root is cast, not searched for, so bind fails with ClassCastException when given a
      // root of any other type.
      return new ItemServiceWorkNotOkBinding((AutoLinearLayout) rootView, allNum, bottomLine,
          dataList, itemLayout, tvNoValue);
    }
    // Turns the stored numeric ID into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
