/*
 * Wraps the views of the activity_returnrefunddetails layout in one object whose final fields give
 * typed access to each of them, so callers need no lookups of their own. Callers either inflate
 * the layout through inflate, which passes the new root on to bind, or call bind directly on a
 * view tree that already exists. bind looks up every required id in a fixed order and builds the
 * instance only when all of them are found; otherwise it throws, naming the first id that was
 * missing. The three included sub-layouts (load-failed view, loading view, title bar) are wrapped
 * in their own binding objects rather than stored as plain views. After construction nothing
 * changes, and getRoot returns the top-level layout.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one final reference per required view id, and the constructor is private, so every
 * instance comes from bind; this guarantees that none of its view fields is null.
 */
public final class ActivityReturnrefunddetailsBinding implements ViewBinding {
  /**
   * Private so that callers reach the top-level layout only through getRoot; bind casts the view
   * it was given to this type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout addLayout;

  @NonNull
  public final TextView appealTimeTv;

  @NonNull
  public final AutoRecyclerView arbitrateImgList;

  @NonNull
  public final RKAnimationLinearLayout arbitrateLayout;

  @NonNull
  public final TextView arbitrateRemark;

  @NonNull
  public final AutoLinearLayout arbitrateRemarkLayout;

  @NonNull
  public final TextView arbitrateState;

  @NonNull
  public final AutoLinearLayout artisanButtonLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton butLeft;

  @NonNull
  public final RKAnimationButton butRight;

  @NonNull
  public final RKAnimationLinearLayout consultLayout;

  @NonNull
  public final TextView contactBuyer;

  @NonNull
  public final ImageView expandArrow;

  @NonNull
  public final AutoLinearLayout expandLayout;

  @NonNull
  public final TextView explainContent;

  @NonNull
  public final TextView explainTitle;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Typed only as View, so callers get just the base View methods for it unless they cast.
   */
  @NonNull
  public final View line;

  /**
   * A nested binding rather than a view; its own fields hold the views inside the included
   * load-failed layout, and its root is the view found under the load_fail id.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Nested binding over the included loading layout, found under the loading id and wrapped the
   * same way as loadFail.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout mobileLayout;

  @NonNull
  public final TextView money1;

  @NonNull
  public final TextView money2;

  @NonNull
  public final AutoLinearLayout moneyDestinationLayout;

  @NonNull
  public final AutoLinearLayout msgLayout;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView progressArv;

  @NonNull
  public final TextView reasonContent;

  @NonNull
  public final CommonRecyclerView reasonCrv;

  @NonNull
  public final RKAnimationLinearLayout reasonLayout;

  @NonNull
  public final TextView reasonTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView refundArv;

  @NonNull
  public final RKAnimationLinearLayout refundInfoLayout;

  @NonNull
  public final RKAnimationLinearLayout refundMoneyLayout;

  @NonNull
  public final AutoRecyclerView refundOrderDetailCrv;

  /**
   * Bound to its own id, refund_order_detail_crv_02, separate from refundOrderDetailCrv, so the
   * two lists are filled and shown independently.
   */
  @NonNull
  public final AutoRecyclerView refundOrderDetailCrv02;

  @NonNull
  public final TextView refundTip;

  @NonNull
  public final RKAnimationLinearLayout refundTipLayout;

  @NonNull
  public final TextView refundTotalMoney;

  @NonNull
  public final RKAnimationLinearLayout remarkLayout;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView surplusTimeTv;

