/*
 * Binds the fragment_income layout: twenty-two required views, including two included layouts
 * wrapped in their own binding classes, become final fields on an AutoRelativeLayout root. Both
 * inflate overloads create the tree from that layout and call bind. bind looks up every id in
 * field order and stops at the first one that returns null, throwing a NullPointerException that
 * names it; otherwise it passes all views positionally to the private constructor. Callers
 * therefore get either a binding whose fields are all set or no binding at all, and the fields
 * never change after construction.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class FragmentIncomeBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot, which returns it as the narrower AutoRelativeLayout
   * type rather than plain View.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public field holds the view whose id is its name in snake case, such as balance_money for
   * this one, as the lookups in bind show.
   */
  @NonNull
  public final TextView balanceMoney;

  @NonNull
  public final RKAnimationButton btnNotSee;

  @NonNull
  public final RKAnimationButton btnWithdrawal;

  @NonNull
  public final TextView canMoney;

  @NonNull
  public final TextView frozenMoney;

  @NonNull
  public final RKAnimationLinearLayout frozenMoneyLayout;

  @NonNull
  public final AutoLinearLayout hideBalanceEye;

  @NonNull
  public final ImageView iconHideEye;

  @NonNull
  public final RKAnimationLinearLayout incomeConstructionSiteBillLayout;

  @NonNull
  public final AutoLinearLayout incomeDetailLayout;

  @NonNull
  public final RKAnimationLinearLayout incomeHelpLayout;

  @NonNull
  public final RKAnimationLinearLayout incomeManageBankLayout;

  @NonNull
  public final AutoLinearLayout incomeRecordLayout;

  @NonNull
  public final RKAnimationLinearLayout incomeSupplementLayout;

  /**
   * These two hold binding objects for included layouts rather than views, so code reaches the
   * views inside them through a further field access.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView notMoney;

  @NonNull
  public final AutoLinearLayout notMoneyLayout;

  @NonNull
  public final MyScrollView okLayout;

  /**
   * Typed only as View, so any widget under statue_bar satisfies the lookup, but nothing beyond
   * View methods is available without a cast.
   */
  @NonNull
  public final View statueBar;

  @NonNull
  public final TextView warrantyMoney;

  @NonNull
  public final RKAnimationLinearLayout warrantyMoneyLayout;

  /**
   * Arguments are matched by position, and several share a type, such as the TextView and
   * RKAnimationLinearLayout groups. Swapping two of the same type would still compile but put the
   * wrong view in a field, so the order here, in the field list and in the call in bind must stay
   * aligned.
   */
  private FragmentIncomeBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView balanceMoney, @NonNull RKAnimationButton btnNotSee,
      @NonNull RKAnimationButton btnWithdrawal, @NonNull TextView canMoney,
      @NonNull TextView frozenMoney, @NonNull RKAnimationLinearLayout frozenMoneyLayout,
      @NonNull AutoLinearLayout hideBalanceEye, @NonNull ImageView iconHideEye,
      @NonNull RKAnimationLinearLayout incomeConstructionSiteBillLayout,
      @NonNull AutoLinearLayout incomeDetailLayout,
      @NonNull RKAnimationLinearLayout incomeHelpLayout,
      @NonNull RKAnimationLinearLayout incomeManageBankLayout,
      @NonNull AutoLinearLayout incomeRecordLayout,
      @NonNull RKAnimationLinearLayout incomeSupplementLayout,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull TextView notMoney, @NonNull AutoLinearLayout notMoneyLayout,
      @NonNull MyScrollView okLayout, @NonNull View statueBar, @NonNull TextView warrantyMoney,
      @NonNull RKAnimationLinearLayout warrantyMoneyLayout) {
    this.rootView = rootView;
    this.balanceMoney = balanceMoney;
    this.btnNotSee = btnNotSee;
    this.btnWithdrawal = btnWithdrawal;
    this.canMoney = canMoney;
    this.frozenMoney = frozenMoney;
    this.frozenMoneyLayout = frozenMoneyLayout;
    this.hideBalanceEye = hideBalanceEye;
    this.iconHideEye = iconHideEye;
    this.incomeConstructionSiteBillLayout = incomeConstructionSiteBillLayout;
    this.incomeDetailLayout = incomeDetailLayout;
    this.incomeHelpLayout = incomeHelpLayout;
    this.incomeManageBankLayout = incomeManageBankLayout;
    this.incomeRecordLayout = incomeRecordLayout;
    this.incomeSupplementLayout = incomeSupplementLayout;
    this.loadFail = loadFail;
    this.loading = loading;
    this.notMoney = notMoney;
    this.notMoneyLayout = notMoneyLayout;
    this.okLayout = okLayout;
    this.statueBar = statueBar;
    this.warrantyMoney = warrantyMoney;
    this.warrantyMoneyLayout = warrantyMoneyLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, giving a detached root with no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself rather
    // than the parent, which is what bind expects to receive. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_income, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Lookups run in field order. If several views are absent, only the first in this order,
      // starting with balance_money, is named in the exception.
      id = R.id.balance_money;
      TextView balanceMoney = rootView.findViewById(id);
      if (balanceMoney == null) {
        break missingId;
      }

      id = R.id.btn_not_see;
      RKAnimationButton btnNotSee = rootView.findViewById(id);
      if (btnNotSee == null) {
        break missingId;
      }

      id = R.id.btn_withdrawal;
      RKAnimationButton btnWithdrawal = rootView.findViewById(id);
      if (btnWithdrawal == null) {
        break missingId;
      }

      id = R.id.can_money;
      TextView canMoney = rootView.findViewById(id);
      if (canMoney == null) {
        break missingId;
      }

      id = R.id.frozen_money;
      TextView frozenMoney = rootView.findViewById(id);
      if (frozenMoney == null) {
        break missingId;
      }

      id = R.id.frozen_money_layout;
      RKAnimationLinearLayout frozenMoneyLayout = rootView.findViewById(id);
      if (frozenMoneyLayout == null) {
        break missingId;
      }

      id = R.id.hide_balance_eye;
      AutoLinearLayout hideBalanceEye = rootView.findViewById(id);
      if (hideBalanceEye == null) {
        break missingId;
      }

      id = R.id.icon_hide_eye;
      ImageView iconHideEye = rootView.findViewById(id);
      if (iconHideEye == null) {
        break missingId;
      }

      id = R.id.income_construction_site_bill_layout;
      RKAnimationLinearLayout incomeConstructionSiteBillLayout = rootView.findViewById(id);
      if (incomeConstructionSiteBillLayout == null) {
        break missingId;
      }

      id = R.id.income_detail_layout;
      AutoLinearLayout incomeDetailLayout = rootView.findViewById(id);
      if (incomeDetailLayout == null) {
        break missingId;
      }

      id = R.id.income_help_layout;
      RKAnimationLinearLayout incomeHelpLayout = rootView.findViewById(id);
      if (incomeHelpLayout == null) {
        break missingId;
      }

      id = R.id.income_manage_bank_layout;
      RKAnimationLinearLayout incomeManageBankLayout = rootView.findViewById(id);
      if (incomeManageBankLayout == null) {
        break missingId;
      }

      id = R.id.income_record_layout;
      AutoLinearLayout incomeRecordLayout = rootView.findViewById(id);
      if (incomeRecordLayout == null) {
        break missingId;
      }

      id = R.id.income_supplement_layout;
      RKAnimationLinearLayout incomeSupplementLayout = rootView.findViewById(id);
      if (incomeSupplementLayout == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // The included layout is found as a plain View under its include id and then handed to its
      // own binding's bind, which decides how its inner views are reached.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.not_money;
      TextView notMoney = rootView.findViewById(id);
      if (notMoney == null) {
        break missingId;
      }

      id = R.id.not_money_layout;
      AutoLinearLayout notMoneyLayout = rootView.findViewById(id);
      if (notMoneyLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      // okLayout must be a MyScrollView. findViewById's result is cast to the declared type, so a
      // different widget under ok_layout throws ClassCastException rather than returning null.
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.statue_bar;
      View statueBar = rootView.findViewById(id);
      if (statueBar == null) {
        break missingId;
      }

      id = R.id.warranty_money;
      TextView warrantyMoney = rootView.findViewById(id);
      if (warrantyMoney == null) {
        break missingId;
      }

      id = R.id.warranty_money_layout;
      RKAnimationLinearLayout warrantyMoneyLayout = rootView.findViewById(id);
      if (warrantyMoneyLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. The root cast needs the layout's top
      // view to be an AutoRelativeLayout.
      return new FragmentIncomeBinding((AutoRelativeLayout) rootView, balanceMoney, btnNotSee,
          btnWithdrawal, canMoney, frozenMoney, frozenMoneyLayout, hideBalanceEye, iconHideEye,
          incomeConstructionSiteBillLayout, incomeDetailLayout, incomeHelpLayout,
          incomeManageBankLayout, incomeRecordLayout, incomeSupplementLayout, binding_loadFail,
          binding_loading, notMoney, notMoneyLayout, okLayout, statueBar, warrantyMoney,
          warrantyMoneyLayout);
    }
    // Example: if warranty_money_layout is the only missing id, every earlier lookup passes, id
    // holds R.id.warranty_money_layout, and the message ends in id/warranty_money_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
