/*
 * Binds the views of the item_platform_handle layout to typed fields, so callers reach them
 * without their own findViewById calls. Both inflate overloads build the view tree from that
 * layout and hand its root to bind. bind looks up all twelve child ids in a fixed order and, only
 * when every one is found, passes them with the root to the private constructor. A missing id
 * stops the lookups and throws instead of returning a partial binding, so every public field of a
 * returned object is non-null.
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

public final class ItemPlatformHandleBinding implements ViewBinding {
  /**
   * The root is kept private and reached through getRoot. bind casts it to AutoLinearLayout, so a
   * layout whose top element is another class fails with ClassCastException.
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
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSpec;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSurplusNumber;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final RKAnimationLinearLayout voucherLayout;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is assigned once and
   * none is null.
   */
  private ItemPlatformHandleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout artisanGetLayout, @NonNull TextView artisanGetMoney,
      @NonNull View bottomLine, @NonNull RKAnimationLinearLayout canReturnLayout,
      @NonNull TextView canReturnMoney, @NonNull RKAnimationButton morePriceBtn,
      @NonNull TextView tvGoodName, @NonNull TextView tvGoodSpec, @NonNull TextView tvPrice,
      @NonNull TextView tvSurplusNumber, @NonNull TextView tvUnit,
      @NonNull RKAnimationLinearLayout voucherLayout) {
    this.rootView = rootView;
    this.artisanGetLayout = artisanGetLayout;
    this.artisanGetMoney = artisanGetMoney;
    this.bottomLine = bottomLine;
    this.canReturnLayout = canReturnLayout;
    this.canReturnMoney = canReturnMoney;
    this.morePriceBtn = morePriceBtn;
    this.tvGoodName = tvGoodName;
    this.tvGoodSpec = tvGoodSpec;
    this.tvPrice = tvPrice;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvUnit = tvUnit;
    this.voucherLayout = voucherLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformHandleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. parent only lets it build layout parameters for
   * the root, and addView attaches afterwards, so bind receives the new root rather than the
   * parent the inflater would return with true. attachToParent true needs a non-null parent,
   * because addView is called on it directly.
   */
  @NonNull
  public static ItemPlatformHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_platform_handle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformHandleBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    // Reaching the return means all twelve lookups succeeded.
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

      id = R.id.voucher_layout;
      RKAnimationLinearLayout voucherLayout = rootView.findViewById(id);
      if (voucherLayout == null) {
        break missingId;
      }

      // The root cast is checked only here, after all lookups pass, so a wrong root class shows up
      // as ClassCastException, not as a missing id.
      return new ItemPlatformHandleBinding((AutoLinearLayout) rootView, artisanGetLayout,
          artisanGetMoney, bottomLine, canReturnLayout, canReturnMoney, morePriceBtn, tvGoodName,
          tvGoodSpec, tvPrice, tvSurplusNumber, tvUnit, voucherLayout);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/tv_unit when
    // the tv_unit lookup fails, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
