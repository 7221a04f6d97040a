/*
 * Binds the item_material_sign_details_goods layout to final fields: an image, name, number and
 * spec TextViews, and a divider view. inflate builds the layout and hands its root to bind, which
 * finds each child by id under that root. Ids such as tv_name also appear in other layouts, but
 * the lookups search only under this root. The object is built only when all five children are
 * found. Otherwise bind throws, naming the first missing id.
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

public final class ItemMaterialSignDetailsGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgGoods;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSpecsVal;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind with all five views already found.
   */
  private ItemMaterialSignDetailsGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgGoods, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull TextView tvSpecsVal, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSpecsVal = tvSpecsVal;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSignDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSignDetailsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the returned root is the item view. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_material_sign_details_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSignDetailsGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup. Example: with img_goods present and tv_name absent, the
      // break leaves id at R.id.tv_name.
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

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view class with this id satisfies the check.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root must be an AutoLinearLayout for the
      // cast.
      return new ItemMaterialSignDetailsGoodsBinding((AutoLinearLayout) rootView, imgGoods, tvName,
          tvNumber, tvSpecsVal, viewLine);
    }
    // Runs only after a break. The numeric id becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
