/*
 * Inflates the item_uniform_wages_right_goods layout, whose root is an AutoRelativeLayout, and
 * holds seven child views: an image, an item container, four text fields and a price container.
 * bind looks each child up in a fixed order and calls the private constructor only when none is
 * missing. Every public field is therefore non-null after creation. The inflate overloads differ
 * only in whether a parent is supplied and whether the root is attached to it.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemUniformWagesRightGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final TextView itemUnit;

  @NonNull
  public final AutoLinearLayout priceLayout;

  private ItemUniformWagesRightGoodsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationImageView itemImg, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemPrice, @NonNull TextView itemSpec,
      @NonNull TextView itemUnit, @NonNull AutoLinearLayout priceLayout) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemSpec = itemSpec;
    this.itemUnit = itemUnit;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniformWagesRightGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniformWagesRightGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, so the optional addView below is
    // the only attach step. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_uniform_wages_right_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniformWagesRightGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // There are seven lookups, from item_img to price_layout. If item_price and item_unit were
    // both absent, the loop would stop at item_price and the message would report only that id.
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      // Unlike the other item bindings, this root is cast to AutoRelativeLayout; passing a view of
      // another type throws ClassCastException.
      return new ItemUniformWagesRightGoodsBinding((AutoRelativeLayout) rootView, itemImg,
          itemLayout, itemName, itemPrice, itemSpec, itemUnit, priceLayout);
    }
    // Reports a missing view as a NullPointerException, and the message includes the resolved
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
