/*
 * Binds six child views of the item_project_check layout, among them a FlowLayout and an
 * AutoRecyclerView, to public fields. inflate builds the tree and hands its root to bind. bind
 * looks the ids up in the order all_num, bottom_line, data_list, fl_layout, item_layout,
 * tv_no_value and builds the binding only when all six exist. The first id not found ends the
 * search, and its resource name is put into a thrown NullPointerException.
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
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemProjectCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final FlowLayout flLayout;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView tvNoValue;

  private ItemProjectCheckBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView allNum,
      @NonNull View bottomLine, @NonNull AutoRecyclerView dataList, @NonNull FlowLayout flLayout,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.bottomLine = bottomLine;
    this.dataList = dataList;
    this.flLayout = flLayout;
    this.itemLayout = itemLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. Attachment happens below, so bind always gets
    // the new root, not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_project_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.all_num;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      // bottom_line is typed as plain View, so any view class under that id is accepted; only its
      // absence throws.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.data_list;
      // The search covers only rootView and its descendants, so a view with this id elsewhere in
      // the window is not picked up.
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      // FlowLayout comes from com.soltatro.library. A different view class under fl_layout makes
      // this assignment throw ClassCastException.
      FlowLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // This is reached only when every lookup found its view; the root cast is the last check
      // that can fail.
      return new ItemProjectCheckBinding((AutoLinearLayout) rootView, allNum, bottomLine, dataList,
          flLayout, itemLayout, tvNoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
