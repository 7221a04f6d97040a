/*
 * Holds typed references to the views of the item_wait_send layout, so callers reach the goods
 * image, name, price, spec and count views without repeated lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind can also be called directly on a view that already
 * exists. It resolves each required child by ID and constructs the holder, or throws a
 * NullPointerException naming the first child it cannot find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWaitSendBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView goodsImage;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView shopCount;

  /**
   * Private so that only bind can create an instance, and bind does so only after every lookup has
   * succeeded; this is why each field can be marked NonNull.
   */
  private ItemWaitSendBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView goodsImage, @NonNull TextView goodsName,
      @NonNull TextView itemPrice, @NonNull TextView itemSpec, @NonNull AutoLinearLayout layout,
      @NonNull TextView shopCount) {
    this.rootView = rootView;
    this.goodsImage = goodsImage;
    this.goodsName = goodsName;
    this.itemPrice = itemPrice;
    this.itemSpec = itemSpec;
    this.layout = layout;
    this.shopCount = shopCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. Passing true for attachToParent with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_wait_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitSendBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID that
    // failed. For example, if goods_name is absent, the exception names R.id.goods_name and none
    // of the later views are searched.
    missingId: {
      id = R.id.goods_image;
      RKAnimationImageView goodsImage = rootView.findViewById(id);
      if (goodsImage == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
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

      // The layout field is the root itself cast to AutoLinearLayout rather than a looked-up
      // child, so it needs no null check. A root of any other type throws ClassCastException here.
      AutoLinearLayout layout = (AutoLinearLayout) rootView;

      id = R.id.shop_count;
      TextView shopCount = rootView.findViewById(id);
      if (shopCount == null) {
        break missingId;
      }

      return new ItemWaitSendBinding((AutoLinearLayout) rootView, goodsImage, goodsName, itemPrice,
          itemSpec, layout, shopCount);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
