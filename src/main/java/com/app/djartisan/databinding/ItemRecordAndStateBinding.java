/*
 * Wraps the item_record_and_state layout: an AutoLinearLayout root with count, price, state and
 * unit text views. Each inflate overload inflates that layout and passes the root to bind. bind
 * looks up the four text views by id in that order. It either returns a binding holding them all
 * or throws a NullPointerException naming the first id it could not find.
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

public final class ItemRecordAndStateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView goodCount;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodState;

  @NonNull
  public final TextView goodUnit;

  private ItemRecordAndStateBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull TextView goodState,
      @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodState = goodState;
    this.goodUnit = goodUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordAndStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout params from XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordAndStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added with addView afterwards,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_record_and_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordAndStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // good_state is checked after good_price and before good_unit, so a layout missing both
      // good_state and good_unit reports good_state.
      TextView goodState = rootView.findViewById(R.id.good_state);
      if (goodState == null) {
        id = R.id.good_state;
        break missingId;
      }

      TextView goodUnit = rootView.findViewById(R.id.good_unit);
      if (goodUnit == null) {
        id = R.id.good_unit;
        break missingId;
      }

      return new ItemRecordAndStateBinding((AutoLinearLayout) rootView, goodCount, goodPrice,
          goodState, goodUnit);
    }
    // The message joins a fixed prefix with the resource name, so it identifies the id even though
    // no view carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
