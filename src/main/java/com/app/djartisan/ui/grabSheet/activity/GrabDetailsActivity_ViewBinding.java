/*
 * Connects the activity's annotated view fields and click handler to its layout. The constructor
 * finds each view by id under the source view, casts it to the field's type and stores it in the
 * matching field of the activity. The back and menu views also get debouncing click listeners that
 * forward to `onViewClicked`. `unbind` clears every field and both listeners, and it may be called
 * only once.
 */
package com.app.djartisan.ui.grabSheet.activity;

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
import com.soltatro.library.widget.view.WrapContentHeightViewPager;
import com.google.android.material.tabs.TabLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class GrabDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by `unbind`, which is how a second call is detected.
   */
  private GrabDetailsActivity target;

  /**
   * Kept only so that `unbind` can remove the click listener it attached.
   */
  private View backView;

  private View menuView;

  @UiThread
  public GrabDetailsActivity_ViewBinding(GrabDetailsActivity target) {
    // With no view given, lookups start from the window's decor view, so `setContentView` must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GrabDetailsActivity_ViewBinding(GrabDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is not found, so a missing view fails at bind time
    // instead of surfacing later as a null field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that come too close together. The activity also
    // throttles these clicks with its own check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    menuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This field is a plain `View`, so it is stored without a cast.
    target.mRedImage = Utils.findRequiredView(source, R.id.red_image, "field 'mRedImage'");
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mHouseName = Utils.findRequiredViewAsType(source, R.id.houseName, "field 'mHouseName'", TextView.class);
    target.mOwnerName = Utils.findRequiredViewAsType(source, R.id.owner_name, "field 'mOwnerName'", TextView.class);
    target.mWorkerTotal = Utils.findRequiredViewAsType(source, R.id.order_total, "field 'mWorkerTotal'", TextView.class);
    target.mTabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabs'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", WrapContentHeightViewPager.class);
    target.mViewpagerLayout = Utils.findRequiredViewAsType(source, R.id.viewpagerLayout, "field 'mViewpagerLayout'", AutoLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", MyScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mTabs2 = Utils.findRequiredViewAsType(source, R.id.tabs2, "field 'mTabs2'", TabLayout.class);
    target.mTabsLayout = Utils.findRequiredViewAsType(source, R.id.tabs_layout, "field 'mTabsLayout'", AutoLinearLayout.class);
    target.mGrabBut = Utils.findRequiredViewAsType(source, R.id.grab_but, "field 'mGrabBut'", RKAnimationButton.class);
    target.mButLayout = Utils.findRequiredViewAsType(source, R.id.but_layout, "field 'mButLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    target.mSkillBut = Utils.findRequiredViewAsType(source, R.id.skill_package, "field 'mSkillBut'", RKAnimationButton.class);
    target.mDistance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'mDistance'", TextView.class);
    target.tvCancelInfo = Utils.findRequiredViewAsType(source, R.id.tv_cancel_info, "field 'tvCancelInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GrabDetailsActivity target = this.target;
    // A second `unbind` throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call hits the check above.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mHouseName = null;
    target.mOwnerName = null;
    target.mWorkerTotal = null;
    target.mTabs = null;
    target.mViewpager = null;
    target.mViewpagerLayout = null;
    target.mScrollView = null;
    target.mRefreshLayout = null;
    target.mTabs2 = null;
    target.mTabsLayout = null;
    target.mGrabBut = null;
    target.mButLayout = null;
    target.mOkLayout = null;
    target.mSkillBut = null;
    target.mDistance = null;
    target.tvCancelInfo = null;

    // The listeners are detached so that the views stop holding references back to the activity.
    backView.setOnClickListener(null);
    backView = null;
    menuView.setOnClickListener(null);
    menuView = null;
  }
}
