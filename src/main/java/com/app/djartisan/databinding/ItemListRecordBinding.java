/*
 * Wraps the inflated item_list_record layout and exposes its three text views as non-null final
 * fields. Each inflate overload inflates the layout and hands the root to bind. bind looks up
 * good_count, good_price and good_unit in that order and returns a binding only when all three
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemListRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodUnit;

  private ItemListRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodCount,
      @NonNull TextView goodPrice, @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind; with attachToParent true the
    // root is added to parent by hand, which then must be non-null.
    View root = inflater.inflate(R.layout.item_list_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Example: if good_count is present but good_price is not, the break happens with id set to
    // R.id.good_price, and good_unit is never looked up.
    missingId: {
      id = R.id.good_count;
      TextView goodCount = rootView.findViewById(id);
      if (goodCount == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      // The root passed to bind must be an AutoLinearLayout, or this cast throws
      // ClassCastException.
      return new ItemListRecordBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
