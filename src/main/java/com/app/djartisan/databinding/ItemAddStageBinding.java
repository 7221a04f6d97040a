/*
 * Holds typed references to the four views of the item_add_stage layout: an icon, a layout
 * container, a line view and a name text. Both inflate overloads inflate the layout and hand the
 * root to bind. bind validates every id before the private constructor runs, so each public field
 * is non-null for the life of the binding.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAddStageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  private ItemAddStageBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull View itemLine,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddStageBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      ImageView itemIcon = rootView.findViewById(R.id.item_icon);
      if (itemIcon == null) {
        id = R.id.item_icon;
        break missingId;
      }
      // findViewById returns its result cast to the declared type RKAnimationLinearLayout. A
      // layout that gives item_layout to another view class fails here with a ClassCastException
      // instead of the missing-view error.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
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
      // Reached only when all four lookups returned views; the root cast to AutoLinearLayout is
      // the last check before construction.
      return new ItemAddStageBinding((AutoLinearLayout) rootView, itemIcon, itemLayout, itemLine,
          itemName);
    }
    // Reached only through break. getResourceName turns the numeric id into its package:type/entry
    // name, so the message shows the id as written in resources rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
