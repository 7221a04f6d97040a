/*
 * Binds the activity_withdrawal layout into one holder: its root AutoLinearLayout plus twelve
 * descendants as public final fields, among them a DigitEditText and a MoneyKeyboardView.
 * Inflation and binding are kept apart. The inflate overloads only create the tree and defer to
 * bind, and bind resolves every id and then builds the instance. Because the constructor is
 * private and bind rejects each null lookup, a returned object always has all twelve fields set.
 * After that, the object only carries references; it adds no behaviour of its own to the views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.DigitEditText;
import com.soltatro.library.widget.view.MoneyKeyboardView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWithdrawalBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as AutoLinearLayout so callers need no cast.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout bankLayout;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankRemark;

  @NonNull
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final AutoLinearLayout errorDataLayout;

  @NonNull
  public final TextView errorReason;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final DigitEditText etMoney;

  @NonNull
  public final TextView importantContent;

  @NonNull
  public final AutoLinearLayout importantLayout;

  @NonNull
  public final MoneyKeyboardView moneyKeyboard;

  @NonNull
  public final TextView withdrawalNotice;

  /**
   * Reached only from bind, after all twelve lookups have succeeded, so the assignments below
   * never store null.
   */
  private ActivityWithdrawalBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout bankLayout, @NonNull TextView bankName, @NonNull TextView bankRemark,
      @NonNull AutoLinearLayout dataLayout, @NonNull AutoLinearLayout errorDataLayout,
      @NonNull TextView errorReason, @NonNull TextView errorTitle, @NonNull DigitEditText etMoney,
      @NonNull TextView importantContent, @NonNull AutoLinearLayout importantLayout,
      @NonNull MoneyKeyboardView moneyKeyboard, @NonNull TextView withdrawalNotice) {
    this.rootView = rootView;
    this.bankLayout = bankLayout;
    this.bankName = bankName;
    this.bankRemark = bankRemark;
    this.dataLayout = dataLayout;
    this.errorDataLayout = errorDataLayout;
    this.errorReason = errorReason;
    this.errorTitle = errorTitle;
    this.etMoney = etMoney;
    this.importantContent = importantContent;
    this.importantLayout = importantLayout;
    this.moneyKeyboard = moneyKeyboard;
    this.withdrawalNotice = withdrawalNotice;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's XML layout params are therefore not
    // applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is always this layout's root. Attaching,
    // when asked for, happens by hand just below.
    View root = inflater.inflate(R.layout.activity_withdrawal, parent, false);
    // A true flag needs a non-null parent; with a null parent this branch throws
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a view tree that was inflated elsewhere, as long as every id below
   * exists somewhere under rootView.
   */
  @NonNull
  public static ActivityWithdrawalBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one missing.
    int id;
    // Every lookup that returns null jumps past the return to the throw after this block. Checks
    // run in declaration order, so only the first absent view is reported. If et_money and
    // money_keyboard were both absent, the message names et_money alone, because it is looked up
    // first.
    missingId: {
      id = R.id.bank_layout;
      RKAnimationLinearLayout bankLayout = rootView.findViewById(id);
      if (bankLayout == null) {
        break missingId;
      }

      id = R.id.bank_name;
      TextView bankName = rootView.findViewById(id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_remark;
      TextView bankRemark = rootView.findViewById(id);
      if (bankRemark == null) {
        break missingId;
      }

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.error_data_layout;
      AutoLinearLayout errorDataLayout = rootView.findViewById(id);
      if (errorDataLayout == null) {
        break missingId;
      }

      id = R.id.error_reason;
      TextView errorReason = rootView.findViewById(id);
      if (errorReason == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = rootView.findViewById(id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.et_money;
      DigitEditText etMoney = rootView.findViewById(id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.important_content;
      TextView importantContent = rootView.findViewById(id);
      if (importantContent == null) {
        break missingId;
      }

      id = R.id.important_layout;
      AutoLinearLayout importantLayout = rootView.findViewById(id);
      if (importantLayout == null) {
        break missingId;
      }

      id = R.id.money_keyboard;
      MoneyKeyboardView moneyKeyboard = rootView.findViewById(id);
      if (moneyKeyboard == null) {
        break missingId;
      }

      id = R.id.withdrawal_notice;
      TextView withdrawalNotice = rootView.findViewById(id);
      if (withdrawalNotice == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout; a different root class throws
      // ClassCastException here even when every child lookup succeeded.
      return new ActivityWithdrawalBinding((AutoLinearLayout) rootView, bankLayout, bankName,
          bankRemark, dataLayout, errorDataLayout, errorReason, errorTitle, etMoney,
          importantContent, importantLayout, moneyKeyboard, withdrawalNotice);
    }
    // id still holds the value from the failed step, and getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
