/*
 * Binds the item_call_am_stage1 layout, an AutoLinearLayout holding a name, icon, expected and
 * floating price, modify and clear views, and an RKAnimationLinearLayout, to final fields. inflate
 * creates the tree and passes the root to bind. bind resolves the seven ids one after another. It
 * returns a new binding only when all seven are present, and otherwise throws with the name of the
 * first missing one. Compared with ItemCallAmStage3Binding, this layout also requires item_clear.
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
 * Holds the views of the layout {@code item_call_am_stage1}.
 */
public final class ItemCallAmStage1Binding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Clear
   */
  @NonNull
  public final TextView itemClear;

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
   * 项目名称
   */
  @NonNull
  public final TextView itemName;

  /**
   * RKAnimationLinearLayout found under R.id.layout1. If the view with that id is of another
   * class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RKAnimationLinearLayout layout1;

  /**
   * Private; bind supplies every argument only after checking it is non-null.
   */
  private ItemCallAmStage1Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemClear, @NonNull TextView itemExpectPrice,
      @NonNull TextView itemFloatPrice, @NonNull ImageView itemIcon, @NonNull TextView itemModify,
      @NonNull TextView itemName, @NonNull RKAnimationLinearLayout layout1) {
    this.rootView = rootView;
    this.itemClear = itemClear;
    this.itemExpectPrice = itemExpectPrice;
    this.itemFloatPrice = itemFloatPrice;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.layout1 = layout1;
  }

  /**
   * Returns the root handed to bind, so it is always the view the fields were found under.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemCallAmStage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the returned view is the layout root and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.item_call_am_stage1, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fields come only from descendants of rootView, and rootView itself must be an AutoLinearLayout
   * for the final cast.
   */
  @NonNull
  public static ItemCallAmStage1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup overwrites id before it runs, so at a break id names exactly the view that was
    // missing.
    missingId: {
      id = R.id.item_clear;
      TextView itemClear = rootView.findViewById(id);
      if (itemClear == null) {
        break missingId;
      }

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
      // item_icon must resolve to an ImageView or a subclass of it.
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

      id = R.id.layout1;
      RKAnimationLinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      // Reached only with all seven views found.
      return new ItemCallAmStage1Binding((AutoLinearLayout) rootView, itemClear, itemExpectPrice,
          itemFloatPrice, itemIcon, itemModify, itemName, layout1);
    }
    // Example: with item_clear and item_expect_price present but item_float_price absent, id is
    // R.id.item_float_price here, and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
