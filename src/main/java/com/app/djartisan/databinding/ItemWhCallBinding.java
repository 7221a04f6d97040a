/*
 * Holds typed references to the item_wh_call layout: household, name, total price and square text
 * views, an animated item layout, a divider line and a top layout. Both inflate overloads inflate
 * the layout and hand its root to bind. bind can also be called directly on a view that already
 * exists. It looks up seven children in a fixed order and constructs the holder only if all are
 * found. The first missing one ends the search with a NullPointerException naming its resource.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWhCallBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView houseHold;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseTotalPrice;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView square;

  @NonNull
  public final AutoLinearLayout topLayout;

  /**
   * Only bind calls this, after all seven lookups have returned non-null views, so every public
   * field can be relied on.
   */
  private ItemWhCallBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView houseHold,
      @NonNull TextView houseName, @NonNull TextView houseTotalPrice,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView square,
      @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.houseHold = houseHold;
    this.houseName = houseName;
    this.houseTotalPrice = houseTotalPrice;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.square = square;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. The root is then added manually, which
    // means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wh_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhCallBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: house_hold, house_name, house_total_price, item_layout,
    // item_line, square, top_layout. On the first null, the block exits with id still holding that
    // view's ID, so later views are never searched.
    missingId: {
      id = R.id.house_hold;
      TextView houseHold = rootView.findViewById(id);
      if (houseHold == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_total_price;
      TextView houseTotalPrice = rootView.findViewById(id);
      if (houseTotalPrice == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.top_layout;
      // top_layout is a child found by ID, distinct from the root even though both are
      // AutoLinearLayout.
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout here, so a root of any other type throws
      // ClassCastException even when all seven children exist.
      return new ItemWhCallBinding((AutoLinearLayout) rootView, houseHold, houseName,
          houseTotalPrice, itemLayout, itemLine, square, topLayout);
    }
    // getResourceName resolves the failing numeric ID to its name, so the exception message points
    // at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
