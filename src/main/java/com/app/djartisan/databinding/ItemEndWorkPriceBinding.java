/*
 * Gives typed access to three views of the item_end_work_price layout. inflate creates the layout
 * and passes its root to bind, and bind can also wrap a tree that is already inflated. bind
 * returns a binding only when item_layout, item_name and item_price are all found, and otherwise
 * throws with the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemEndWorkPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  /**
   * Private so that construction happens only in bind, after each lookup has succeeded.
   */
  private ItemEndWorkPriceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemPrice) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEndWorkPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root starts detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEndWorkPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; a true attachToParent leads to parent.addView on the next lines,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_end_work_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEndWorkPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks item_layout, then item_name, then item_price; id keeps the value of the last one
    // tried, so the error names the first missing view.
    missingId: {
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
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

      // Fails with ClassCastException if the root is not an AutoLinearLayout.
      return new ItemEndWorkPriceBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
