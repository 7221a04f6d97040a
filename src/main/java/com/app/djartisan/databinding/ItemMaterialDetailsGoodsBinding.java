/*
 * Binds the five child views of the item_material_details_goods layout to final fields, with the
 * AutoLinearLayout root kept behind getRoot. inflate creates the layout and hands its root to
 * bind. bind finds each child by id and builds the object only when all of them are present.
 * Otherwise it throws, naming the first id it could not find.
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

public final class ItemMaterialDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RKAnimationImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpecsVal;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ItemMaterialDetailsGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull RKAnimationImageView imgGoods, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvSpecsVal) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgGoods = imgGoods;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpecsVal = tvSpecsVal;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the item view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialDetailsGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup. Example: if bottom_line and img_goods are found but tv_name
      // is not, the break leaves id at R.id.tv_name.
      id = R.id.bottom_line;
      // bottomLine is typed as plain View, so any view class with this id passes.
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_goods;
      RKAnimationImageView imgGoods = rootView.findViewById(R.id.img_goods);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(R.id.tv_number);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_specsVal;
      TextView tvSpecsVal = rootView.findViewById(R.id.tv_specsVal);
      if (tvSpecsVal == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast requires the root of this layout to
      // be an AutoLinearLayout.
      return new ItemMaterialDetailsGoodsBinding((AutoLinearLayout) rootView, bottomLine, imgGoods,
          tvName, tvNumber, tvSpecsVal);
    }
    // Runs only after a break. The numeric id is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
