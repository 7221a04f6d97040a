/*
 * Binds the item_after_sales_material_info layout: a goods block held in an AutoRelativeLayout, an
 * image list, shop name and type texts, an item container and a bottom line. inflate produces the
 * view tree and passes its root to bind. bind looks up the six ids in order and returns a binding
 * only when all are present; otherwise it throws with the first missing id's name. The binding
 * keeps direct references to the views, so callers configure them through its fields.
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
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemAfterSalesMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRelativeLayout goodsLayout;

  /**
   * imgList is typed as CommonRecyclerView, so the img_list view in the layout must be that class
   * or a subclass. Otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final CommonRecyclerView imgList;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTypes;

  private ItemAfterSalesMaterialInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull AutoRelativeLayout goodsLayout,
      @NonNull CommonRecyclerView imgList, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView tvShopName, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.goodsLayout = goodsLayout;
    this.imgList = imgList;
    this.itemLayout = itemLayout;
    this.tvShopName = tvShopName;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterSalesMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root has no parent-derived layout params until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterSalesMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attachment is decided by the flag below, and a
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_after_sales_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterSalesMaterialInfoBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        id = R.id.bottom_line;
        break missingId;
      }
      AutoRelativeLayout goodsLayout = rootView.findViewById(R.id.goods_layout);
      if (goodsLayout == null) {
        id = R.id.goods_layout;
        break missingId;
      }
      // Each lookup searches the whole subtree under rootView, so img_list may sit inside
      // goods_layout or elsewhere; nesting is not checked.
      CommonRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        id = R.id.img_list;
        break missingId;
      }
      AutoLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        id = R.id.tv_shop_name;
        break missingId;
      }
      TextView tvTypes = rootView.findViewById(R.id.tv_types);
      if (tvTypes == null) {
        id = R.id.tv_types;
        break missingId;
      }
      // Arguments follow the constructor's order. itemLayout and the root are both
      // AutoLinearLayout, and tvShopName and tvTypes are both TextView, so a swap would compile
      // yet wire the wrong view.
      return new ItemAfterSalesMaterialInfoBinding((AutoLinearLayout) rootView, bottomLine,
          goodsLayout, imgList, itemLayout, tvShopName, tvTypes);
    }
    // If goods_layout is absent, bottom_line is found first. The second check then breaks out with
    // id set to goods_layout, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
