/*
 * Wraps the item_call_auxiliary_item layout and holds typed references to six of its child views,
 * so callers skip repeated lookups. Both inflate overloads end in bind, which resolves each
 * required id in the view tree and then either builds the binding or throws on the first absent
 * view. All fields are final and set once, and getRoot returns the outer AutoLinearLayout.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallAuxiliaryItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final TextView goodsUnit;

  @NonNull
  public final TextView introduce;

  @NonNull
  public final RKAnimationRelativeLayout layout;

  @NonNull
  public final RKAnimationImageView showImage;

  private ItemCallAuxiliaryItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodsCount, @NonNull TextView goodsName, @NonNull TextView goodsUnit,
      @NonNull TextView introduce, @NonNull RKAnimationRelativeLayout layout,
      @NonNull RKAnimationImageView showImage) {
    this.rootView = rootView;
    this.goodsCount = goodsCount;
    this.goodsName = goodsName;
    this.goodsUnit = goodsUnit;
    this.introduce = introduce;
    this.layout = layout;
    this.showImage = showImage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent's
    // type without attaching it. Adding the view separately below means bind always receives the
    // layout root itself, not the parent.
    View root = inflater.inflate(R.layout.item_call_auxiliary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallAuxiliaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run in this fixed order, so the error names the earliest absent view. For
      // example, if goods_unit is gone, goods_count and goodsName resolve, and id is left holding
      // goods_unit for the message.
      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.goodsName;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_unit;
      TextView goodsUnit = rootView.findViewById(id);
      if (goodsUnit == null) {
        break missingId;
      }

      id = R.id.introduce;
      TextView introduce = rootView.findViewById(id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationRelativeLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.show_image;
      RKAnimationImageView showImage = rootView.findViewById(id);
      if (showImage == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is an AutoLinearLayout. Any other root type fails
      // here with a ClassCastException instead of the missing-view error.
      return new ItemCallAuxiliaryItemBinding((AutoLinearLayout) rootView, goodsCount, goodsName,
          goodsUnit, introduce, layout, showImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
