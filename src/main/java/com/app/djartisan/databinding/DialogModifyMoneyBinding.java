/*
 * Binds the views of the dialog_modify_money layout to typed fields, either by inflating that
 * layout or by wrapping a view tree that already exists. Both inflate overloads end in bind, which
 * resolves all five child views by id and builds the binding only when every one is found. The
 * fields are final and set once, so the binding keeps the same view instances for its whole life.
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
import com.soltatro.library.widget.view.DigitEditText;
import com.soltatro.library.widget.view.MoneyKeyboardView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogModifyMoneyBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MoneyKeyboardView codeKeyboard;

  @NonNull
  public final DigitEditText etMoney;

  @NonNull
  public final TextView maxMoney;

  @NonNull
  public final TextView moneyTitle;

  private DialogModifyMoneyBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close,
      @NonNull MoneyKeyboardView codeKeyboard, @NonNull DigitEditText etMoney, @NonNull TextView maxMoney,
      @NonNull TextView moneyTitle) {
    this.rootView = rootView;
    this.close = close;
    this.codeKeyboard = codeKeyboard;
    this.etMoney = etMoney;
    this.maxMoney = maxMoney;
    this.moneyTitle = moneyTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when a parent is given, because with attach true LayoutInflater
    // would return the parent instead of the new view. Here the parent only supplies layout
    // params, and the manual addView below keeps root as the inflated view that bind receives.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_modify_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyMoneyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.code_keyboard;
      MoneyKeyboardView codeKeyboard = rootView.findViewById(R.id.code_keyboard);
      if (codeKeyboard == null) {
        break missingId;
      }

      id = R.id.et_money;
      DigitEditText etMoney = rootView.findViewById(R.id.et_money);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.max_money;
      TextView maxMoney = rootView.findViewById(R.id.max_money);
      if (maxMoney == null) {
        break missingId;
      }

      id = R.id.money_title;
      TextView moneyTitle = rootView.findViewById(R.id.money_title);
      if (moneyTitle == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be an RKAnimationLinearLayout; any other
      // root type throws ClassCastException.
      return new DialogModifyMoneyBinding((RKAnimationLinearLayout) rootView, close, codeKeyboard,
          etMoney, maxMoney, moneyTitle);
    }
    // id still holds the lookup that failed. For example, if et_money is absent, id is
    // R.id.et_money and max_money and money_title are never searched. getResourceName expands the
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
