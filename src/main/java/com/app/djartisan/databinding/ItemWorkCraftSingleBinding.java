/*
 * Wraps the item_work_craft_single layout, exposing its bottom line, the itemDesc and itemTitle
 * text views and an inner itemLayout as typed fields. inflate creates the view tree and hands it
 * to bind, and bind may also be used alone on an existing view. The root passed to bind must be an
 * AutoLinearLayout and must contain all four ids, or bind throws.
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

import androidx.viewbinding.ViewBinding;

public final class ItemWorkCraftSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private ItemWorkCraftSingleBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView itemDesc, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemDesc = itemDesc;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCraftSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCraftSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the optional add below happens exactly once; a null parent is allowed
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_work_craft_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCraftSingleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views; the cast assumes the layout's root is
      // an AutoLinearLayout.
      return new ItemWorkCraftSingleBinding((AutoLinearLayout) rootView, bottomLine, itemDesc,
          itemLayout, itemTitle);
    }
    // getResourceName turns the id left by the failing break into its full resource name for the
    // message, so a missing item_layout is reported as item_layout and item_title is not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
