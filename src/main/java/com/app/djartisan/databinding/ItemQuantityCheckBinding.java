/*
 * Binds the item_quantity_check layout, exposing its list and title views as typed fields. The
 * inflate methods create the view tree and hand it to bind. bind checks the list first, then the
 * title, and throws on the first one missing.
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

public final class ItemQuantityCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private. The only caller is bind, once both child views are found.
   */
  private ItemQuantityCheckBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, when given, only provides layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_quantity_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantityCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root view is cast to AutoLinearLayout, so a layout with a different root type fails
      // here with ClassCastException.
      return new ItemQuantityCheckBinding((AutoLinearLayout) rootView, itemList, itemTitle);
    }
    // Example: with item_list present but item_title absent, id ends as R.id.item_title, and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
