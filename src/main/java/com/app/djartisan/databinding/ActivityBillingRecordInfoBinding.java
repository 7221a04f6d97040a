/*
 * Gives typed access to the thirty-two views of one layout resource plus its root, so screen code
 * can reach them without repeated id lookups. Both inflate overloads inflate the layout without
 * attaching, optionally add it to the given parent, and hand the root to bind. bind looks up every
 * required view by id in a fixed order, keeps the id of the current lookup, and either builds the
 * binding with all references or throws naming the first id that was not found. The root must be
 * an AutoLinearLayout because bind casts it.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityBillingRecordInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanBottomLayout;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final TextView billName;

  @NonNull
  public final AutoLinearLayout billNumLayout;

  @NonNull
  public final TextView billRemark;

  @NonNull
  public final AutoLinearLayout billRemarkLayout;

  @NonNull
  public final TextView billSkill;

  @NonNull
  public final AutoLinearLayout billSkillLayout;

  @NonNull
  public final TextView billingNum;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * The five RKAnimationButton fields are plain view references; no click handling is attached in
   * this class.
   */
  @NonNull
  public final RKAnimationButton btnAgain;

  @NonNull
  public final RKAnimationButton btnModifyBill;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final RKAnimationButton btnShare;

  @NonNull
  public final TextView createDate;

  /**
   * Typed as GifImageView from the android-gif-drawable library, so the layout must declare that
   * class or a subclass for this id, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final RKAnimationLinearLayout goodsLayout;

  @NonNull
  public final TextView goodsPrice;

  @NonNull
  public final AutoLinearLayout goodsPriceLayout;

  @NonNull
  public final TextView goodsTitle;

  @NonNull
  public final RKAnimationLinearLayout hasListLayout;

  @NonNull
  public final RKAnimationLinearLayout headLayout;

  @NonNull
  public final AutoLinearLayout modifyBottomLayout;

  @NonNull
  public final RKAnimationLinearLayout noPassLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout openMore;

  @NonNull
  public final ImageView openMoreRight;

  @NonNull
  public final TextView openMoreTv;

  /**
   * A SmartRefreshLayout from the SmartRefreshLayout library; bind only stores it and sets no
   * refresh listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView revokeBill;

  @NonNull
  public final AutoLinearLayout stewardBottomLayout;

  /**
   * Private so instances come only from bind, which passes views already checked for null; the
   * constructor itself does no checking.
   */
  private ActivityBillingRecordInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanBottomLayout, @NonNull AutoRecyclerView autoRecyclerView,
      @NonNull TextView billName, @NonNull AutoLinearLayout billNumLayout,
      @NonNull TextView billRemark, @NonNull AutoLinearLayout billRemarkLayout,
      @NonNull TextView billSkill, @NonNull AutoLinearLayout billSkillLayout,
      @NonNull TextView billingNum, @NonNull AutoLinearLayout bottomLayout,
      @NonNull RKAnimationButton btnAgain, @NonNull RKAnimationButton btnModifyBill,
      @NonNull RKAnimationButton btnPass, @NonNull RKAnimationButton btnRefuse,
      @NonNull RKAnimationButton btnShare, @NonNull TextView createDate,
      @NonNull GifImageView gifImageView, @NonNull RKAnimationLinearLayout goodsLayout,
      @NonNull TextView goodsPrice, @NonNull AutoLinearLayout goodsPriceLayout,
      @NonNull TextView goodsTitle, @NonNull RKAnimationLinearLayout hasListLayout,
      @NonNull RKAnimationLinearLayout headLayout, @NonNull AutoLinearLayout modifyBottomLayout,
      @NonNull RKAnimationLinearLayout noPassLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout openMore, @NonNull ImageView openMoreRight,
      @NonNull TextView openMoreTv, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView revokeBill, @NonNull AutoLinearLayout stewardBottomLayout) {
    // Stores each reference unchanged; the order of assignments has no effect since none reads
    // another field.
    this.rootView = rootView;
    this.artisanBottomLayout = artisanBottomLayout;
    this.autoRecyclerView = autoRecyclerView;
    this.billName = billName;
    this.billNumLayout = billNumLayout;
    this.billRemark = billRemark;
    this.billRemarkLayout = billRemarkLayout;
    this.billSkill = billSkill;
    this.billSkillLayout = billSkillLayout;
    this.billingNum = billingNum;
    this.bottomLayout = bottomLayout;
    this.btnAgain = btnAgain;
    this.btnModifyBill = btnModifyBill;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.btnShare = btnShare;
    this.createDate = createDate;
    this.gifImageView = gifImageView;
    this.goodsLayout = goodsLayout;
    this.goodsPrice = goodsPrice;
    this.goodsPriceLayout = goodsPriceLayout;
    this.goodsTitle = goodsTitle;
    this.hasListLayout = hasListLayout;
    this.headLayout = headLayout;
    this.modifyBottomLayout = modifyBottomLayout;
    this.noPassLayout = noPassLayout;
    this.okLayout = okLayout;
    this.openMore = openMore;
    this.openMoreRight = openMoreRight;
    this.openMoreTv = openMoreTv;
    this.refreshLayout = refreshLayout;
    this.revokeBill = revokeBill;
    this.stewardBottomLayout = stewardBottomLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the same root object that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityBillingRecordInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout's root-level layout attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillingRecordInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that parent without
    // attaching; attaching is done by hand just below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_billing_record_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the same checks as a direct bind call, so inflate can also throw when the layout lacks
    // a required id.
    return bind(root);
  }

  @NonNull
  public static ActivityBillingRecordInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out with id holding its value, skipping the
    // constructor call and falling through to the throw.
    missingId: {
      id = R.id.artisan_bottom_layout;
      // findViewById searches the root and its descendants; the generic result is cast to the
      // local's type on assignment, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      AutoLinearLayout artisanBottomLayout = rootView.findViewById(id);
      if (artisanBottomLayout == null) {
        break missingId;
      }

      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.bill_name;
      TextView billName = rootView.findViewById(id);
      if (billName == null) {
        break missingId;
      }

      id = R.id.bill_num_layout;
      AutoLinearLayout billNumLayout = rootView.findViewById(id);
      if (billNumLayout == null) {
        break missingId;
      }

      id = R.id.bill_remark;
      TextView billRemark = rootView.findViewById(id);
      if (billRemark == null) {
        break missingId;
      }

      id = R.id.bill_remark_layout;
      AutoLinearLayout billRemarkLayout = rootView.findViewById(id);
      if (billRemarkLayout == null) {
        break missingId;
      }

      id = R.id.bill_skill;
      TextView billSkill = rootView.findViewById(id);
      if (billSkill == null) {
        break missingId;
      }

      id = R.id.bill_skill_layout;
      AutoLinearLayout billSkillLayout = rootView.findViewById(id);
      if (billSkillLayout == null) {
        break missingId;
      }

      // Lookups follow a fixed order, so only the first missing view is ever reported: if both
      // billingNum and btnShare are missing, the message names R.id.billingNum because its check
      // comes first and stops the rest.
      id = R.id.billingNum;
      TextView billingNum = rootView.findViewById(id);
      if (billingNum == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_again;
      RKAnimationButton btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_modify_bill;
      RKAnimationButton btnModifyBill = rootView.findViewById(id);
      if (btnModifyBill == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RKAnimationButton btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RKAnimationButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      // A null check per view keeps the constructor's @NonNull contract; the block never continues
      // past a missing view.
      id = R.id.createDate;
      TextView createDate = rootView.findViewById(id);
      if (createDate == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      RKAnimationLinearLayout goodsLayout = rootView.findViewById(id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.goods_price;
      TextView goodsPrice = rootView.findViewById(id);
      if (goodsPrice == null) {
        break missingId;
      }

      id = R.id.goods_price_layout;
      AutoLinearLayout goodsPriceLayout = rootView.findViewById(id);
      if (goodsPriceLayout == null) {
        break missingId;
      }

      id = R.id.goods_title;
      TextView goodsTitle = rootView.findViewById(id);
      if (goodsTitle == null) {
        break missingId;
      }

      // RKAnimationLinearLayout-typed lookups, here and for goods_layout, head_layout and
      // no_pass_layout, need that class or a subclass in the layout.
      id = R.id.has_list_layout;
      RKAnimationLinearLayout hasListLayout = rootView.findViewById(id);
      if (hasListLayout == null) {
        break missingId;
      }

      id = R.id.head_layout;
      RKAnimationLinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.modify_bottom_layout;
      AutoLinearLayout modifyBottomLayout = rootView.findViewById(id);
      if (modifyBottomLayout == null) {
        break missingId;
      }

      id = R.id.no_pass_layout;
      RKAnimationLinearLayout noPassLayout = rootView.findViewById(id);
      if (noPassLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.open_more;
      AutoLinearLayout openMore = rootView.findViewById(id);
      if (openMore == null) {
        break missingId;
      }

      // openMoreRight is typed ImageView, so any ImageView subclass declared for this id passes
      // the lookup.
      id = R.id.open_more_right;
      ImageView openMoreRight = rootView.findViewById(id);
      if (openMoreRight == null) {
        break missingId;
      }

      id = R.id.open_more_tv;
      TextView openMoreTv = rootView.findViewById(id);
      if (openMoreTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.revoke_bill;
      TextView revokeBill = rootView.findViewById(id);
      if (revokeBill == null) {
        break missingId;
      }

      id = R.id.steward_bottom_layout;
      AutoLinearLayout stewardBottomLayout = rootView.findViewById(id);
      if (stewardBottomLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups found a view; the cast of rootView assumes the
      // layout root is an AutoLinearLayout and throws ClassCastException otherwise.
      return new ActivityBillingRecordInfoBinding((AutoLinearLayout) rootView, artisanBottomLayout,
          autoRecyclerView, billName, billNumLayout, billRemark, billRemarkLayout, billSkill,
          billSkillLayout, billingNum, bottomLayout, btnAgain, btnModifyBill, btnPass, btnRefuse,
          btnShare, createDate, gifImageView, goodsLayout, goodsPrice, goodsPriceLayout, goodsTitle,
          hasListLayout, headLayout, modifyBottomLayout, noPassLayout, okLayout, openMore,
          openMoreRight, openMoreTv, refreshLayout, revokeBill, stewardBottomLayout);
    }
    // getResourceName maps the int id back to its full package, type and entry name, so the
    // message identifies the view in the layout rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so callers never receive a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
