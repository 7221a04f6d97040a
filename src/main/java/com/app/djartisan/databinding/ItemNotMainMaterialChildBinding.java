/*
 * Binds item_not_main_material_child: an AutoLinearLayout root with six TextViews and four
 * AutoLinearLayouts named layout01 to layout04. inflate creates the tree and hands it to bind.
 * bind resolves the ten children one at a time and builds the holder only after all of them are
 * present. Otherwise it throws a NullPointerException carrying the resource name of the first one
 * absent.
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

public final class ItemNotMainMaterialChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemBrand;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final TextView itemUnitPrice;

  @NonNull
  public final AutoLinearLayout layout01;

  @NonNull
  public final AutoLinearLayout layout02;

  @NonNull
  public final AutoLinearLayout layout03;

  @NonNull
  public final AutoLinearLayout layout04;

  @NonNull
  public final TextView totalPrice;

  /**
   * Eleven positional parameters, most of them TextViews or AutoLinearLayouts, so the order in the
   * call from bind must match this list exactly. A swap such as layout02 for layout03 would
   * compile and bind the wrong views.
   */
  private ItemNotMainMaterialChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemBrand, @NonNull TextView itemCount, @NonNull TextView itemName,
      @NonNull TextView itemSpec, @NonNull TextView itemUnitPrice,
      @NonNull AutoLinearLayout layout01, @NonNull AutoLinearLayout layout02,
      @NonNull AutoLinearLayout layout03, @NonNull AutoLinearLayout layout04,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.itemBrand = itemBrand;
    this.itemCount = itemCount;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.itemUnitPrice = itemUnitPrice;
    this.layout01 = layout01;
    this.layout02 = layout02;
    this.layout03 = layout03;
    this.layout04 = layout04;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null: the inflated root is attached through
    // parent.addView, not by the inflater.
    View root = inflater.inflate(R.layout.item_not_main_material_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotMainMaterialChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching, so a break reports exactly the child that
    // stopped binding, and later children are not checked.
    missingId: {
      id = R.id.item_brand;
      TextView itemBrand = rootView.findViewById(id);
      if (itemBrand == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.item_unit_price;
      TextView itemUnitPrice = rootView.findViewById(id);
      if (itemUnitPrice == null) {
        break missingId;
      }

      // The four numbered layouts are resolved separately; missing layout03 with layout01 and
      // layout02 present leaves id as R.id.layout03.
      id = R.id.layout01;
      AutoLinearLayout layout01 = rootView.findViewById(id);
      if (layout01 == null) {
        break missingId;
      }

      id = R.id.layout02;
      AutoLinearLayout layout02 = rootView.findViewById(id);
      if (layout02 == null) {
        break missingId;
      }

      id = R.id.layout03;
      AutoLinearLayout layout03 = rootView.findViewById(id);
      if (layout03 == null) {
        break missingId;
      }

      id = R.id.layout04;
      AutoLinearLayout layout04 = rootView.findViewById(id);
      if (layout04 == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is cast here, so a root of
      // another class throws ClassCastException.
      return new ItemNotMainMaterialChildBinding((AutoLinearLayout) rootView, itemBrand, itemCount,
          itemName, itemSpec, itemUnitPrice, layout01, layout02, layout03, layout04, totalPrice);
    }
    // Builds the message from the ID that broke out of the block, turned into its
    // package:type/entry name, such as the total_price entry when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
