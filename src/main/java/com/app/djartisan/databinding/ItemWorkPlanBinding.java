/*
 * Binds the item_work_plan layout to typed fields for its direction icon, two text views, an inner
 * layout and a nested list. Either inflate overload creates the layout and hands its root to bind,
 * or bind works on a root obtained elsewhere. bind finds all five views by ID first and only then
 * builds the holder, so a returned instance has no null fields.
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

public final class ItemWorkPlanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconDirection;

  @NonNull
  public final TextView itemExpand;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  private ItemWorkPlanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconDirection, @NonNull TextView itemExpand,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconDirection = iconDirection;
    this.itemExpand = itemExpand;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent layout params are made and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind searches from the item
    // root. The parent only shapes layout params; addView does the attaching and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_work_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPlanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks to the throw, and id still holds the ID that failed. With
    // icon_direction and item_name both missing, only icon_direction is reported, because it is
    // checked first.
    missingId: {
      id = R.id.icon_direction;
      ImageView iconDirection = rootView.findViewById(id);
      if (iconDirection == null) {
        break missingId;
      }

      id = R.id.item_expand;
      TextView itemExpand = rootView.findViewById(id);
      if (itemExpand == null) {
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

      // Throws ClassCastException unless the layout root is an AutoLinearLayout.
      return new ItemWorkPlanBinding((AutoLinearLayout) rootView, iconDirection, itemExpand,
          itemLayout, itemList, itemName);
    }
    // The message names the missing view by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
