/*
 * Binds the item_call_am_stage3 layout to final fields. The root is an AutoLinearLayout, and bind
 * requires six children in it: name, icon, expected and floating price, modify, and an
 * RKAnimationLinearLayout. These are the stage1 views without item_clear. inflate creates the tree
 * and delegates to bind. bind checks each id in turn and either returns the binding or throws
 * naming the first missing id.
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

/**
 * Holds the views of the layout {@code item_call_am_stage3}.
 */
public final class ItemCallAmStage3Binding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Expected price
   */
  @NonNull
  public final TextView itemExpectPrice;

  /**
   * Floating amount
   */
  @NonNull
  public final TextView itemFloatPrice;

  /**
   * Item icon
   */
  @NonNull
  public final ImageView itemIcon;

  /**
   * Modify
   */
  @NonNull
  public final TextView itemModify;

  /**
   * 名字
   */
  @NonNull
  public final TextView itemName;

  /**
   * RKAnimationLinearLayout under R.id.layout3; a view of another class with that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final RKAnimationLinearLayout layout3;

  /**
   * Private; only bind calls it, once all six lookups are non-null.
   */
  private ItemCallAmStage3Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemExpectPrice, @NonNull TextView itemFloatPrice,
      @NonNull ImageView itemIcon, @NonNull TextView itemModify, @NonNull TextView itemName,
      @NonNull RKAnimationLinearLayout layout3) {
    this.rootView = rootView;
    this.itemExpectPrice = itemExpectPrice;
    this.itemFloatPrice = itemFloatPrice;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.layout3 = layout3;
  }

  /**
   * Returns the root passed to bind.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent; the caller attaches getRoot() afterwards.
   */
  @NonNull
  public static ItemCallAmStage3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root and not the parent.
    View root = inflater.inflate(R.layout.item_call_am_stage3, parent, false);
    // This branch requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be an AutoLinearLayout containing all six ids, or bind throws instead of
   * returning.
   */
  @NonNull
  public static ItemCallAmStage3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from item_expect_price to layout3, and the first null ends the block with id
    // still set to that view's id.
    missingId: {
      id = R.id.item_expect_price;
      TextView itemExpectPrice = rootView.findViewById(id);
      if (itemExpectPrice == null) {
        break missingId;
      }

      id = R.id.item_float_price;
      TextView itemFloatPrice = rootView.findViewById(id);
      if (itemFloatPrice == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_modify;
      TextView itemModify = rootView.findViewById(id);
      if (itemModify == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Found under layout3 here, where stage1 uses layout1 and stage2 uses layout2.
      id = R.id.layout3;
      RKAnimationLinearLayout layout3 = rootView.findViewById(id);
      if (layout3 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemCallAmStage3Binding((AutoLinearLayout) rootView, itemExpectPrice,
          itemFloatPrice, itemIcon, itemModify, itemName, layout3);
    }
    // Example: if item_expect_price, item_float_price and item_icon resolve but item_modify does
    // not, id is R.id.item_modify, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
