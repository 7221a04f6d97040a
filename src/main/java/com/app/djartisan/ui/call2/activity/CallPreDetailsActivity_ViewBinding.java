/*
 * Binds the views of the activity's layout to its fields and sends clicks on eight of those views
 * to the activity's one onViewClicked handler. The two-argument constructor does all lookups,
 * casts and listener wiring against a given root view. The one-argument constructor uses the
 * window's decor view as that root. Each clickable view is also kept in a private field here so
 * that unbind can detach its listener. unbind clears every activity field and listener, and it may
 * run only once: a second call throws.
 */
package com.app.djartisan.ui.call2.activity;

import android.view.View;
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

public class CallPreDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this object fills; it is set to null by unbind, and that null is how a
     * repeated unbind is detected.
     */
    private CallPreDetailsActivity target;
    /**
     * These eight fields hold the clickable views only so unbind can remove their listeners;
     * refuse_call and accept_call have no field on the activity, so these are their only
     * references here.
     */
    private View viewBack;
    private View viewOwnerRemarkLayout;
    private View viewAutoRefuseOrderLayout;
    private View viewNotBuyInsuranceLayout;
    private View viewEstimateLaborCostsLayout;
    private View viewOwnerContactLayout;
    private View viewRefuseCall;
    private View viewAcceptCall;

    /**
     * Searches the whole window, so the activity's content view must already be set, or the first
     * required lookup throws.
     */
    @UiThread
    public CallPreDetailsActivity_ViewBinding(CallPreDetailsActivity callPreDetailsActivity) {
        this(callPreDetailsActivity, callPreDetailsActivity.getWindow().getDecorView());
    }

    /**
     * Drops the activity's references to its views and the views' listeners, which capture the
     * activity, so neither side keeps the other reachable after the screen goes away.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        CallPreDetailsActivity callPreDetailsActivity = this.target;
        if (callPreDetailsActivity != null) {
            // Cleared before anything else, so a second unbind call finds null and reaches the
            // throw below.
            this.target = null;
            callPreDetailsActivity.mMap = null;
            callPreDetailsActivity.mCallAddress = null;
            callPreDetailsActivity.mSkillType = null;
            callPreDetailsActivity.mBottomLayout = null;
            callPreDetailsActivity.mBtnLayout = null;
            callPreDetailsActivity.mFlStateView = null;
            callPreDetailsActivity.mBack = null;
            callPreDetailsActivity.mCallNotice = null;
            callPreDetailsActivity.mCallNoticeLayout = null;
            callPreDetailsActivity.mVisitTime = null;
            callPreDetailsActivity.mVisitTimeLayout = null;
            callPreDetailsActivity.mServiceNeedLayout = null;
            callPreDetailsActivity.mServiceNeed = null;
            callPreDetailsActivity.mDesignTeamworkLayout = null;
            callPreDetailsActivity.mDesignTeamworkTitle = null;
            callPreDetailsActivity.mDesignTeamwork = null;
            callPreDetailsActivity.mDesignStyleLayout = null;
            callPreDetailsActivity.mDesignStyleName = null;
            callPreDetailsActivity.mOwnerRemarkLayout = null;
            callPreDetailsActivity.mOwnerRemark = null;
            callPreDetailsActivity.mCancelTime = null;
            callPreDetailsActivity.mAutoRefuseOrderLayout = null;
            callPreDetailsActivity.mRefuseTimer = null;
            callPreDetailsActivity.mRefuseContent = null;
            callPreDetailsActivity.mExplainLayout = null;
            callPreDetailsActivity.mNotBuyInsuranceLayout = null;
            callPreDetailsActivity.mOrderLabel = null;
            callPreDetailsActivity.mEstimateLaborCostsLayout = null;
            callPreDetailsActivity.mEstimateLaborCosts = null;
            callPreDetailsActivity.mOwnerContactLayout = null;
            callPreDetailsActivity.mOwnerMobile = null;
            callPreDetailsActivity.mContactTitle = null;
            callPreDetailsActivity.mServiceNeedTypeLayout = null;
            callPreDetailsActivity.mServiceNeedType = null;
            callPreDetailsActivity.mBtnContact = null;
            // Each listener is an anonymous class holding the final activity parameter, so it is
            // detached before the view reference is dropped.
            this.viewBack.setOnClickListener(null);
            this.viewBack = null;
            this.viewOwnerRemarkLayout.setOnClickListener(null);
            this.viewOwnerRemarkLayout = null;
            this.viewAutoRefuseOrderLayout.setOnClickListener(null);
            this.viewAutoRefuseOrderLayout = null;
            this.viewNotBuyInsuranceLayout.setOnClickListener(null);
            this.viewNotBuyInsuranceLayout = null;
            this.viewEstimateLaborCostsLayout.setOnClickListener(null);
            this.viewEstimateLaborCostsLayout = null;
            this.viewOwnerContactLayout.setOnClickListener(null);
            this.viewOwnerContactLayout = null;
            this.viewRefuseCall.setOnClickListener(null);
            this.viewRefuseCall = null;
            this.viewAcceptCall.setOnClickListener(null);
            this.viewAcceptCall = null;
            return;
        }
        // Reached only when target is already null, which means unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Each required lookup throws if the id is missing from the tree under view or the view has
     * the wrong type; the quoted string names the field or method in that error. If a lookup fails
     * partway, the fields assigned before it stay set on the activity and target is already set.
     */
    @UiThread
    public CallPreDetailsActivity_ViewBinding(final CallPreDetailsActivity callPreDetailsActivity, View view) {
        this.target = callPreDetailsActivity;
        callPreDetailsActivity.mMap = Utils.findRequiredViewAsType(view, R.id.map, "field 'mMap'", TextureMapView.class);
        callPreDetailsActivity.mCallAddress = Utils.findRequiredViewAsType(view, R.id.call_address, "field 'mCallAddress'", TextView.class);
        callPreDetailsActivity.mSkillType = Utils.findRequiredViewAsType(view, R.id.skill_type, "field 'mSkillType'", RKAnimationButton.class);
        callPreDetailsActivity.mBottomLayout = Utils.findRequiredViewAsType(view, R.id.bottom_layout, "field 'mBottomLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mBtnLayout = Utils.findRequiredViewAsType(view, R.id.btn_layout, "field 'mBtnLayout'", AutoLinearLayout.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        callPreDetailsActivity.mFlStateView = Utils.findRequiredView(view, R.id.fl_state_view, "field 'mFlStateView'");
        // The description names both the field and the handler, so an error for a missing view
        // reports both bindings that depend on it.
        View findRequiredView = Utils.findRequiredView(view, R.id.back, "field 'mBack' and method 'onViewClicked'");
        // castView checks the type of the same view instance that was found above, so the activity
        // field and viewBack refer to one object.
        callPreDetailsActivity.mBack = Utils.castView(findRequiredView, R.id.back, "field 'mBack'", RKAnimationImageView.class);
        this.viewBack = findRequiredView;
        // Every listener in this constructor forwards to the same onViewClicked, so that method
        // must tell sources apart by the clicked view. The debouncing listener from the library
        // drops a click that arrives before the previous click's re-enable has run on the main
        // thread, and that gate is shared by all its instances.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        callPreDetailsActivity.mCallNotice = Utils.findRequiredViewAsType(view, R.id.call_notice, "field 'mCallNotice'", TextView.class);
        callPreDetailsActivity.mCallNoticeLayout = Utils.findRequiredViewAsType(view, R.id.call_notice_layout, "field 'mCallNoticeLayout'", RKAnimationLinearLayout.class);
        callPreDetailsActivity.mVisitTime = Utils.findRequiredViewAsType(view, R.id.visit_time, "field 'mVisitTime'", TextView.class);
        callPreDetailsActivity.mVisitTimeLayout = Utils.findRequiredViewAsType(view, R.id.visit_time_layout, "field 'mVisitTimeLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mServiceNeedLayout = Utils.findRequiredViewAsType(view, R.id.service_need_layout, "field 'mServiceNeedLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mServiceNeed = Utils.findRequiredViewAsType(view, R.id.service_need, "field 'mServiceNeed'", TextView.class);
        callPreDetailsActivity.mDesignTeamworkLayout = Utils.findRequiredViewAsType(view, R.id.design_teamwork_layout, "field 'mDesignTeamworkLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mDesignTeamworkTitle = Utils.findRequiredViewAsType(view, R.id.design_teamwork_title, "field 'mDesignTeamworkTitle'", TextView.class);
        callPreDetailsActivity.mDesignTeamwork = Utils.findRequiredViewAsType(view, R.id.design_teamwork, "field 'mDesignTeamwork'", TextView.class);
        callPreDetailsActivity.mDesignStyleLayout = Utils.findRequiredViewAsType(view, R.id.design_style_layout, "field 'mDesignStyleLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mDesignStyleName = Utils.findRequiredViewAsType(view, R.id.design_style_name, "field 'mDesignStyleName'", TextView.class);
        // This view is both a bound field and a click source, following the same find, cast,
        // store, listen steps as the back button.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.owner_remark_layout, "field 'mOwnerRemarkLayout' and method 'onViewClicked'");
        callPreDetailsActivity.mOwnerRemarkLayout = Utils.castView(findRequiredView2, R.id.owner_remark_layout, "field 'mOwnerRemarkLayout'", AutoLinearLayout.class);
        this.viewOwnerRemarkLayout = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        callPreDetailsActivity.mOwnerRemark = Utils.findRequiredViewAsType(view, R.id.owner_remark, "field 'mOwnerRemark'", TextView.class);
        callPreDetailsActivity.mCancelTime = Utils.findRequiredViewAsType(view, R.id.cancel_time, "field 'mCancelTime'", TextView.class);
        // Same find, cast, store and listen pattern; the cast here expects the animation linear
        // layout type, not the auto layout used for the other layouts.
        View findRequiredView3 = Utils.findRequiredView(view, R.id.auto_refuse_order_layout, "field 'mAutoRefuseOrderLayout' and method 'onViewClicked'");
        callPreDetailsActivity.mAutoRefuseOrderLayout = Utils.castView(findRequiredView3, R.id.auto_refuse_order_layout, "field 'mAutoRefuseOrderLayout'", RKAnimationLinearLayout.class);
        this.viewAutoRefuseOrderLayout = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        callPreDetailsActivity.mRefuseTimer = Utils.findRequiredViewAsType(view, R.id.refuse_timer, "field 'mRefuseTimer'", AutoLinearLayout.class);
        callPreDetailsActivity.mRefuseContent = Utils.findRequiredViewAsType(view, R.id.refuse_content, "field 'mRefuseContent'", TextView.class);
        callPreDetailsActivity.mExplainLayout = Utils.findRequiredViewAsType(view, R.id.explain_layout, "field 'mExplainLayout'", AutoLinearLayout.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout' and method 'onViewClicked'");
        callPreDetailsActivity.mNotBuyInsuranceLayout = Utils.castView(findRequiredView4, R.id.not_buy_insurance_layout, "field 'mNotBuyInsuranceLayout'", RKAnimationLinearLayout.class);
        this.viewNotBuyInsuranceLayout = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        // mOrderLabel, like mBtnContact below, is only bound; no listener is attached to either
        // one here.
        callPreDetailsActivity.mOrderLabel = Utils.findRequiredViewAsType(view, R.id.order_label, "field 'mOrderLabel'", RKAnimationButton.class);
        View findRequiredView5 = Utils.findRequiredView(view, R.id.estimate_labor_costs_layout, "field 'mEstimateLaborCostsLayout' and method 'onViewClicked'");
        callPreDetailsActivity.mEstimateLaborCostsLayout = Utils.castView(findRequiredView5, R.id.estimate_labor_costs_layout, "field 'mEstimateLaborCostsLayout'", AutoLinearLayout.class);
        this.viewEstimateLaborCostsLayout = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        callPreDetailsActivity.mEstimateLaborCosts = Utils.findRequiredViewAsType(view, R.id.estimate_labor_costs, "field 'mEstimateLaborCosts'", TextView.class);
        View findRequiredView6 = Utils.findRequiredView(view, R.id.owner_contact_layout, "field 'mOwnerContactLayout' and method 'onViewClicked'");
        callPreDetailsActivity.mOwnerContactLayout = Utils.castView(findRequiredView6, R.id.owner_contact_layout, "field 'mOwnerContactLayout'", AutoLinearLayout.class);
        this.viewOwnerContactLayout = findRequiredView6;
        findRequiredView6.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        callPreDetailsActivity.mOwnerMobile = Utils.findRequiredViewAsType(view, R.id.owner_mobile, "field 'mOwnerMobile'", TextView.class);
        callPreDetailsActivity.mContactTitle = Utils.findRequiredViewAsType(view, R.id.contact_title, "field 'mContactTitle'", TextView.class);
        callPreDetailsActivity.mServiceNeedTypeLayout = Utils.findRequiredViewAsType(view, R.id.service_need_type_layout, "field 'mServiceNeedTypeLayout'", AutoLinearLayout.class);
        callPreDetailsActivity.mServiceNeedType = Utils.findRequiredViewAsType(view, R.id.service_need_type, "field 'mServiceNeedType'", TextView.class);
        callPreDetailsActivity.mBtnContact = Utils.findRequiredViewAsType(view, R.id.btn_contact, "field 'mBtnContact'", RKAnimationButton.class);
        // Bound for the click only: no activity field receives this view, so the cast step is
        // skipped and the error text names just the method.
        View findRequiredView7 = Utils.findRequiredView(view, R.id.refuse_call, "method 'onViewClicked'");
        this.viewRefuseCall = findRequiredView7;
        findRequiredView7.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
        // Accept and refuse share the handler with all the other clickable views, so onViewClicked
        // separates them by id.
        View findRequiredView8 = Utils.findRequiredView(view, R.id.accept_call, "method 'onViewClicked'");
        this.viewAcceptCall = findRequiredView8;
        findRequiredView8.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View view2) {
                callPreDetailsActivity.onViewClicked(view2);
            }
        });
    }
}
