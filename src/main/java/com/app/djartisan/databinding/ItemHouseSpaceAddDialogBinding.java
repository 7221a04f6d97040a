/*
 * Binds the item_house_space_add_dialog layout, whose root is also exposed as layoutAddItem
 * alongside a single name text view. Only tv_add_item_name is looked up, and the holder is built
 * once it is found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceAddDialogBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutAddItem;

  @NonNull
  public final TextView tvAddItemName;

  private ItemHouseSpaceAddDialogBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutAddItem, @NonNull TextView tvAddItemName) {
    this.rootView = rootView;
    this.layoutAddItem = layoutAddItem;
    this.tvAddItemName = tvAddItemName;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the root, not the parent, comes back to bind.
    View root = inflater.inflate(R.layout.item_house_space_add_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceAddDialogBinding bind(@NonNull View rootView) {
    // The root is cast rather than searched for, so layoutAddItem and getRoot() return the same
    // object; a root of another type throws ClassCastException here before any lookup.
    RKAnimationLinearLayout layoutAddItem = (RKAnimationLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_add_item_name;
      TextView tvAddItemName = rootView.findViewById(id);
      if (tvAddItemName == null) {
        break missingId;
      }

      return new ItemHouseSpaceAddDialogBinding((RKAnimationLinearLayout) rootView, layoutAddItem,
          tvAddItemName);
    }
    // Only one id is checked, so a failure here always names tv_add_item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
