/*
 * Binds the item_service_work_ok view tree to a root AutoLinearLayout and five required children:
 * the TextViews all_num and tv_no_value, the View bottom_line, the AutoRecyclerView data_list and
 * the inner AutoLinearLayout item_layout. Creation always runs through bind, either directly or
 * after one of the inflate overloads. bind resolves every ID before it calls the private
 * constructor, so callers can use each field without null checks.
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

public final class ItemServiceWorkOkBinding implements ViewBinding {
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

  private ItemServiceWorkOkBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView allNum,
      @NonNull View bottomLine, @NonNull AutoRecyclerView dataList,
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
  public static ItemServiceWorkOkBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach. Parent-dependent layout params are
    // therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceWorkOkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_work_ok, parent, false);
    // addView is called only on request, and requires parent to be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceWorkOkBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // A failed lookup breaks out with id still set to that view's ID. For example, if only
    // item_layout is absent, the first three lookups pass and the exception names item_layout.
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
      // findViewById searches the root and its descendants, so the first view in the tree carrying
      // data_list is the one bound.
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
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

      // Building the binding casts the root to AutoLinearLayout. A root of another type throws
      // ClassCastException at this point.
      return new ItemServiceWorkOkBinding((AutoLinearLayout) rootView, allNum, bottomLine, dataList,
          itemLayout, tvNoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
