/*
 * Holds typed, final references to thirteen descendant views of one inflated dialog layout whose
 * root is an AutoLinearLayout, so callers don't need their own findViewById calls. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up every required ID in a
 * fixed order and only then calls the private constructor. If any lookup returns null, no instance
 * is made and a NullPointerException naming that ID is thrown.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MoneyCodeEditText;
import com.soltatro.library.widget.view.MoneyKeyboardView;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWithdrawalPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to AutoLinearLayout so
   * callers can use it without a cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView renlavelMoney;

  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final MoneyKeyboardView codeKeyboard;

  @NonNull
  public final MoneyCodeEditText etCode;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final TextView itemMobile;

  @NonNull
  public final TextView itemRate;

  @NonNull
  public final AutoLinearLayout mobileLayout;

  @NonNull
  public final AutoLinearLayout rateLayout;

  @NonNull
  public final TextView serviceMoney;

  @NonNull
  public final AutoLinearLayout servicePriceLayout;

  @NonNull
  public final AutoLinearLayout timeLayout;

  @NonNull
  public final TextView withdrawalMoney;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked every
   * argument for null.
   */
  private DialogWithdrawalPreviewBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView renlavelMoney, @NonNull TextView btnGetCode,
      @NonNull MoneyKeyboardView codeKeyboard, @NonNull MoneyCodeEditText etCode,
      @NonNull ImageView iconClose, @NonNull TextView itemMobile, @NonNull TextView itemRate,
      @NonNull AutoLinearLayout mobileLayout, @NonNull AutoLinearLayout rateLayout,
      @NonNull TextView serviceMoney, @NonNull AutoLinearLayout servicePriceLayout,
      @NonNull AutoLinearLayout timeLayout, @NonNull TextView withdrawalMoney) {
    this.rootView = rootView;
    this.renlavelMoney = renlavelMoney;
    this.btnGetCode = btnGetCode;
    this.codeKeyboard = codeKeyboard;
    this.etCode = etCode;
    this.iconClose = iconClose;
    this.itemMobile = itemMobile;
    this.itemRate = itemRate;
    this.mobileLayout = mobileLayout;
    this.rateLayout = rateLayout;
    this.serviceMoney = serviceMoney;
    this.servicePriceLayout = servicePriceLayout;
    this.timeLayout = timeLayout;
    this.withdrawalMoney = withdrawalMoney;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into layout parameters;
   * use the three-argument overload when the container is known.
   */
  @NonNull
  public static DialogWithdrawalPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawalPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the layout's own root rather
    // than parent; attaching is done separately below, and parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_withdrawal_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, but rootView must itself be an AutoLinearLayout, or
   * the cast below throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static DialogWithdrawalPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // findViewById searches rootView and its whole subtree, and the checks run in field order; if
    // both btn_get_code and et_code were absent, the exception would name btn_get_code, the
    // earlier one.
    missingId: {
      id = R.id.renlavel_money;
      TextView renlavelMoney = rootView.findViewById(id);
      if (renlavelMoney == null) {
        break missingId;
      }

      id = R.id.btn_get_code;
      TextView btnGetCode = rootView.findViewById(id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.code_keyboard;
      MoneyKeyboardView codeKeyboard = rootView.findViewById(id);
      if (codeKeyboard == null) {
        break missingId;
      }

      id = R.id.et_code;
      MoneyCodeEditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.item_mobile;
      TextView itemMobile = rootView.findViewById(id);
      if (itemMobile == null) {
        break missingId;
      }

      id = R.id.item_rate;
      TextView itemRate = rootView.findViewById(id);
      if (itemRate == null) {
        break missingId;
      }

      id = R.id.mobile_layout;
      AutoLinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.rate_layout;
      AutoLinearLayout rateLayout = rootView.findViewById(id);
      if (rateLayout == null) {
        break missingId;
      }

      id = R.id.service_money;
      TextView serviceMoney = rootView.findViewById(id);
      if (serviceMoney == null) {
        break missingId;
      }

      id = R.id.service_price_layout;
      AutoLinearLayout servicePriceLayout = rootView.findViewById(id);
      if (servicePriceLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      AutoLinearLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.withdrawal_money;
      TextView withdrawalMoney = rootView.findViewById(id);
      if (withdrawalMoney == null) {
        break missingId;
      }

      return new DialogWithdrawalPreviewBinding((AutoLinearLayout) rootView, renlavelMoney,
          btnGetCode, codeKeyboard, etCode, iconClose, itemMobile, itemRate, mobileLayout,
          rateLayout, serviceMoney, servicePriceLayout, timeLayout, withdrawalMoney);
    }
    // getResourceName turns the numeric ID into its full package:type/entry form, so with only the
    // last view absent the message ends in ":id/withdrawal_money".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
