/*
 * Binds the views of CallDetailsActivity's layout into its fields and routes clicks on sixteen
 * views to its onViewClicked method, then undoes all of it in unbind. Either constructor looks up
 * each id under a root view, casting each typed field as it goes. It keeps a private reference to
 * every clicked view so unbind can later detach the listeners. The activity reference doubles as
 * the bound flag: it is set at construction and cleared by the first unbind. Binding must
 * therefore happen after the layout is in place, and unbind may run only once.
 */
package com.app.djartisan.ui.call2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Implements Unbinder so the activity can hold this object under that type and release every
 * binding through one call.
 */
public class CallDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Target of all the bindings; it is non-null exactly while bound, and unbind checks it to reject
   * a second call.
   */
  private CallDetailsActivity activity;

  /**
   * Untyped references to each view that received a click listener, kept apart from the activity's
   * typed fields so unbind can still reach the views after those fields are nulled;
   * seeServiceContentView has no matching activity field at all.
   */
  private View backView;

  private View serviceStateLayoutView;

  private View startServiceView;

  private View billStewardView;

  private View serviceRemarkLayoutView;

  private View iAlreadyGoView;

  private View callStewardView;

  private View hjCallView;

  private View notBuyInsuranceLayoutView;

  private View adjustNeedCollectView;

  private View estimateLaborCostsLayoutView;

  private View seeReasonLayoutView;

  private View selectTimeLayoutView;

  private View verifyStateLayoutView;

  private View serviceHowLayoutView;

  private View seeServiceContentView;

  @UiThread
  public CallDetailsActivity_ViewBinding(CallDetailsActivity activity) {
    // Uses the window's decor view as the search root, so every view in the activity's content can
    // be found; the layout must already be set, or the first required lookup fails.
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Clears every field this binding set on the activity and detaches the listeners it installed,
   * so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    CallDetailsActivity target = this.activity;
    // A second call finds activity already null and fails here, before it can dereference the
    // private view fields that the first call cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    // After these writes the activity's view fields are null, so any activity code that touches
    // them after unbind throws NullPointerException.
    target.mMap = null;
    target.mCallAddress = null;
    target.mBottomLayout = null;
    target.mTopLayout = null;
    target.mFlStateView = null;
    target.mBack = null;
    target.mCallNotice = null;
    target.mCallNoticeLayout = null;
    target.mServiceRight = null;
    target.mServiceState = null;
    target.mServiceStateLayout = null;
    target.mCountdownLayout = null;
    target.mCountdownTime = null;
    target.mCountdownTitle = null;
    target.mCallArrive = null;
    target.mCallState = null;
    target.mViewState = null;
    target.mStartService = null;
    target.mBtnBillSteward = null;
    target.mServiceRemarkLayout = null;
    target.mServiceRemark = null;
    target.mServiceNeed = null;
    target.mServiceType = null;
    target.mIAlreadyGo = null;
    target.mBtnCallSteward = null;
    target.mBtnHjCall = null;
    target.mSelectTime = null;
    target.mSelectTv = null;
    target.mNotBuyInsuranceLayout = null;
    target.mServiceDoingLayout = null;
    target.mServiceDoneLayout = null;
    target.mAdjustNeedCollect = null;
    target.mEstimateLaborCostsLayout = null;
    target.mEstimateLaborCosts = null;
    target.mCancelLayout = null;
    target.mCallCancelReason = null;
    target.mSeeReasonLayout = null;
    target.mSelectTimeLayout = null;
    target.mBtnLayout = null;
    target.mVerifyStateLayout = null;
    target.mVerifyState = null;
    target.mVerifySeeReason = null;
    target.mVerifySeeIcon = null;
    target.mDesignStyleName = null;
    target.mDesignTeamwork = null;
    target.mServiceHowLayout = null;

    // Listeners are removed through the private copies because the activity-side fields are
    // already null; dropping each listener also drops the anonymous class that captured the
    // activity.
    this.backView.setOnClickListener(null);
    this.backView = null;
    this.serviceStateLayoutView.setOnClickListener(null);
    this.serviceStateLayoutView = null;
    this.startServiceView.setOnClickListener(null);
    this.startServiceView = null;
    this.billStewardView.setOnClickListener(null);
    this.billStewardView = null;
    this.serviceRemarkLayoutView.setOnClickListener(null);
    this.serviceRemarkLayoutView = null;
    this.iAlreadyGoView.setOnClickListener(null);
    this.iAlreadyGoView = null;
    this.callStewardView.setOnClickListener(null);
    this.callStewardView = null;
    this.hjCallView.setOnClickListener(null);
    this.hjCallView = null;
    this.notBuyInsuranceLayoutView.setOnClickListener(null);
    this.notBuyInsuranceLayoutView = null;
    this.adjustNeedCollectView.setOnClickListener(null);
    this.adjustNeedCollectView = null;
    this.estimateLaborCostsLayoutView.setOnClickListener(null);
    this.estimateLaborCostsLayoutView = null;
    this.seeReasonLayoutView.setOnClickListener(null);
    this.seeReasonLayoutView = null;
    this.selectTimeLayoutView.setOnClickListener(null);
    this.selectTimeLayoutView = null;
    this.verifyStateLayoutView.setOnClickListener(null);
    this.verifyStateLayoutView = null;
    this.serviceHowLayoutView.setOnClickListener(null);
    this.serviceHowLayoutView = null;
    this.seeServiceContentView.setOnClickListener(null);
    this.seeServiceContentView = null;
  }

  /**
   * Main binding constructor: source is the root searched for every id, and target is the activity
   * whose fields are filled and whose onViewClicked receives the clicks.
   */
  @UiThread
  public CallDetailsActivity_ViewBinding(CallDetailsActivity target, View source) {
    // Stored first so unbind can find the activity; if any lookup below throws, construction fails
    // and no binding object exists to unbind.
    this.activity = target;

    // Reused for each clickable view: the uncast View from findRequiredView is cast for the
    // activity field and also kept in the matching private field.
    View view;
    // Each findRequiredViewAsType looks up the id under source and casts it to the given class; a
    // missing view or a wrong type raises an exception whose message includes the quoted field
    // description.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMap'", TextureMapView.class);
    target.mCallAddress = Utils.findRequiredViewAsType(source, R.id.call_address, "field 'mCallAddress'", TextView.class);
    target.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", AutoLinearLayout.class);
    target.mTopLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'mTopLayout'", AutoLinearLayout.class);
    // Plain View fields need no cast, so only the presence of the id is checked.
    target.mFlStateView = Utils.findRequiredView(source, R.id.fl_state_view, "field 'mFlStateView'");
    // For click-bound views the description names both the field and onViewClicked, so a failed
    // lookup points at both bindings.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", RKAnimationImageView.class);
    // Kept untyped so unbind can still reach this view after mBack has been cleared.
    this.backView = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs; every listener in
    // this constructor forwards to the same onViewClicked, which has to tell the views apart by
    // the View passed in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The listener captures target, so the activity stays reachable from this view until
        // unbind removes the listener.
        target.onViewClicked(p0);
      }
    });
    target.mCallNotice = Utils.findRequiredViewAsType(source, R.id.call_notice, "field 'mCallNotice'", TextView.class);
    target.mCallNoticeLayout = Utils.findRequiredViewAsType(source, R.id.call_notice_layout, "field 'mCallNoticeLayout'", RKAnimationLinearLayout.class);
    target.mServiceRight = Utils.findRequiredViewAsType(source, R.id.service_right, "field 'mServiceRight'", ImageView.class);
    target.mServiceState = Utils.findRequiredViewAsType(source, R.id.service_state, "field 'mServiceState'", TextView.class);
    // Same pattern as the back view: find, cast, remember, then attach the forwarding listener;
    // each remaining click binding repeats it.
    view = Utils.findRequiredView(source, R.id.service_state_layout, "field 'mServiceStateLayout' and method 'onViewClicked'");
    target.mServiceStateLayout = Utils.castView(view, R.id.service_state_layout, "field 'mServiceStateLayout'", RKAnimationLinearLayout.class);
    this.serviceStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mCountdownLayout = Utils.findRequiredViewAsType(source, R.id.countdown_layout, "field 'mCountdownLayout'", AutoLinearLayout.class);
    target.mCountdownTime = Utils.findRequiredViewAsType(source, R.id.countdown_time, "field 'mCountdownTime'", TextView.class);
    target.mCountdownTitle = Utils.findRequiredViewAsType(source, R.id.countdown_title, "field 'mCountdownTitle'", TextView.class);
    target.mCallArrive = Utils.findRequiredViewAsType(source, R.id.call_arrive, "field 'mCallArrive'", TextView.class);
    target.mCallState = Utils.findRequiredViewAsType(source, R.id.call_state, "field 'mCallState'", TextView.class);
    target.mViewState = Utils.findRequiredView(source, R.id.view_state, "field 'mViewState'");
    view = Utils.findRequiredView(source, R.id.start_service, "field 'mStartService' and method 'onViewClicked'");
    target.mStartService = Utils.castView(view, R.id.start_service, "field 'mStartService'", RKAnimationButton.class);
    this.startServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bill_steward, "field 'mBtnBillSteward' and method 'onViewClicked'");
    target.mBtnBillSteward = Utils.castView(view, R.id.btn_bill_steward, "field 'mBtnBillSteward'", RKAnimationButton.class);
    this.billStewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service_remark_layout, "field 'mServiceRemarkLayout' and method 'onViewClicked'");
    target.mServiceRemarkLayout = Utils.castView(view, R.id.service_remark_layout, "field 'mServiceRemarkLayout'", AutoLinearLayout.class);
    this.serviceRemarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mServiceRemark = Utils.findRequiredViewAsType(source, R.id.service_remark, "field 'mServiceRemark'", TextView.class);
    target.mServiceNeed = Utils.findRequiredViewAsType(source, R.id.service_need, "field 'mServiceNeed'", TextView.class);
    target.mServiceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'mServiceType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_already_go, "field 'mIAlreadyGo' and method 'onViewClicked'");
    target.mIAlreadyGo = Utils.castView(view, R.id.i_already_go, "field 'mIAlreadyGo'", RKAnimationButton.class);
    this.iAlreadyGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_call_steward, "field 'mBtnCallSteward' and method 'onViewClicked'");
    target.mBtnCallSteward = Utils.castView(view, R.id.btn_call_steward, "field 'mBtnCallSteward'", RKAnimationButton.class);
    this.callStewardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id hj_call and the field name mBtnHjCall differ, so a search of the layout for the field
    // name will not find this binding.
    view = Utils.findRequiredView(source, R.id.hj_call, "field 'mBtnHjCall' and method 'onViewClicked'");
    target.mBtnHjCall = Utils.castView(view, R.id.hj_call, "field 'mBtnHjCall'", RKAnimationButton.class);
    this.hjCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSelectTime = Utils.findRequiredViewAsType(source, R.id.select_time, "field 'mSelectTime'", TextView.class);
    target.mSelectTv = Utils.findRequiredViewAsType(source, R.id.select_tv, "field 'mSelectTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout' and method 'onViewClicked'");
    target.mNotBuyInsuranceLayout = Utils.castView(view, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout'", RKAnimationLinearLayout.class);
    this.notBuyInsuranceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two layouts are bound for their fields only and get no click listener here.
    target.mServiceDoingLayout = Utils.findRequiredViewAsType(source, R.id.service_doing_layout, "field 'mServiceDoingLayout'", AutoLinearLayout.class);
    target.mServiceDoneLayout = Utils.findRequiredViewAsType(source, R.id.service_done_layout, "field 'mServiceDoneLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.adjust_need_collect, "field 'mAdjustNeedCollect' and method 'onViewClicked'");
    target.mAdjustNeedCollect = Utils.castView(view, R.id.adjust_need_collect, "field 'mAdjustNeedCollect'", RKAnimationButton.class);
    this.adjustNeedCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.estimate_labor_costs_layout, "field 'mEstimateLaborCostsLayout' and method 'onViewClicked'");
    target.mEstimateLaborCostsLayout = Utils.castView(view, R.id.estimate_labor_costs_layout, "field 'mEstimateLaborCostsLayout'", AutoLinearLayout.class);
    this.estimateLaborCostsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEstimateLaborCosts = Utils.findRequiredViewAsType(source, R.id.estimate_labor_costs, "field 'mEstimateLaborCosts'", TextView.class);
    target.mCancelLayout = Utils.findRequiredViewAsType(source, R.id.cancel_layout, "field 'mCancelLayout'", RKAnimationLinearLayout.class);
    target.mCallCancelReason = Utils.findRequiredViewAsType(source, R.id.call_cancel_reason, "field 'mCallCancelReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.see_reason_layout, "field 'mSeeReasonLayout' and method 'onViewClicked'");
    target.mSeeReasonLayout = Utils.castView(view, R.id.see_reason_layout, "field 'mSeeReasonLayout'", AutoLinearLayout.class);
    this.seeReasonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_time_layout, "field 'mSelectTimeLayout' and method 'onViewClicked'");
    target.mSelectTimeLayout = Utils.castView(view, R.id.select_time_layout, "field 'mSelectTimeLayout'", AutoLinearLayout.class);
    this.selectTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mBtnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'mBtnLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.verify_state_layout, "field 'mVerifyStateLayout' and method 'onViewClicked'");
    target.mVerifyStateLayout = Utils.castView(view, R.id.verify_state_layout, "field 'mVerifyStateLayout'", AutoLinearLayout.class);
    this.verifyStateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mVerifyState = Utils.findRequiredViewAsType(source, R.id.verify_state, "field 'mVerifyState'", TextView.class);
    target.mVerifySeeReason = Utils.findRequiredViewAsType(source, R.id.verify_see_reason, "field 'mVerifySeeReason'", TextView.class);
    target.mVerifySeeIcon = Utils.findRequiredViewAsType(source, R.id.verify_see_icon, "field 'mVerifySeeIcon'", ImageView.class);
    target.mDesignStyleName = Utils.findRequiredViewAsType(source, R.id.design_style_name, "field 'mDesignStyleName'", TextView.class);
    target.mDesignTeamwork = Utils.findRequiredViewAsType(source, R.id.design_teamwork, "field 'mDesignTeamwork'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_how_layout, "field 'mServiceHowLayout' and method 'onViewClicked'");
    target.mServiceHowLayout = Utils.castView(view, R.id.service_how_layout, "field 'mServiceHowLayout'", RKAnimationLinearLayout.class);
    this.serviceHowLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for its click only; no activity field receives this view, so the private reference
    // here is the only handle unbind has on it.
    view = Utils.findRequiredView(source, R.id.see_service_content, "method 'onViewClicked'");
    this.seeServiceContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }
}
