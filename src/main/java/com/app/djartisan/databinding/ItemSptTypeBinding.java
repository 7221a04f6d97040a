/*
 * Binds the item_spt_type layout: an AutoLinearLayout root that contains another AutoLinearLayout
 * with id item_layout, a plain View with id item_line, a TextView with id item_name and an
 * ImageView with id item_switch. Both inflate overloads inflate the layout and call bind. bind
 * checks the four ids in that order and builds the holder only when every one resolves. itemLayout
 * and rootView are separate fields, since the root is the view passed in and itemLayout is found
 * by id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSptTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  /**
   * Typed only as View, so any widget carrying the item_line id is accepted and no cast beyond
   * View applies.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSwitch;

  private ItemSptTypeBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout itemLayout,
      @NonNull View itemLine, @NonNull TextView itemName, @NonNull ImageView itemSwitch) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSwitch = itemSwitch;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSptTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSptTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always returns the new root, never
    // the parent.
    View root = inflater.inflate(R.layout.item_spt_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSptTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // The order is item_layout, item_line, item_name, item_switch. When several are missing, the
    // earliest in this order is the one reported; for example, missing item_name and item_switch
    // yields a message naming item_name.
    missingId: {
      // findViewById also tests the root itself before its descendants. A root carrying id
      // item_layout would therefore be returned here as itemLayout.
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        id = R.id.item_line;
        break missingId;
      }
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }
      ImageView itemSwitch = rootView.findViewById(R.id.item_switch);
      if (itemSwitch == null) {
        id = R.id.item_switch;
        break missingId;
      }
      return new ItemSptTypeBinding((AutoLinearLayout) rootView, itemLayout, itemLine, itemName,
          itemSwitch);
    }
    // Turns the numeric id into its package:id/name form, so the message names the layout entry
    // that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
