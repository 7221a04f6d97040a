/*
 * Binds the item_has_buy_detail layout to six typed child views under an AutoLinearLayout root.
 * The inflate overloads create the layout and pass its root to bind. bind looks up each ID in
 * order. It either builds the binding through the private constructor or throws a
 * NullPointerException naming the first ID it could not find.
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

public final class ItemHasBuyDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView hasBuyNumber;

  @NonNull
  public final TextView hasReturnNumber;

  @NonNull
  public final RKAnimationImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSpecsVal;

  private ItemHasBuyDetailBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView hasBuyNumber, @NonNull TextView hasReturnNumber,
      @NonNull RKAnimationImageView imgGoods, @NonNull TextView tvName,
      @NonNull TextView tvSpecsVal) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.hasBuyNumber = hasBuyNumber;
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
  public static ItemHasBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root carries no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout root, not parent. When attachToParent is
    // true the root is attached by addView, and parent must not be null.
    View root = inflater.inflate(R.layout.item_has_buy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasBuyDetailBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.has_buy_number;
      TextView hasBuyNumber = rootView.findViewById(id);
      if (hasBuyNumber == null) {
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

      // The cast requires rootView to be an AutoLinearLayout; the same set of children under
      // another root type throws ClassCastException.
      return new ItemHasBuyDetailBinding((AutoLinearLayout) rootView, bottomLine, hasBuyNumber,
          hasReturnNumber, imgGoods, tvName, tvSpecsVal);
    }
    // id still holds the ID that triggered the break. For example, if has_return_number is
    // missing, bottom_line and has_buy_number were found and the rest were not searched. The
    // message then reports that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
