/*
 * Binds the item_has_return_detail layout, holding its bottom line, goods image, name, specs and
 * return-number text views in typed final fields. Both inflate overloads route through bind. bind
 * checks the five ids in order, and a returned instance always has every field set. A missing view
 * ends binding with a NullPointerException that names the id.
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

public final class ItemHasReturnDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView hasReturnNumber;

  @NonNull
  public final RKAnimationImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecsVal;

  private ItemHasReturnDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull TextView hasReturnNumber,
      @NonNull RKAnimationImageView imgGoods, @NonNull TextView tvName,
      @NonNull TextView tvSpecsVal) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.hasReturnNumber = hasReturnNumber;
    this.imgGoods = imgGoods;
    this.tvName = tvName;
    this.tvSpecsVal = tvSpecsVal;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasReturnDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasReturnDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root the parent's layout params.
    // The explicit addView below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_has_return_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasReturnDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Typed as plain View, so this lookup accepts a view of any class with the bottom_line id.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.has_return_number;
      TextView hasReturnNumber = rootView.findViewById(id);
      if (hasReturnNumber == null) {
        break missingId;
      }

      id = R.id.img_goods;
      RKAnimationImageView imgGoods = rootView.findViewById(id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_specsVal;
      TextView tvSpecsVal = rootView.findViewById(id);
      if (tvSpecsVal == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout, and getRoot returns that same
      // object.
      return new ItemHasReturnDetailBinding((AutoLinearLayout) rootView, bottomLine,
          hasReturnNumber, imgGoods, tvName, tvSpecsVal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If, say, img_goods and tv_name are both missing, only img_goods is named, because its lookup
    // comes first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
