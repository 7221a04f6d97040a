/*
 * Connects the views of a CallGrabListFragment layout to that fragment's fields and click
 * handling. The constructor looks up each view by id in the given root and assigns it to the
 * matching target field with a type check. For five views it also attaches a debounced listener
 * that passes the clicked view to target.onViewClicked. unbind reverses this by clearing the
 * fields and detaching the listeners, and it may be called only once per binding.
 */
package com.app.djartisan.ui.call2.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.AutoVerticalScrollTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class CallGrabListFragment_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses its null state to detect a second call.
     */
    private CallGrabListFragment target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners. The fragment's own
     * fields are nulled earlier in unbind, and call_guide_layout has no fragment field at all.
     */
    private View viewOpenMore;

    private View viewBtnMorning;

    private View viewBtnAfternoon;

    private View viewOpenCallLayout;

    private View viewCallGuideLayout;

    @UiThread
    public CallGrabListFragment_ViewBinding(final CallGrabListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType raises an error naming the field when the id is missing from the
        // layout or the view has another type, so a layout that drops one of these ids fails
        // during binding instead of leaving a null field.
        target.mPrompt = Utils.findRequiredViewAsType(source, R.id.prompt, "field 'mPrompt'", AutoVerticalScrollTextView.class);
        target.mPromptLayout = Utils.findRequiredViewAsType(source, R.id.promptLayout, "field 'mPromptLayout'", AutoLinearLayout.class);
        target.mGrabList = Utils.findRequiredViewAsType(source, R.id.grab_list, "field 'mGrabList'", AutoRecyclerView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
        target.mLoadingFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadingFail'", AutoLinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
        target.mNotAuthenticationLayout = Utils.findRequiredViewAsType(source, R.id.not_authentication_layout, "field 'mNotAuthenticationLayout'", AutoLinearLayout.class);
        target.mIdBut = Utils.findRequiredViewAsType(source, R.id.id_but, "field 'mIdBut'", RKAnimationButton.class);
        target.mSkillBut = Utils.findRequiredViewAsType(source, R.id.skill_but, "field 'mSkillBut'", RKAnimationButton.class);
        target.mNewbieBut = Utils.findRequiredViewAsType(source, R.id.newbie_but, "field 'mNewbieBut'", RKAnimationButton.class);
        target.mTipContainer = Utils.findRequiredViewAsType(source, R.id.layout_tip_container, "field 'mTipContainer'", AutoLinearLayout.class);
        target.mDateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'mDateLayout'", AutoLinearLayout.class);
        target.mDateList = Utils.findRequiredViewAsType(source, R.id.date_list, "field 'mDateList'", AutoRecyclerView.class);
        // The view is fetched untyped first so the same instance can be cast into the fragment
        // field and also given a listener. The description names both uses for the error raised
        // when the id is missing.
        view = Utils.findRequiredView(source, R.id.open_more, "field 'mOpenMore' and method 'onViewClicked'");
        target.mOpenMore = Utils.castView(view, R.id.open_more, "field 'mOpenMore'", AutoLinearLayout.class);
        viewOpenMore = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // reaches onViewClicked only once, and the handler tells the source apart by the view it
        // receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The morning and afternoon buttons share one handler with every other clickable view
        // here, so the fragment must distinguish them by view id.
        view = Utils.findRequiredView(source, R.id.btn_morning, "field 'mBtnMorning' and method 'onViewClicked'");
        target.mBtnMorning = Utils.castView(view, R.id.btn_morning, "field 'mBtnMorning'", RKAnimationButton.class);
        viewBtnMorning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_afternoon, "field 'mBtnAfternoon' and method 'onViewClicked'");
        target.mBtnAfternoon = Utils.castView(view, R.id.btn_afternoon, "field 'mBtnAfternoon'", RKAnimationButton.class);
        viewBtnAfternoon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.open_call_layout, "field 'mOpenCallLayout' and method 'onViewClicked'");
        target.mOpenCallLayout = Utils.castView(view, R.id.open_call_layout, "field 'mOpenCallLayout'", RKAnimationLinearLayout.class);
        viewOpenCallLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mOpenCallTip = Utils.findRequiredViewAsType(source, R.id.open_call_tip, "field 'mOpenCallTip'", TextView.class);
        target.mTimeLayout = Utils.findRequiredViewAsType(source, R.id.time_layout, "field 'mTimeLayout'", AutoRelativeLayout.class);
        target.mPeriodLayout = Utils.findRequiredViewAsType(source, R.id.period_layout, "field 'mPeriodLayout'", AutoLinearLayout.class);
        // This view is only a click target: no fragment field receives it, so viewCallGuideLayout
        // is the only reference kept to it.
        view = Utils.findRequiredView(source, R.id.call_guide_layout, "method 'onViewClicked'");
        viewCallGuideLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared before any other work, so a
        // repeated unbind throws instead of touching fields that are already cleared.
        CallGrabListFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fragment's view fields stops it from holding views after its layout is
        // discarded; fragment code that reads them after unbind sees null.
        target.mPrompt = null;
        target.mPromptLayout = null;
        target.mGrabList = null;
        target.mLoading = null;
        target.mLoadingFail = null;
        target.mRefreshLayout = null;
        target.mGifImageView = null;
        target.mNotAuthenticationLayout = null;
        target.mIdBut = null;
        target.mSkillBut = null;
        target.mNewbieBut = null;
        target.mTipContainer = null;
        target.mDateLayout = null;
        target.mDateList = null;
        target.mOpenMore = null;
        target.mBtnMorning = null;
        target.mBtnAfternoon = null;
        target.mOpenCallLayout = null;
        target.mOpenCallTip = null;
        target.mTimeLayout = null;
        target.mPeriodLayout = null;

        // Listeners are removed because each one captures target. Without this, a view that
        // outlives the binding would keep the fragment reachable and could still call
        // onViewClicked.
        viewOpenMore.setOnClickListener(null);
        viewOpenMore = null;
        viewBtnMorning.setOnClickListener(null);
        viewBtnMorning = null;
        viewBtnAfternoon.setOnClickListener(null);
        viewBtnAfternoon = null;
        viewOpenCallLayout.setOnClickListener(null);
        viewOpenCallLayout = null;
        viewCallGuideLayout.setOnClickListener(null);
        viewCallGuideLayout = null;
    }
}
