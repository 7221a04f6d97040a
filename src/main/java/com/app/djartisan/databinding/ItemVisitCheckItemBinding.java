/*
 * Inflates or wraps the item_visit_check_item layout and binds its five named children, including
 * an AutoRecyclerView and a plain divider View, to public final fields. bind finds each child by
 * ID and throws as soon as one is missing. Both inflate overloads go through bind, so every
 * instance holds all five views.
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

public final class ItemVisitCheckItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  /**
   * Only the view reference is bound here. No adapter or layout manager is set, so callers must
   * supply them before the list shows anything.
   */
  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  /**
   * Typed as a plain View, so any view class that carries the line ID passes the lookup.
   */
  @NonNull
  public final View line;

  private ItemVisitCheckItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemName, @NonNull TextView itemSpec, @NonNull View line) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides which LayoutParams the root gets. Adding the view is done by hand
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_visit_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitCheckItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Children are checked from item_layout to line. If item_list is missing, the lookups stop
    // there, and item_list is named even when later IDs are missing too.
    missingId: {
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new ItemVisitCheckItemBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          itemName, itemSpec, line);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
