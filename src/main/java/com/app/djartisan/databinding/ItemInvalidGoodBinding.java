/*
 * Binds an item_invalid_good layout: three text views and an animated image view under an
 * AutoLinearLayout root. inflate builds the views and delegates to bind. bind resolves the four
 * children in order and throws on the first one missing, so an instance exists only when every
 * field refers to a real view.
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

public final class ItemInvalidGoodBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  /**
   * An RKAnimationImageView rather than a plain ImageView, so the lookup only fits if the layout
   * declares that class or a subclass of it under this ID.
   */
  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final TextView packingUnit;

  private ItemInvalidGoodBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName,
      @NonNull RKAnimationImageView itemImage, @NonNull TextView packingUnit) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.itemImage = itemImage;
    this.packingUnit = packingUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvalidGoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvalidGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; the view is added only when attachToParent
    // is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_invalid_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvalidGoodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.packing_unit;
      TextView packingUnit = rootView.findViewById(id);
      if (packingUnit == null) {
        break missingId;
      }

      // Every child was found, so this is the only successful exit; a root that is not an
      // AutoLinearLayout throws ClassCastException here.
      return new ItemInvalidGoodBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          itemImage, packingUnit);
    }
    // id is the ID assigned just before the lookup that broke out, e.g. R.id.item_image if both
    // text lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
