/*
 * Wraps the item_receipt_child_price layout: an AutoLinearLayout root with count, price and unit
 * text views and a refund RKAnimationButton. Both inflate overloads inflate that layout and hand
 * the root to bind. bind finds the four children by id in a fixed order, stops at the first one
 * that is absent and throws with that id's resource name. Otherwise it returns a binding whose
 * view fields are all non-null.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemReceiptChildPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final RKAnimationButton itemRefund;

  private ItemReceiptChildPriceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull TextView goodUnit,
      @NonNull RKAnimationButton itemRefund) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
    this.itemRefund = itemRefund;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptChildPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from XML are not applied; use the three-argument
    // overload when the row goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptChildPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_receipt_child_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptChildPriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Example: if good_price is absent but good_count exists, the lookups of good_unit and
      // item_refund never run and the message names good_price.
      TextView goodCount = rootView.findViewById(R.id.good_count);
      if (goodCount == null) {
        id = R.id.good_count;
        break missingId;
      }

      TextView goodPrice = rootView.findViewById(R.id.good_price);
      if (goodPrice == null) {
        id = R.id.good_price;
        break missingId;
      }

      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        id = R.id.good_unit;
        break missingId;
      }

      RKAnimationButton itemRefund = rootView.findViewById(R.id.item_refund);
      if (itemRefund == null) {
        id = R.id.item_refund;
        break missingId;
      }

      return new ItemReceiptChildPriceBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodUnit, itemRefund);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
