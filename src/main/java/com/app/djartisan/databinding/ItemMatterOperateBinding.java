/*
 * Binds the item_matter_operate layout, which holds a title and explanation TextView, an
 * AutoRecyclerView list, and two plain Views for the top and bottom lines under an
 * AutoLinearLayout root. Building always goes through bind, which finds the five children in a
 * fixed order and builds the holder only when none is missing. The inflate overloads differ only
 * in whether a parent provides LayoutParams and gets the new root added.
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

public final class ItemMatterOperateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemExplain;

  /**
   * Only the list view is exposed; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View topLine;

  private ItemMatterOperateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView itemExplain,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemExplain = itemExplain;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here, and attaching is left to the explicit addView so
    // that bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.item_matter_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterOperateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bottom_line is looked up first, before top_line, so the lookup order here does not follow
      // the views' names.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_explain;
      TextView itemExplain = rootView.findViewById(id);
      if (itemExplain == null) {
        break missingId;
      }

      id = R.id.item_list;
      // The found view is cast to AutoRecyclerView, so an item_list of another class throws
      // ClassCastException instead of the missing-view error.
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, not the lookup order, and both
      // happen to be alphabetical here.
      return new ItemMatterOperateBinding((AutoLinearLayout) rootView, bottomLine, itemExplain,
          itemList, itemTitle, topLine);
    }
    // For example, a layout missing item_title leaves id equal to R.id.item_title, and the message
    // ends with a package:id/item_title style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
