/*
 * Binds the item_surplus_end_work_item layout, the largest here with twelve child views: three
 * RKAnimationLinearLayouts, an RKAnimationButton, a plain View and seven TextViews. Callers
 * inflate through this class or call bind on an existing tree. bind resolves all twelve in order
 * and the private constructor stores them, so every public field is non-null once a binding
 * exists.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSurplusEndWorkItemBinding implements ViewBinding {
  /**
   * Also the object returned by getRoot. Unlike the twelve children, it is never searched for by
   * id.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout artisanGetLayout;

  @NonNull
  public final TextView artisanGetMoney;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RKAnimationLinearLayout canReturnLayout;

  @NonNull
  public final TextView canReturnMoney;

  @NonNull
  public final RKAnimationButton morePriceBtn;

  @NonNull
  public final RKAnimationLinearLayout standardGetMoneyLayout;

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
   * Takes views in the same order bind finds them. Keep the argument order matched to the fields,
   * because many parameters share the TextView type and a swap would still compile.
   */
  private ItemSurplusEndWorkItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout artisanGetLayout, @NonNull TextView artisanGetMoney,
      @NonNull View bottomLine, @NonNull RKAnimationLinearLayout canReturnLayout,
      @NonNull TextView canReturnMoney, @NonNull RKAnimationButton morePriceBtn,
      @NonNull RKAnimationLinearLayout standardGetMoneyLayout, @NonNull TextView tvGoodName,
      @NonNull TextView tvGoodSpec, @NonNull TextView tvPrice, @NonNull TextView tvSurplusNumber,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.artisanGetLayout = artisanGetLayout;
    this.artisanGetMoney = artisanGetMoney;
    this.bottomLine = bottomLine;
    this.canReturnLayout = canReturnLayout;
    this.canReturnMoney = canReturnMoney;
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

  @NonNull
  public static ItemSurplusEndWorkItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so nothing is attached and addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurplusEndWorkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater returns the inflated root, which is what bind must
    // receive to find the twelve children beneath it.
    View root = inflater.inflate(R.layout.item_surplus_end_work_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurplusEndWorkItemBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in order, and the first null jumps past the return. If
    // can_return_money is absent, the first four views are found, id holds R.id.can_return_money
    // at the break, and the remaining seven lookups never happen.
    missingId: {
      id = R.id.artisan_get_layout;
      RKAnimationLinearLayout artisanGetLayout = rootView.findViewById(id);
      if (artisanGetLayout == null) {
        break missingId;
      }

      id = R.id.artisan_get_money;
      TextView artisanGetMoney = rootView.findViewById(id);
      if (artisanGetMoney == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.can_return_layout;
      RKAnimationLinearLayout canReturnLayout = rootView.findViewById(id);
      if (canReturnLayout == null) {
        break missingId;
      }

      id = R.id.can_return_money;
      TextView canReturnMoney = rootView.findViewById(id);
      if (canReturnMoney == null) {
        break missingId;
      }

      id = R.id.more_price_btn;
      RKAnimationButton morePriceBtn = rootView.findViewById(id);
      if (morePriceBtn == null) {
        break missingId;
      }

      id = R.id.standard_get_money_layout;
      RKAnimationLinearLayout standardGetMoneyLayout = rootView.findViewById(id);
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

      // Only reached with all twelve views found. The unchecked cast still throws
      // ClassCastException if the root is not an AutoLinearLayout.
      return new ItemSurplusEndWorkItemBinding((AutoLinearLayout) rootView, artisanGetLayout,
          artisanGetMoney, bottomLine, canReturnLayout, canReturnMoney, morePriceBtn,
          standardGetMoneyLayout, tvGoodName, tvGoodSpec, tvPrice, tvSurplusNumber, tvUnit);
    }
    // The message carries the resource name of the failing id, looked up through the view's own
    // Resources, so it names the layout child that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
