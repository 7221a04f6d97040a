/*
 * Binds the item_artisan_rank_skill layout: a linear container, a name label and a selection image
 * under a linear root. Inflation in either form ends in bind. bind looks up the three children in
 * order and returns the holder only if none is missing. It throws at the first absent one instead.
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

public final class ItemArtisanRankSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemSelect;

  private ItemArtisanRankSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanRankSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanRankSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the addView call below, which needs parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_rank_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanRankSkillBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_layout;
      // The typed assignment casts the found view, so item_layout must be a linear layout in this
      // layout file, or this line throws ClassCastException.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be the linear layout itself.
      return new ItemArtisanRankSkillBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemSelect);
    }
    // id is the last ID tried, which is the first one found missing; a layout lacking only
    // item_select reports an ID ending in id/item_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
