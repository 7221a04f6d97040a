/*
 * Wraps the item_call_main_material layout in a holder with typed fields for its five required
 * child views and its AutoLinearLayout root. Both inflate overloads build a fresh view tree and
 * end in bind, and bind can also be called alone on a tree that was inflated earlier. bind finds
 * every child by id before the constructor runs, so any instance it returns has all fields filled
 * from that one tree.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemCallMainMaterialBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconDirection;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private ItemCallMainMaterialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconDirection, @NonNull AutoLinearLayout itemLayout,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemName, @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.iconDirection = iconDirection;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallMainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallMainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params that match it. Attaching
    // always happens in the next step instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_call_main_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallMainMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so leaving the block early keeps the id of the first missing
    // view. The lookups run in the order icon_direction, item_layout, item_list, item_name,
    // item_num.
    missingId: {
      id = R.id.icon_direction;
      ImageView iconDirection = rootView.findViewById(id);
      if (iconDirection == null) {
        break missingId;
      }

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

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a tree whose root is not an
      // AutoLinearLayout fails here with ClassCastException.
      return new ItemCallMainMaterialBinding((AutoLinearLayout) rootView, iconDirection,
          itemLayout, itemList, itemName, itemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
