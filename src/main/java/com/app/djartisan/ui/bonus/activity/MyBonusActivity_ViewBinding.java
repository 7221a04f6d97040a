/*
 * Binds MyBonusActivity's annotated fields and click handlers to views in its layout in the way
 * ButterKnife does. The constructor looks up each required view by id and casts it into the
 * activity's field. It wraps the back and message buttons in debouncing listeners that call
 * onViewClicked. unbind clears those fields and listeners, and may be called only once.
 */
package com.app.djartisan.ui.bonus.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;

public class MyBonusActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is set to null by unbind, which marks the bindings as cleared.
     */
    private MyBonusActivity target;

    /**
     * Kept so that unbind can remove the listener set on the back button.
     */
    private View backView;

    /**
     * Kept so that unbind can remove the listener set on the message button.
     */
    private View menuView;

    @UiThread
    public MyBonusActivity_ViewBinding(MyBonusActivity target) {
        // Without an explicit root view, views are searched for in the activity window's decor
        // view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBonusActivity_ViewBinding(MyBonusActivity target, View view) {
        this.target = target;
        // The description string names the field and method that need this view, for the error
        // thrown if the id is missing from the layout.
        View backButton = Utils.findRequiredView(view, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(backButton, R.id.back, "field 'mBack'", ImageView.class);
        this.backView = backButton;
        // The debouncing wrapper drops repeat clicks before they reach onViewClicked, which also
        // checks its own Throttle.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        View menuButton = Utils.findRequiredView(view, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
        target.mMenu01 = Utils.castView(menuButton, R.id.menu01, "field 'mMenu01'", ImageView.class);
        this.menuView = menuButton;
        menuButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The red dot and the status bar spacer are plain View fields, so they are found without a
        // type cast.
        target.mRedImage = Utils.findRequiredView(view, R.id.red_image, "field 'mRedImage'");
        target.mLoadingLayout = Utils.findRequiredViewAsType(view, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
        target.mLoadFailedLayout = Utils.findRequiredViewAsType(view, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(view, R.id.name, "field 'mName'", TextView.class);
        target.mHouseName = Utils.findRequiredViewAsType(view, R.id.houseName, "field 'mHouseName'", TextView.class);
        target.mRewardPunishCorrelationTv = Utils.findRequiredViewAsType(view, R.id.rewardPunishCorrelationTv, "field 'mRewardPunishCorrelationTv'", TextView.class);
        target.mRemarks = Utils.findRequiredViewAsType(view, R.id.remarks, "field 'mRemarks'", TextView.class);
        target.mFlow = Utils.findRequiredViewAsType(view, R.id.flow, "field 'mFlow'", RKFlowLayout.class);
        target.mOperatorName = Utils.findRequiredViewAsType(view, R.id.operatorName, "field 'mOperatorName'", TextView.class);
        target.mLayout = Utils.findRequiredViewAsType(view, R.id.layout, "field 'mLayout'", RKAnimationLinearLayout.class);
        target.mOkLayout = Utils.findRequiredViewAsType(view, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
        target.mSkill = Utils.findRequiredViewAsType(view, R.id.skill, "field 'mSkill'", TextView.class);
        target.mStateBar = Utils.findRequiredView(view, R.id.state_bar, "field 'mStateBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is cleared first, so a second call finds
        // null and throws.
        MyBonusActivity bound = this.target;
        if (bound != null) {
            this.target = null;
            bound.mBack = null;
            bound.mTitle = null;
            bound.mMenu01 = null;
            bound.mRedImage = null;
            bound.mLoadingLayout = null;
            bound.mLoadFailedLayout = null;
            bound.mName = null;
            bound.mHouseName = null;
            bound.mRewardPunishCorrelationTv = null;
            bound.mRemarks = null;
            bound.mFlow = null;
            bound.mOperatorName = null;
            bound.mLayout = null;
            bound.mOkLayout = null;
            bound.mSkill = null;
            bound.mStateBar = null;
            // Listeners are detached so the buttons no longer call back into the released
            // activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.menuView.setOnClickListener(null);
            this.menuView = null;
            return;
        }
        // Calling unbind twice is treated as a programming error.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
