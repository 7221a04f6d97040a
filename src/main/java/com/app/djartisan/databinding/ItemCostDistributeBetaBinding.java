/*
 * Binds an item_cost_distribute_beta row: an AutoLinearLayout root with five text views, a name,
 * three price fields and a total. Either inflate overload produces the view tree and passes it to
 * bind. bind checks the five ids in a fixed order, breaks out at the first one that is absent, and
 * reports that id by name. It builds the binding only when all five are found, so the fields are
 * never null.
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

public final class ItemCostDistributeBetaBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemFcPrice;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemRgPrice;

  @NonNull
  public final TextView itemTotal;

  @NonNull
  public final TextView itemZcPrice;

  /**
   * All five parameters are TextViews, so nothing in the type system catches a reordering; each
   * field is tied to its id only by the argument order in bind.
   */
  private ItemCostDistributeBetaBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemFcPrice, @NonNull TextView itemName, @NonNull TextView itemRgPrice,
      @NonNull TextView itemTotal, @NonNull TextView itemZcPrice) {
    this.rootView = rootView;
    this.itemFcPrice = itemFcPrice;
    this.itemName = itemName;
    this.itemRgPrice = itemRgPrice;
    this.itemTotal = itemTotal;
    this.itemZcPrice = itemZcPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostDistributeBetaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostDistributeBetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent adds the view afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_cost_distribute_beta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostDistributeBetaBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.item_fc_price;
      TextView itemFcPrice = rootView.findViewById(id);
      if (itemFcPrice == null) {
        break missingId;
      }

      // item_name is also an id in item_cost_goods; because the search starts from rootView, only
      // the view inside this row is bound.
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_rg_price;
      TextView itemRgPrice = rootView.findViewById(id);
      if (itemRgPrice == null) {
        break missingId;
      }

      id = R.id.item_total;
      TextView itemTotal = rootView.findViewById(id);
      if (itemTotal == null) {
        break missingId;
      }

      id = R.id.item_zc_price;
      TextView itemZcPrice = rootView.findViewById(id);
      if (itemZcPrice == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order exactly, with itemFcPrice
      // before itemName, then itemRgPrice, itemTotal and itemZcPrice.
      return new ItemCostDistributeBetaBinding((AutoLinearLayout) rootView, itemFcPrice, itemName,
          itemRgPrice, itemTotal, itemZcPrice);
    }
    // With item_fc_price present and item_name absent, id holds R.id.item_name when the break is
    // taken, so the message names item_name and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
