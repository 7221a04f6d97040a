/*
 * Binds the item_check_child layout, exposing a right-side icon, an inner linear layout and two
 * text views as final fields. Callers either inflate, which creates the view tree and then calls
 * bind, or call bind directly on a tree inflated elsewhere; in both paths bind checks the four ids
 * in declaration order before the private constructor runs.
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

public final class ItemCheckChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemResult;

  private ItemCheckChildBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconRight,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemResult) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemResult = itemResult;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root keeps no container-derived
    // layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // findViewById also matches the root itself, so this lookup succeeds even if the root
      // carries the item_layout id.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      return new ItemCheckChildBinding((AutoLinearLayout) rootView, iconRight, itemLayout, itemName,
          itemResult);
    }
    // With icon_right, item_layout and item_name present but item_result absent, id ends as
    // R.id.item_result and the thrown message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
