/*
 * Wraps the item_add_check_item layout, keeping its root AutoLinearLayout, an AutoRecyclerView and
 * two text views as final fields. inflate builds the tree, and bind looks up item_list, item_name
 * and item_spec in that order. The first one missing stops the lookup and is named in a
 * NullPointerException; otherwise the binding is returned holding all three.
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

public final class ItemAddCheckItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  private ItemAddCheckItemBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemName, @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCheckItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_list;
      // The list is only located here; bind sets no adapter or layout manager on it.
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

      return new ItemAddCheckItemBinding((AutoLinearLayout) rootView, itemList, itemName, itemSpec);
    }
    // id still holds the value set before the failed lookup, for example R.id.item_spec when the
    // first two were found, and getResourceName turns it into the readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