  /**
   * Nested binding over the included title layout; its views are reached through this object, not
   * as direct fields here.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView toWhereTv;

  /**
   * Only bind calls this. Many parameters share a type, such as the many TextViews and
   * AutoLinearLayouts, so a swap in argument order would still compile and would silently wire a
   * field to the wrong view; the order here and in the call in bind must stay in step.
   */
  private ActivityReturnrefunddetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout addLayout, @NonNull TextView appealTimeTv,
      @NonNull AutoRecyclerView arbitrateImgList,
      @NonNull RKAnimationLinearLayout arbitrateLayout, @NonNull TextView arbitrateRemark,
      @NonNull AutoLinearLayout arbitrateRemarkLayout, @NonNull TextView arbitrateState,
      @NonNull AutoLinearLayout artisanButtonLayout, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton butLeft, @NonNull RKAnimationButton butRight,
      @NonNull RKAnimationLinearLayout consultLayout, @NonNull TextView contactBuyer,
      @NonNull ImageView expandArrow, @NonNull AutoLinearLayout expandLayout,
      @NonNull TextView explainContent, @NonNull TextView explainTitle,
      @NonNull GifImageView gifImageView, @NonNull View line,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout mobileLayout, @NonNull TextView money1, @NonNull TextView money2,
      @NonNull AutoLinearLayout moneyDestinationLayout, @NonNull AutoLinearLayout msgLayout,
      @NonNull AutoRelativeLayout okLayout, @NonNull AutoRecyclerView progressArv,
      @NonNull TextView reasonContent, @NonNull CommonRecyclerView reasonCrv,
      @NonNull RKAnimationLinearLayout reasonLayout, @NonNull TextView reasonTitle,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRecyclerView refundArv,
      @NonNull RKAnimationLinearLayout refundInfoLayout,
      @NonNull RKAnimationLinearLayout refundMoneyLayout,
      @NonNull AutoRecyclerView refundOrderDetailCrv,
      @NonNull AutoRecyclerView refundOrderDetailCrv02, @NonNull TextView refundTip,
      @NonNull RKAnimationLinearLayout refundTipLayout, @NonNull TextView refundTotalMoney,
      @NonNull RKAnimationLinearLayout remarkLayout, @NonNull TextView stateTv,
      @NonNull TextView surplusTimeTv, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull TextView toWhereTv) {
    // Plain field stores; no view is touched or configured here, so listeners, adapters and text
    // are all left for the caller to set.
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.appealTimeTv = appealTimeTv;
    this.arbitrateImgList = arbitrateImgList;
    this.arbitrateLayout = arbitrateLayout;
    this.arbitrateRemark = arbitrateRemark;
    this.arbitrateRemarkLayout = arbitrateRemarkLayout;
    this.arbitrateState = arbitrateState;
    this.artisanButtonLayout = artisanButtonLayout;
    this.bottomLayout = bottomLayout;
    this.butLeft = butLeft;
    this.butRight = butRight;
    this.consultLayout = consultLayout;
    this.contactBuyer = contactBuyer;
    this.expandArrow = expandArrow;
    this.expandLayout = expandLayout;
    this.explainContent = explainContent;
    this.explainTitle = explainTitle;
    this.gifImageView = gifImageView;
    this.line = line;
    this.loadFail = loadFail;
    this.loading = loading;
    this.mobileLayout = mobileLayout;
    this.money1 = money1;
    this.money2 = money2;
    this.moneyDestinationLayout = moneyDestinationLayout;
    this.msgLayout = msgLayout;
    this.okLayout = okLayout;
    this.progressArv = progressArv;
    this.reasonContent = reasonContent;
    this.reasonCrv = reasonCrv;
    this.reasonLayout = reasonLayout;
    this.reasonTitle = reasonTitle;
    this.refreshLayout = refreshLayout;
    this.refundArv = refundArv;
    this.refundInfoLayout = refundInfoLayout;
    this.refundMoneyLayout = refundMoneyLayout;
    this.refundOrderDetailCrv = refundOrderDetailCrv;
    this.refundOrderDetailCrv02 = refundOrderDetailCrv02;
    this.refundTip = refundTip;
    this.refundTipLayout = refundTipLayout;
    this.refundTotalMoney = refundTotalMoney;
    this.remarkLayout = remarkLayout;
    this.stateTv = stateTv;
    this.surplusTimeTv = surplusTimeTv;
    this.titleLayout = titleLayout;
    this.toWhereTv = toWhereTv;
  }

  /**
   * Satisfies ViewBinding and returns the same layout object on every call, which is the view an
   * activity would pass to setContentView.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root view's layout attributes from the XML are not turned into
   * LayoutParams, and nothing is attached anywhere.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the new root is added to it
   * directly; with attachToParent false, parent may be null and only shapes the root's
   * LayoutParams.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root itself instead of the
    // parent, and the code below decides about attaching.
    View root = inflater.inflate(R.layout.activity_returnrefunddetails, parent, false);
    // Attaching here with addView gives the same result as the inflater's own attach, but leaves
    // root pointing at the layout's top view for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every route through inflate ends here, so a layout that lacks any required id fails at
    // inflation time with the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. rootView must be an AutoLinearLayout, since it
   * is cast to that type when the instance is built, and it must contain every id below, searched
   * through its own subtree.
   */
  @NonNull
  public static ActivityReturnrefunddetailsBinding bind(@NonNull View rootView) {
    // Always holds the id tried most recently, so after a break it identifies exactly which view
    // was absent for the error message.
    int id;
    // Labeled block: each failed lookup breaks out, jumping past the return to the throw at the
    // end, so a partial binding is never returned.
    missingId: {
      id = R.id.add_layout;
      // findViewById returns null when the id is absent, which the check below catches; if the id
      // exists on a view of another type, the assignment throws a ClassCastException instead of
      // the missing-view error.
      AutoLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.appeal_time_tv;
      TextView appealTimeTv = rootView.findViewById(id);
      if (appealTimeTv == null) {
        break missingId;
      }

      id = R.id.arbitrate_img_list;
      AutoRecyclerView arbitrateImgList = rootView.findViewById(id);
      if (arbitrateImgList == null) {
        break missingId;
      }

      id = R.id.arbitrate_layout;
      RKAnimationLinearLayout arbitrateLayout = rootView.findViewById(id);
      if (arbitrateLayout == null) {
        break missingId;
      }

      id = R.id.arbitrate_remark;
      TextView arbitrateRemark = rootView.findViewById(id);
      if (arbitrateRemark == null) {
        break missingId;
      }

      id = R.id.arbitrate_remark_layout;
      AutoLinearLayout arbitrateRemarkLayout = rootView.findViewById(id);
      if (arbitrateRemarkLayout == null) {
        break missingId;
      }

      id = R.id.arbitrate_state;
      TextView arbitrateState = rootView.findViewById(id);
      if (arbitrateState == null) {
        break missingId;
      }

      id = R.id.artisan_button_layout;
      AutoLinearLayout artisanButtonLayout = rootView.findViewById(id);
      if (artisanButtonLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.but_left;
      RKAnimationButton butLeft = rootView.findViewById(id);
      if (butLeft == null) {
        break missingId;
      }

      id = R.id.but_right;
      RKAnimationButton butRight = rootView.findViewById(id);
      if (butRight == null) {
        break missingId;
      }

      id = R.id.consult_layout;
      RKAnimationLinearLayout consultLayout = rootView.findViewById(id);
      if (consultLayout == null) {
        break missingId;
      }

      id = R.id.contact_buyer;
      TextView contactBuyer = rootView.findViewById(id);
      if (contactBuyer == null) {
        break missingId;
      }

      id = R.id.expand_arrow;
      ImageView expandArrow = rootView.findViewById(id);
      if (expandArrow == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      AutoLinearLayout expandLayout = rootView.findViewById(id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.explain_content;
      TextView explainContent = rootView.findViewById(id);
      if (explainContent == null) {
        break missingId;
      }

      id = R.id.explain_title;
      TextView explainTitle = rootView.findViewById(id);
      if (explainTitle == null) {
        break missingId;
      }

      // This id and a few others (mobileLayout, msgLayout, refreshLayout) use camelCase resource
      // names rather than underscores, so the field names match the ids more closely here.
      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The included layout is first found as a plain View under the id set on its include tag,
      // then wrapped below.
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The sub-binding's bind does its own lookups inside this view and may throw its own
      // missing-view exception, which passes straight through this method.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Same two-step pattern as loadFail: find the include root, then let the sub-binding resolve
      // its inner views.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.mobileLayout;
      AutoLinearLayout mobileLayout = rootView.findViewById(id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.money1;
      TextView money1 = rootView.findViewById(id);
      if (money1 == null) {
        break missingId;
      }

      id = R.id.money2;
      TextView money2 = rootView.findViewById(id);
      if (money2 == null) {
        break missingId;
      }

      id = R.id.money_destination_layout;
      AutoLinearLayout moneyDestinationLayout = rootView.findViewById(id);
      if (moneyDestinationLayout == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      AutoLinearLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // Lookups run in the same order as the constructor parameters; a new view needs a lookup
      // step here, a parameter, a field and an argument in the call below.
      id = R.id.progress_arv;
      AutoRecyclerView progressArv = rootView.findViewById(id);
      if (progressArv == null) {
        break missingId;
      }

      id = R.id.reason_content;
      TextView reasonContent = rootView.findViewById(id);
      if (reasonContent == null) {
        break missingId;
      }

      id = R.id.reason_crv;
      CommonRecyclerView reasonCrv = rootView.findViewById(id);
      if (reasonCrv == null) {
        break missingId;
      }

      id = R.id.reason_layout;
      RKAnimationLinearLayout reasonLayout = rootView.findViewById(id);
      if (reasonLayout == null) {
        break missingId;
      }

      id = R.id.reason_title;
      TextView reasonTitle = rootView.findViewById(id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refund_arv;
      AutoRecyclerView refundArv = rootView.findViewById(id);
      if (refundArv == null) {
        break missingId;
      }

      id = R.id.refund_info_layout;
      RKAnimationLinearLayout refundInfoLayout = rootView.findViewById(id);
      if (refundInfoLayout == null) {
        break missingId;
      }

      id = R.id.refund_money_layout;
      RKAnimationLinearLayout refundMoneyLayout = rootView.findViewById(id);
      if (refundMoneyLayout == null) {
        break missingId;
      }

      id = R.id.refund_order_detail_crv;
      AutoRecyclerView refundOrderDetailCrv = rootView.findViewById(id);
      if (refundOrderDetailCrv == null) {
        break missingId;
      }

      id = R.id.refund_order_detail_crv_02;
      AutoRecyclerView refundOrderDetailCrv02 = rootView.findViewById(id);
      if (refundOrderDetailCrv02 == null) {
        break missingId;
      }

      id = R.id.refund_tip;
      TextView refundTip = rootView.findViewById(id);
      if (refundTip == null) {
        break missingId;
      }

      id = R.id.refund_tip_layout;
      RKAnimationLinearLayout refundTipLayout = rootView.findViewById(id);
      if (refundTipLayout == null) {
        break missingId;
      }

      id = R.id.refund_total_money;
      TextView refundTotalMoney = rootView.findViewById(id);
      if (refundTotalMoney == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      RKAnimationLinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.state_tv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.surplus_time_tv;
      TextView surplusTimeTv = rootView.findViewById(id);
      if (surplusTimeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Wraps the title include last among the three nested bindings; any failure inside it is
      // reported by the sub-binding, not by this method's id.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Last required view; only after this check succeeds is every local known to be non-null.
      id = R.id.to_where_tv;
      TextView toWhereTv = rootView.findViewById(id);
      if (toWhereTv == null) {
        break missingId;
      }

      // The cast of rootView is where a root that is not an AutoLinearLayout fails. Nested
      // bindings are passed in place of the raw include views that were found above.
      return new ActivityReturnrefunddetailsBinding((AutoLinearLayout) rootView, addLayout,
          appealTimeTv, arbitrateImgList, arbitrateLayout, arbitrateRemark, arbitrateRemarkLayout,
          arbitrateState, artisanButtonLayout, bottomLayout, butLeft, butRight, consultLayout,
          contactBuyer, expandArrow, expandLayout, explainContent, explainTitle, gifImageView, line,
          binding_loadFail, binding_loading, mobileLayout, money1, money2, moneyDestinationLayout,
          msgLayout, okLayout, progressArv, reasonContent, reasonCrv, reasonLayout, reasonTitle,
          refreshLayout, refundArv, refundInfoLayout, refundMoneyLayout, refundOrderDetailCrv,
          refundOrderDetailCrv02, refundTip, refundTipLayout, refundTotalMoney, remarkLayout,
          stateTv, surplusTimeTv, binding_titleLayout, toWhereTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form; for example, a layout lacking to_where_tv produces a name
    // ending in id/to_where_tv. An id unknown to these resources would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch it see the absent view's resource name
    // in the message rather than a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
