/*
 * Keeps references to an item_hs_work_disclose layout's AutoLinearLayout root and four views
 * inside it, looked up by icon_right, item_layout, item_spt and item_state. inflate makes the tree
 * and hands it to bind, and bind returns a complete binding or throws NullPointerException with
 * the first missing id's resource name.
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

import androidx.viewbinding.ViewBinding;

public final class ItemHsWorkDiscloseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemSpt;

  @NonNull
  public final TextView itemState;

  private ItemHsWorkDiscloseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconRight, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemSpt, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemSpt = itemSpt;
    this.itemState = itemState;
  }

  /**
   * Returns the same root object bind received, not a copy.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsWorkDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemHsWorkDiscloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hs_work_disclose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsWorkDiscloseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // Found views reach the constructor only if every other lookup also succeeds; a miss
      // discards them.
      id = R.id.item_spt;
      TextView itemSpt = rootView.findViewById(id);
      if (itemSpt == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemHsWorkDiscloseBinding((AutoLinearLayout) rootView, iconRight, itemLayout,
          itemSpt, itemState);
    }
    // id still holds the failed lookup's value here; for example a missing item_spt reports a name
    // ending in id/item_spt, with icon_right and item_layout already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
