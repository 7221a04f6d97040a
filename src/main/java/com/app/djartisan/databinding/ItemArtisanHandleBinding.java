/*
 * Binds the item_artisan_handle layout to fourteen typed child views plus its AutoLinearLayout
 * root. Inflate creates the tree and calls bind. Bind looks each id up in turn, keeps the id being
 * checked, and throws on the first view not found. When all are present, the private constructor
 * stores them in final fields. Callers then read the views directly and reach the root through
 * getRoot.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemArtisanHandleBinding implements ViewBinding {
  /**
   * Stores the view given to bind, cast to AutoLinearLayout, and returns it unchanged from
   * getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanGetLayout;

  @NonNull
  public final TextView artisanGetMoney;

  @NonNull
  public final TextView canReturnMoney;

  @NonNull
  public final AutoLinearLayout editLayout;

  /**
   * A child container typed as RKAnimationLinearLayout, separate from the AutoLinearLayout root.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout modifyLayout;

  @NonNull
  public final AutoLinearLayout modifyReturnLayout;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final AutoLinearLayout standardGetMoneyLayout;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurplusNumber;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so the only path to an instance is bind, which has already confirmed all fourteen
   * views exist.
   */
  private ItemArtisanHandleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanGetLayout, @NonNull TextView artisanGetMoney,
      @NonNull TextView canReturnMoney, @NonNull AutoLinearLayout editLayout,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout modifyLayout,
      @NonNull AutoLinearLayout modifyReturnLayout, @NonNull RKAnimationButton morePriceBtn,
      @NonNull AutoLinearLayout standardGetMoneyLayout, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpec, @NonNull TextView tvPrice, @NonNull TextView tvSurplusNumber,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.artisanGetLayout = artisanGetLayout;
    this.artisanGetMoney = artisanGetMoney;
    this.canReturnMoney = canReturnMoney;
    this.editLayout = editLayout;
    this.itemLayout = itemLayout;
    this.modifyLayout = modifyLayout;
    this.modifyReturnLayout = modifyReturnLayout;
    this.morePriceBtn = morePriceBtn;
    this.standardGetMoneyLayout = standardGetMoneyLayout;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpec = tvGoodSpec;
    this.tvPrice = tvPrice;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root is inflated without layout params from any
   * container.
   */
  @NonNull
  public static ItemArtisanHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root instead of the parent. The parent
    // still supplies the root's layout params when present.
    View root = inflater.inflate(R.layout.item_artisan_handle, parent, false);
    // Attachment happens here, after inflation, so a null parent with attachToParent true fails at
    // this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanHandleBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before it is made, so the name of the absent view is available
    // after the block exits.
    int id;
    // The block is left at the first null lookup, so only one missing id is ever reported. For
    // example, if modify_layout is absent, the five lookups before it succeed, id equals
    // R.id.modify_layout at the break, and the remaining eight are skipped.
    missingId: {
      id = R.id.artisan_get_layout;
      AutoLinearLayout artisanGetLayout = rootView.findViewById(id);
      if (artisanGetLayout == null) {
        break missingId;
      }

      id = R.id.artisan_get_money;
      TextView artisanGetMoney = rootView.findViewById(id);
      if (artisanGetMoney == null) {
        break missingId;
      }

      id = R.id.can_return_money;
      TextView canReturnMoney = rootView.findViewById(id);
      if (canReturnMoney == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      AutoLinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.modify_layout;
      AutoLinearLayout modifyLayout = rootView.findViewById(id);
      if (modifyLayout == null) {
        break missingId;
      }

      id = R.id.modify_return_layout;
      AutoLinearLayout modifyReturnLayout = rootView.findViewById(id);
      if (modifyReturnLayout == null) {
        break missingId;
      }

      // Typed as RKAnimationButton, so a view of another type under more_price_btn throws
      // ClassCastException here rather than returning null.
      id = R.id.more_price_btn;
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
        break missingId;
      }

      id = R.id.standard_get_money_layout;
      AutoLinearLayout standardGetMoneyLayout = rootView.findViewById(id);
      if (standardGetMoneyLayout == null) {
        break missingId;
      }

      id = R.id.tv_good_name;
      TextView tvGoodName = rootView.findViewById(id);
      if (tvGoodName == null) {
        break missingId;
      }

      id = R.id.tv_good_spec;
      TextView tvGoodSpec = rootView.findViewById(id);
      if (tvGoodSpec == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_surplus_number;
      TextView tvSurplusNumber = rootView.findViewById(id);
      if (tvSurplusNumber == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded. The root cast runs after them and fails with
      // ClassCastException if the root is not an AutoLinearLayout.
      return new ItemArtisanHandleBinding((AutoLinearLayout) rootView, artisanGetLayout,
          artisanGetMoney, canReturnMoney, editLayout, itemLayout, modifyLayout, modifyReturnLayout,
          morePriceBtn, standardGetMoneyLayout, tvGoodName, tvGoodSpec, tvPrice, tvSurplusNumber,
          tvUnit);
    }
    // getResourceName converts the recorded id into package:id/entry form, so the message names
    // the failing view, e.g. one ending in id/modify_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
