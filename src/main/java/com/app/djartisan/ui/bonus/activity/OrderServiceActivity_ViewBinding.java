/*
 * Connects the annotated fields and the onViewClicked handler of OrderServiceActivity to views
 * found in a layout, and releases them again in unbind. The constructor looks up each required
 * view, keeps the two clickable ones, and gives each a debouncing listener that forwards to
 * onViewClicked. unbind clears every field and listener it set; a binder may be unbound once, and
 * a second call throws.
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
import com.zhy.autolayout.AutoLinearLayout;

public class OrderServiceActivity_ViewBinding implements Unbinder {
    private OrderServiceActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the back view.
     */
    private View backView;

    private View menu01View;

    @UiThread
    public OrderServiceActivity_ViewBinding(OrderServiceActivity target) {
        // Uses the decor view of the activity as the root, so views are found anywhere in the
        // window once setContentView has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderServiceActivity_ViewBinding(final OrderServiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent, with the quoted text naming the field and
        // method in its message; the found view is then cast to ImageView.
        target.mBack = Utils.castView(view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'"), R.id.back, "field 'mBack'", ImageView.class);
        this.backView = view;

        // Taps pass through this debouncing listener first and then through the Throttle check
        // inside onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);

        target.mMenu01 = Utils.castView(view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'"), R.id.menu01, "field 'mMenu01'", ImageView.class);
        this.menu01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // mRedImage and mStateBar are plain View fields, so no cast is needed.
        target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
        target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
        target.mSkill = Utils.findRequiredViewAsType(source, R.id.skill, "field 'mSkill'", TextView.class);
        target.mRewardPunishCorrelationTv = Utils.findRequiredViewAsType(source, R.id.rewardPunishCorrelationTv, "field 'mRewardPunishCorrelationTv'", TextView.class);
        target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
        target.mRemarkContent = Utils.findRequiredViewAsType(source, R.id.remark_content, "field 'mRemarkContent'", TextView.class);
        target.mRemarkLayout = Utils.findRequiredViewAsType(source, R.id.remark_layout, "field 'mRemarkLayout'", RKAnimationLinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        OrderServiceActivity target = this.target;
        // The target is cleared first, so a second unbind falls through to the exception below.
        if (target != null) {
            this.target = null;
            target.mBack = null;
            target.mTitle = null;
            target.mMenu01 = null;
            target.mRedImage = null;
            target.mLoadingLayout = null;
            target.mLoadFailedLayout = null;
            target.mName = null;
            target.mOkLayout = null;
            target.mSkill = null;
            target.mRewardPunishCorrelationTv = null;
            target.mStateBar = null;
            target.mRemarkContent = null;
            target.mRemarkLayout = null;
            // Listeners are removed so the views no longer hold references back to the activity.
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.menu01View.setOnClickListener(null);
            this.menu01View = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
