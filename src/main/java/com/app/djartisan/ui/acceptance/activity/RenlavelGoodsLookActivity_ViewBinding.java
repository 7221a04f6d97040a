/*
 * Assigns RenlavelGoodsLookActivity's annotated view fields from its view tree and routes clicks
 * on back and title to onViewClicked. The constructor does every lookup at once and throws if a
 * required view is missing or has the wrong type. unbind reverses this: it nulls the fields and
 * detaches the two click listeners. Between the two calls the instance keeps the target and both
 * clickable views, and unbind may run only once.
 */
package com.app.djartisan.ui.acceptance.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of RenlavelGoodsLookActivity, and clears them again in unbind.
 */
public class RenlavelGoodsLookActivity_ViewBinding implements Unbinder {
  private RenlavelGoodsLookActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on these two views.
   */
  private View viewBack;
  private View viewTitle;

  @UiThread
  public RenlavelGoodsLookActivity_ViewBinding(RenlavelGoodsLookActivity target) {
    // For an activity the search root is the window's decor view, which holds the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RenlavelGoodsLookActivity_ViewBinding(final RenlavelGoodsLookActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and method so the exception thrown for a missing id says
    // what needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener lets one click through and ignores further ones until the main
    // looper has run again, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    viewTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four get no listener, so one call does both the lookup and the type check.
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RenlavelGoodsLookActivity target = this.target;
    // After the first unbind the target is null, so a second call throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mBack = null;
    target.mTitle = null;
    target.mTabs = null;
    target.mViewpager = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;

    // Detaching the listeners drops their reference to the activity through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewTitle.setOnClickListener(null);
    viewTitle = null;
  }
}
