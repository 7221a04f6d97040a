/*
 * Connects HomeFragment to its layout: the constructor looks up each annotated view by id in the
 * source view and assigns it to the matching field. For the six clickable ids it also attaches a
 * debouncing click listener that forwards to onViewClicked, and keeps the view so the listener can
 * be removed later. unbind reverses all of this. It may run only once, and after it the fragment's
 * view fields are null.
 */
package com.app.djartisan.ui.craftsman.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewConstructionSite;

  private View viewCallList;

  private View viewAfterSalesOrder;

  private View viewDesignerDtd;

  private View viewSearchTv;

  private View viewLocationLayout;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // The required lookups fail with an exception naming the field if the id is absent from the
    // layout or has the wrong type, so the fragment never receives a null or mistyped view from
    // them.
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // A clickable view is looked up once, cast into the field, kept for unbind and given a
    // listener, all in that order.
    view = Utils.findRequiredView(source, R.id.construction_site, "field 'constructionBtn' and method 'onViewClicked'");
    target.constructionBtn = Utils.castView(view, R.id.construction_site, "field 'constructionBtn'", RKAnimationButton.class);
    viewConstructionSite = view;
    // Each click is debounced here and then throttled again inside onViewClicked before any
    // handling.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.call_list, "field 'callBtn' and method 'onViewClicked'");
    target.callBtn = Utils.castView(view, R.id.call_list, "field 'callBtn'", RKAnimationButton.class);
    viewCallList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.after_sales_order, "field 'afterSalesBtn' and method 'onViewClicked'");
    target.afterSalesBtn = Utils.castView(view, R.id.after_sales_order, "field 'afterSalesBtn'", RKAnimationButton.class);
    viewAfterSalesOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.designer_dtd, "field 'designerDtdBtn' and method 'onViewClicked'");
    target.designerDtdBtn = Utils.castView(view, R.id.designer_dtd, "field 'designerDtdBtn'", RKAnimationButton.class);
    viewDesignerDtd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFloatLayout = Utils.findRequiredViewAsType(source, R.id.float_layout, "field 'mFloatLayout'", RKAnimationLinearLayout.class);
    target.mCallFloatTv = Utils.findRequiredViewAsType(source, R.id.call_float_tv, "field 'mCallFloatTv'", TextView.class);
    // The search box gets no click listener here; HomeFragment attaches its editor-action listener
    // itself in initListeners.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'mSearchTv' and method 'onViewClicked'");
    target.mSearchTv = Utils.castView(view, R.id.searchTv, "field 'mSearchTv'", TextView.class);
    viewSearchTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSearchLayout = Utils.findRequiredViewAsType(source, R.id.float_search_layout, "field 'mSearchLayout'", AutoLinearLayout.class);
    target.mMyScrollView = Utils.findRequiredViewAsType(source, R.id.my_scroll_view, "field 'mMyScrollView'", MyScrollView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", AutoFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.location_layout, "field 'mLocationLayout' and method 'onViewClicked'");
    target.mLocationLayout = Utils.castView(view, R.id.location_layout, "field 'mLocationLayout'", AutoLinearLayout.class);
    viewLocationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoRelativeLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", AutoLinearLayout.class);
    target.mLoadFail = Utils.findRequiredViewAsType(source, R.id.load_fail, "field 'mLoadFail'", AutoLinearLayout.class);
  }

  /**
   * Clears all bindings; a second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind throw instead of running twice.
    this.target = null;

    // After this, fragment code that touches these fields sees null.
    target.mGifImageView = null;
    target.mRefreshLayout = null;
    target.constructionBtn = null;
    target.callBtn = null;
    target.afterSalesBtn = null;
    target.designerDtdBtn = null;
    target.mFloatLayout = null;
    target.mCallFloatTv = null;
    target.mSearch = null;
    target.mSearchTv = null;
    target.mSearchLayout = null;
    target.mMyScrollView = null;
    target.mContainer = null;
    target.mLocationLayout = null;
    target.mOkLayout = null;
    target.mLoading = null;
    target.mLoadFail = null;

    // Listeners are detached so the views no longer call back into the fragment.
    viewConstructionSite.setOnClickListener(null);
    viewConstructionSite = null;
    viewCallList.setOnClickListener(null);
    viewCallList = null;
    viewAfterSalesOrder.setOnClickListener(null);
    viewAfterSalesOrder = null;
    viewDesignerDtd.setOnClickListener(null);
    viewDesignerDtd = null;
    viewSearchTv.setOnClickListener(null);
    viewSearchTv = null;
    viewLocationLayout.setOnClickListener(null);
    viewLocationLayout = null;
  }
}
