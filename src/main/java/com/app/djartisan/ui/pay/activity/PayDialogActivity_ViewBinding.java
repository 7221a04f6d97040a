/*
 * Looks up PayDialogActivity's views by id, stores them in its fields, and routes taps on back,
 * balance, both pay layouts, both Yb pay layouts and but to target.onViewClicked, each through a
 * DebouncingOnClickListener. Views that get a listener are also kept in the view* fields so unbind
 * can detach them later. Construction and unbind each happen once, in that order. A second unbind
 * throws IllegalStateException, and a required lookup throws when an id is missing or has the
 * wrong view class.
 */
package com.app.djartisan.ui.pay.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Connects the annotated views and clicks of PayDialogActivity, and clears them again in unbind.
 */
public class PayDialogActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to mark that it has already run.
   */
  private PayDialogActivity target;

  /**
   * The view* fields exist only so unbind can remove the click listener set on each view.
   */
  private View viewBack;
  private View viewWxpayLl;
  private View viewZfbpayLl;
  private View viewBut;
  private View viewBalanceLl;
  private View viewYbWxpayLl;
  private View viewYbZfbpayLl;

  @UiThread
  public PayDialogActivity_ViewBinding(PayDialogActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDialogActivity_ViewBinding(final PayDialogActivity target, View source) {
    this.target = target;

    // One scratch variable is reused for each view that needs both a field cast and a click
    // listener.
    View view;
    // The description string is used only in the exception message when R.id.back is missing.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a second click that arrives before the main thread
    // re-enables clicks, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can branch on which view was tapped.
        target.onViewClicked(p0);
      }
    });
    // Views without clicks are found and cast in one step and need no view* field.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mMenu01 = Utils.findRequiredViewAsType(source, R.id.menu01, "field 'mMenu01'", ImageView.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoading'", AutoLinearLayout.class);
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFail'", AutoLinearLayout.class);
    target.mActionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'mActionBar'", AutoRelativeLayout.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", View.class);
    // Bound both as a field and as a click source, so the lookup and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.balance_ll, "field 'mBalanceLayout' and method 'onViewClicked'");
    target.mBalanceLayout = Utils.castView(view, R.id.balance_ll, "field 'mBalanceLayout'", AutoLinearLayout.class);
    viewBalanceLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxpay_ll, "field 'mWechatLayout' and method 'onViewClicked'");
    target.mWechatLayout = Utils.castView(view, R.id.wxpay_ll, "field 'mWechatLayout'", AutoLinearLayout.class);
    viewWxpayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zfbpay_ll, "field 'mAliLayout' and method 'onViewClicked'");
    target.mAliLayout = Utils.castView(view, R.id.zfbpay_ll, "field 'mAliLayout'", AutoLinearLayout.class);
    viewZfbpayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yb_wxpay_ll, "field 'mYbWxpayLl' and method 'onViewClicked'");
    target.mYbWxpayLl = Utils.castView(view, R.id.yb_wxpay_ll, "field 'mYbWxpayLl'", AutoLinearLayout.class);
    viewYbWxpayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yb_zfbpay_ll, "field 'mYbZfbpayLl' and method 'onViewClicked'");
    target.mYbZfbpayLl = Utils.castView(view, R.id.yb_zfbpay_ll, "field 'mYbZfbpayLl'", AutoLinearLayout.class);
    viewYbZfbpayLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMyBalanceTv = Utils.findRequiredViewAsType(source, R.id.my_balance_tv, "field 'mMyBalanceTv'", TextView.class);
    target.mPayPrice = Utils.findRequiredViewAsType(source, R.id.payPrice, "field 'mPayPrice'", TextView.class);
    target.mWxbpayImg = Utils.findRequiredViewAsType(source, R.id.wxbpay_img, "field 'mWxbpayImg'", ImageView.class);
    target.mZfbpayImg = Utils.findRequiredViewAsType(source, R.id.zfbpay_img, "field 'mZfbpayImg'", ImageView.class);
    target.mMyBalance = Utils.findRequiredViewAsType(source, R.id.balance_img, "field 'mMyBalance'", ImageView.class);
    target.mYbWxbpayImg = Utils.findRequiredViewAsType(source, R.id.yb_wxbpay_img, "field 'mYbWxbpayImg'", ImageView.class);
    target.mYbZfbpayImg = Utils.findRequiredViewAsType(source, R.id.yb_zfbpay_img, "field 'mYbZfbpayImg'", ImageView.class);
    target.mRemainTime = Utils.findRequiredViewAsType(source, R.id.remain_time, "field 'mRemainTime'", TagTextView.class);
    target.mPayIcon = Utils.findRequiredViewAsType(source, R.id.pay_icon, "field 'mPayIcon'", ImageView.class);
    // but has no field on the activity; its only binding is the click listener.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PayDialogActivity target = this.target;
    // A second unbind fails here instead of nulling fields on an activity this binder no longer
    // holds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mOkLayout = null;
    target.mLoading = null;
    target.mLoadFail = null;
    target.mActionBar = null;
    target.mState = null;
    target.mBalanceLayout = null;
    target.mWechatLayout = null;
    target.mAliLayout = null;
    target.mYbWxpayLl = null;
    target.mYbZfbpayLl = null;
    target.mMyBalanceTv = null;
    target.mPayPrice = null;
    target.mWxbpayImg = null;
    target.mZfbpayImg = null;
    target.mMyBalance = null;
    target.mYbWxbpayImg = null;
    target.mYbZfbpayImg = null;
    target.mRemainTime = null;
    target.mPayIcon = null;

    // Each listener captures target, so detaining the listeners stops the views from holding the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewWxpayLl.setOnClickListener(null);
    viewWxpayLl = null;
    viewZfbpayLl.setOnClickListener(null);
    viewZfbpayLl = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
    viewBalanceLl.setOnClickListener(null);
    viewBalanceLl = null;
    viewYbWxpayLl.setOnClickListener(null);
    viewYbWxpayLl = null;
    viewYbZfbpayLl.setOnClickListener(null);
    viewYbZfbpayLl = null;
  }
}
