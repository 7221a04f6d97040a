/*
 * Gives typed access to the ten id-bound views of the item_comniantion_good layout:
 * AutoLinearLayout containers, TextViews and one RKAnimationImageView under an AutoLinearLayout
 * root. Both inflate overloads produce the root and pass it to bind, which finds each child by id
 * in declaration order and returns the holder only if all ten exist. The first absent id stops the
 * lookups and is reported by resource name in a NullPointerException.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemComniantionGoodBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemCombinationLayout;

  @NonNull
  public final TextView itemCombinationPrice;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AutoLinearLayout itemOldLayout;

  @NonNull
  public final TextView itemOldPrice;

  @NonNull
  public final TextView itemPriceTitle;

  @NonNull
  public final TextView itemSpec;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null, so
   * every public field ends up non-null.
   */
  private ItemComniantionGoodBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemCombinationLayout,
      @NonNull TextView itemCombinationPrice, @NonNull TextView itemCount,
      @NonNull RKAnimationImageView itemImage, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull AutoLinearLayout itemOldLayout,
      @NonNull TextView itemOldPrice, @NonNull TextView itemPriceTitle,
      @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemCombinationLayout = itemCombinationLayout;
    this.itemCombinationPrice = itemCombinationPrice;
    this.itemCount = itemCount;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemOldLayout = itemOldLayout;
    this.itemOldPrice = itemOldPrice;
    this.itemPriceTitle = itemPriceTitle;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComniantionGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComniantionGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent, so inflate returns the layout root
    // and any requested attaching happens below. A true attachToParent with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.item_comniantion_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComniantionGoodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_combination_layout;
      AutoLinearLayout itemCombinationLayout = rootView.findViewById(id);
      if (itemCombinationLayout == null) {
        break missingId;
      }

      id = R.id.item_combination_price;
      TextView itemCombinationPrice = rootView.findViewById(id);
      if (itemCombinationPrice == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_old_layout;
      AutoLinearLayout itemOldLayout = rootView.findViewById(id);
      if (itemOldLayout == null) {
        break missingId;
      }

      id = R.id.item_old_price;
      TextView itemOldPrice = rootView.findViewById(id);
      if (itemOldPrice == null) {
        break missingId;
      }

      id = R.id.item_price_title;
      TextView itemPriceTitle = rootView.findViewById(id);
      if (itemPriceTitle == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      // The root cast requires an AutoLinearLayout; another root type fails with
      // ClassCastException, and only after all ten lookups succeed.
      return new ItemComniantionGoodBinding((AutoLinearLayout) rootView, itemCombinationLayout,
          itemCombinationPrice, itemCount, itemImage, itemLayout, itemName, itemOldLayout,
          itemOldPrice, itemPriceTitle, itemSpec);
    }
    // Only the first missing view is reported: if item_name and item_spec are both absent, id
    // holds R.id.item_name because the block was left before item_spec was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
