/*
 * Binds the item_has_buy_material layout to eight typed child views under an AutoLinearLayout
 * root; among them are a CommonRecyclerView and an AutoRelativeLayout. inflate creates the tree
 * and hands it to bind. bind checks the IDs one by one, stops at the first view not found and
 * throws an exception naming it. Otherwise it returns a binding whose final fields keep those
 * exact views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHasBuyMaterialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View coverView;

  @NonNull
  public final AutoRelativeLayout goodsLayout;

  @NonNull
  public final CommonRecyclerView imgList;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView materialNum;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvTypes;

  /**
   * Only bind calls this, after every argument has been checked for null.
   */
  private ItemHasBuyMaterialBinding(@NonNull AutoLinearLayout rootView, @NonNull View coverView,
      @NonNull AutoRelativeLayout goodsLayout, @NonNull CommonRecyclerView imgList,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTime,
      @NonNull TextView materialNum, @NonNull TextView tvShopName, @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.coverView = coverView;
    this.goodsLayout = goodsLayout;
    this.imgList = imgList;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.materialNum = materialNum;
    this.tvShopName = tvShopName;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasBuyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasBuyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater derive the root's layout params from it, and false keeps
    // the returned view as the root itself. addView then attaches it, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_has_buy_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasBuyMaterialBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cover_view;
      View coverView = rootView.findViewById(id);
      if (coverView == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      AutoRelativeLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      CommonRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      // The result of findViewById is cast to RKAnimationLinearLayout. A view of another class
      // under this ID throws ClassCastException instead of breaking out.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.material_num;
      TextView materialNum = rootView.findViewById(id);
      if (materialNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(id);
      if (tvTypes == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is an AutoLinearLayout.
      return new ItemHasBuyMaterialBinding((AutoLinearLayout) rootView, coverView, goodsLayout,
          imgList, itemLayout, itemTime, materialNum, tvShopName, tvTypes);
    }
    // Reached only from a break, with id on the first missing view. For example, if img_list is
    // absent, cover_view and goods_layout were found, and the message names img_list's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
