/*
 * Gives typed access to four views of the item_establish_work_team layout. Both inflate methods
 * inflate the layout and end in bind, and bind can also be called directly on an existing tree.
 * bind looks up item_icon, item_layout, item_list and item_name in that order. It builds the
 * binding only if all four are found, and otherwise throws with the name of the first one missing.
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

/**
 * The root and view fields are final and set once, so the binding stays tied to the tree it was
 * built from.
 */
public final class ItemEstablishWorkTeamBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ItemEstablishWorkTeamBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView itemIcon, @NonNull AutoLinearLayout itemLayout,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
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
  public static ItemEstablishWorkTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstablishWorkTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is false; when attachToParent is
    // true the root is added on the next lines, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_establish_work_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstablishWorkTeamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: if item_icon is found but item_layout is not, the block is left at the second check
    // and item_list and item_name are never looked up.
    missingId: {
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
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

      // Needs the root to be an AutoLinearLayout, or the cast throws ClassCastException.
      return new ItemEstablishWorkTeamBinding((AutoLinearLayout) rootView, itemIcon, itemLayout,
          itemList, itemName);
    }
    // Converts the id the block stopped at into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
