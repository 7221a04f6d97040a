/*
 * Binds item_not_main_material, an AutoLinearLayout root with eleven required children: four
 * AutoLinearLayouts, five TextViews, an ImageView, an AutoRecyclerView and a plain divider view.
 * The inflate overloads produce the tree and pass it to bind. bind checks each child in a fixed
 * order and, once all are found, builds one holder keeping them in final fields with the root.
 * Binding stops at the first absent child and throws a NullPointerException naming it, so a
 * partial holder is never returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemNotMainMaterialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout categoryTitleLayout;

  @NonNull
  public final AutoLinearLayout floatPriceLayout;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView iconDirection;

  @NonNull
  public final TextView itemFloatPrice;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View splitLine;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final TextView totalName;

  /**
   * Arguments are positional, and several share a type: three AutoLinearLayouts and five
   * TextViews. Swapping two of them in the call from bind still compiles but stores the wrong view
   * in each field.
   */
  private ItemNotMainMaterialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout categoryTitleLayout, @NonNull AutoLinearLayout floatPriceLayout,
      @NonNull TextView goodsName, @NonNull ImageView iconDirection,
      @NonNull TextView itemFloatPrice, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemPrice, @NonNull TextView itemTitle, @NonNull View splitLine,
      @NonNull AutoLinearLayout titleLayout, @NonNull TextView totalName) {
    this.rootView = rootView;
    this.categoryTitleLayout = categoryTitleLayout;
    this.floatPriceLayout = floatPriceLayout;
    this.goodsName = goodsName;
    this.iconDirection = iconDirection;
    this.itemFloatPrice = itemFloatPrice;
    this.itemList = itemList;
    this.itemPrice = itemPrice;
    this.itemTitle = itemTitle;
    this.splitLine = splitLine;
    this.titleLayout = titleLayout;
    this.totalName = totalName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotMainMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotMainMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout parameters here; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_not_main_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotMainMaterialBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the first missing ID in
    // this order: category_title_layout through total_name.
    missingId: {
      id = R.id.category_title_layout;
      // This lookup searches the whole subtree under the root, not just direct children, following
      // View.findViewById.
      AutoLinearLayout categoryTitleLayout = rootView.findViewById(id);
      if (categoryTitleLayout == null) {
        break missingId;
      }

      id = R.id.float_price_layout;
      AutoLinearLayout floatPriceLayout = rootView.findViewById(id);
      if (floatPriceLayout == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.icon_direction;
      ImageView iconDirection = rootView.findViewById(id);
      if (iconDirection == null) {
        break missingId;
      }

      id = R.id.item_float_price;
      TextView itemFloatPrice = rootView.findViewById(id);
      if (itemFloatPrice == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.split_line;
      // split_line is typed as plain View, so this check only requires that some view carries this
      // ID.
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.total_name;
      TextView totalName = rootView.findViewById(id);
      if (totalName == null) {
        break missingId;
      }

      // The root is cast only here, after all eleven children are found; a root that is not an
      // AutoLinearLayout throws ClassCastException.
      return new ItemNotMainMaterialBinding((AutoLinearLayout) rootView, categoryTitleLayout,
          floatPriceLayout, goodsName, iconDirection, itemFloatPrice, itemList, itemPrice, itemTitle,
          splitLine, titleLayout, totalName);
    }
    // For example, if every view through item_price exists but item_title does not, id is
    // R.id.item_title. getResourceName then produces the package:id/item_title string appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
