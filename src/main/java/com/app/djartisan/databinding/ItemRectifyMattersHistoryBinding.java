/*
 * Binds the item_rectify_matters_history layout, whose AutoLinearLayout root holds an item layout,
 * a list and a top line. inflate creates the tree and may attach it before bind checks that all
 * three children exist. bind throws on the first one absent and otherwise stores them in final
 * fields.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final View itemTopLine;

  private ItemRectifyMattersHistoryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; it still shapes the root's LayoutParams,
   * since the inflater is told not to attach and addView does that here.
   */
  @NonNull
  public static ItemRectifyMattersHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rectify_matters_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRectifyMattersHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Three lookups in field order; with item_list absent, id is left at R.id.item_list and
    // item_top_line is not searched.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded; the cast fails with ClassCastException for a
      // root of any other type.
      return new ItemRectifyMattersHistoryBinding((AutoLinearLayout) rootView, itemLayout,
          itemList, itemTopLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
