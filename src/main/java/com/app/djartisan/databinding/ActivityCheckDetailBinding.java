/*
 * Wraps the inflated activity_check_detail layout in an object that holds a typed reference to
 * each of its views, so callers use fields instead of repeated lookups. There are two ways in: the
 * inflate overloads build the layout, or bind takes a tree that is already inflated. Both end in
 * bind, which resolves every view by its ID and wraps the three included sub-layouts in their own
 * binding objects. It throws if any required view is absent. The resulting object never changes,
 * and getRoot hands back the top AutoRelativeLayout for the caller to attach or set as content.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Every field is final and set once by the private constructor, so an instance exists only after
 * bind has found all of its views.
 */
public final class ActivityCheckDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final TextView alreadyGetMoney;

  @NonNull
  public final AutoLinearLayout alreadyGetMoneyLayout;

  @NonNull
  public final View bgPage;

  @NonNull
  public final RKAnimationButton btnOrderDetail;

  @NonNull
  public final TextView canGetMoney;

  @NonNull
  public final AutoRelativeLayout canGetMoneyLayout;

  @NonNull
  public final TextView canGetTitle;

  @NonNull
  public final AutoRelativeLayout deductionLayout;

  @NonNull
  public final TextView deductionMoney;

  @NonNull
  public final TextView deductionTitle;

  @NonNull
  public final TextView floatMoney;

  /**
   * Held as a nested binding for an included layout rather than as a plain view; its child views
   * are reached through that object's own fields.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  /**
   * Like layoutTitle and loading, this wraps an included layout in its own binding, built inside
   * bind from the view found under this ID.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final RKAnimationLinearLayout moneyFlowLayout;

  @NonNull
  public final AutoRecyclerView moneyFlowList;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoRelativeLayout refundLayout;

  @NonNull
  public final TextView refundMoney;

  @NonNull
  public final TextView refundTitle;

  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout topLayout;

  /**
   * Private, so only bind can create an instance, and only after all twenty-two lookups have
   * returned a view.
   */
  private ActivityCheckDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView alreadyGetMoney, @NonNull AutoLinearLayout alreadyGetMoneyLayout,
      @NonNull View bgPage, @NonNull RKAnimationButton btnOrderDetail,
      @NonNull TextView canGetMoney, @NonNull AutoRelativeLayout canGetMoneyLayout,
      @NonNull TextView canGetTitle, @NonNull AutoRelativeLayout deductionLayout,
      @NonNull TextView deductionMoney, @NonNull TextView deductionTitle,
      @NonNull TextView floatMoney, @NonNull TitleLayoutNoBgBinding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull RKAnimationLinearLayout moneyFlowLayout, @NonNull AutoRecyclerView moneyFlowList,
      @NonNull MyScrollView okLayout, @NonNull AutoRelativeLayout refundLayout,
      @NonNull TextView refundMoney, @NonNull TextView refundTitle, @NonNull View stateBar,
      @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.alreadyGetMoney = alreadyGetMoney;
    this.alreadyGetMoneyLayout = alreadyGetMoneyLayout;
    this.bgPage = bgPage;
    this.btnOrderDetail = btnOrderDetail;
    this.canGetMoney = canGetMoney;
    this.canGetMoneyLayout = canGetMoneyLayout;
    this.canGetTitle = canGetTitle;
    this.deductionLayout = deductionLayout;
    this.deductionMoney = deductionMoney;
    this.deductionTitle = deductionTitle;
    this.floatMoney = floatMoney;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.moneyFlowLayout = moneyFlowLayout;
    this.moneyFlowList = moneyFlowList;
    this.okLayout = okLayout;
    this.refundLayout = refundLayout;
    this.refundMoney = refundMoney;
    this.refundTitle = refundTitle;
    this.stateBar = stateBar;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same root instance on every call; this is the view to pass to setContentView or to
   * add to a parent.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params derived from a parent and stays detached.
   */
  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so inflate returns this
    // layout's own root rather than the parent. A non-null parent still supplies matching layout
    // params, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.activity_check_detail, parent, false);
    // When true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child by ID under rootView in field order and stops at the first one that is
   * missing. rootView itself must be an AutoRelativeLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityCheckDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds exactly the ID that was not
      // found.
      id = R.id.already_get_money;
      // findViewById checks rootView and all of its descendants, and returns null when no view
      // carries the ID.
      TextView alreadyGetMoney = rootView.findViewById(id);
      if (alreadyGetMoney == null) {
        break missingId;
      }

      id = R.id.already_get_money_layout;
      AutoLinearLayout alreadyGetMoneyLayout = rootView.findViewById(id);
      if (alreadyGetMoneyLayout == null) {
        break missingId;
      }

      id = R.id.bg_page;
      View bgPage = rootView.findViewById(id);
      if (bgPage == null) {
        break missingId;
      }

      id = R.id.btn_order_detail;
      RKAnimationButton btnOrderDetail = rootView.findViewById(id);
      if (btnOrderDetail == null) {
        break missingId;
      }

      id = R.id.can_get_money;
      TextView canGetMoney = rootView.findViewById(id);
      if (canGetMoney == null) {
        break missingId;
      }

      id = R.id.can_get_money_layout;
      AutoRelativeLayout canGetMoneyLayout = rootView.findViewById(id);
      if (canGetMoneyLayout == null) {
        break missingId;
      }

      id = R.id.can_get_title;
      TextView canGetTitle = rootView.findViewById(id);
      if (canGetTitle == null) {
        break missingId;
      }

      id = R.id.deduction_layout;
      AutoRelativeLayout deductionLayout = rootView.findViewById(id);
      if (deductionLayout == null) {
        break missingId;
      }

      id = R.id.deduction_money;
      TextView deductionMoney = rootView.findViewById(id);
      if (deductionMoney == null) {
        break missingId;
      }

      id = R.id.deduction_title;
      TextView deductionTitle = rootView.findViewById(id);
      if (deductionTitle == null) {
        break missingId;
      }

      id = R.id.float_money;
      TextView floatMoney = rootView.findViewById(id);
      if (floatMoney == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because only its included layout's binding is kept, not the view
      // itself.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The included layout's own views are resolved by this nested bind call, which can itself
      // throw if a view is missing inside it.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      id = R.id.load_fail;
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

      id = R.id.money_flow_layout;
      RKAnimationLinearLayout moneyFlowLayout = rootView.findViewById(id);
      if (moneyFlowLayout == null) {
        break missingId;
      }

      id = R.id.money_flow_list;
      AutoRecyclerView moneyFlowList = rootView.findViewById(id);
      if (moneyFlowList == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refund_layout;
      AutoRelativeLayout refundLayout = rootView.findViewById(id);
      if (refundLayout == null) {
        break missingId;
      }

      id = R.id.refund_money;
      TextView refundMoney = rootView.findViewById(id);
      if (refundMoney == null) {
        break missingId;
      }

      id = R.id.refund_title;
      TextView refundTitle = rootView.findViewById(id);
      if (refundTitle == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The three included layouts are passed as their
      // binding objects, not as the raw views found above.
      return new ActivityCheckDetailBinding((AutoRelativeLayout) rootView, alreadyGetMoney,
          alreadyGetMoneyLayout, bgPage, btnOrderDetail, canGetMoney, canGetMoneyLayout,
          canGetTitle, deductionLayout, deductionMoney, deductionTitle, floatMoney,
          binding_layoutTitle, binding_loadFail, binding_loading, moneyFlowLayout, moneyFlowList,
          okLayout, refundLayout, refundMoney, refundTitle, stateBar, topLayout);
    }
    // Turns the numeric ID into its full resource name, so the message names the view; an absent
    // top_layout, for example, is reported by a name ending in id/top_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a layout variant that lacks one of these IDs fails here
    // at bind time rather than later, when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
