/*
 * Groups the item_matter_process layout's views: two RKAnimationImageView children, item_image and
 * item_split, and three TextView children, item_name, item_state and item_time, under an
 * AutoLinearLayout root. bind resolves the five ids in turn and fails on the first that is absent,
 * and both inflate methods route through it. Because the two image fields share a type, each one
 * is told apart only by the id it was looked up with.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMatterProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView itemName;

  /**
   * Same class as itemImage, so mixing up the two ids would still compile and bind without error.
   */
  @NonNull
  public final RKAnimationImageView itemSplit;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  private ItemMatterProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemImage, @NonNull TextView itemName,
      @NonNull RKAnimationImageView itemSplit, @NonNull TextView itemState,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemSplit = itemSplit;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. With attachToParent true the root is added to parent, which then has to
    // be non-null.
    View root = inflater.inflate(R.layout.item_matter_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is item_image, item_name, item_split, item_state, item_time, and the first
      // null stops the chain.
      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_split;
      RKAnimationImageView itemSplit = rootView.findViewById(id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a root that is not an
      // AutoLinearLayout fails with ClassCastException at this point.
      return new ItemMatterProcessBinding((AutoLinearLayout) rootView, itemImage, itemName,
          itemSplit, itemState, itemTime);
    }
    // For example, if item_state and item_time are both missing, id holds R.id.item_state because
    // that check runs first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
