/*
 * Connects HouseWorkerListActivity's annotated fields and its onViewClicked handler to the views
 * in its layout, and undoes this in unbind. The constructor looks up each view by id under the
 * source view and casts it to the field's type. For the back, menu text and search button views it
 * also installs a DebouncingOnClickListener that forwards to onViewClicked. Those three views are
 * kept in fields so unbind can remove their listeners.
 */
package com.app.djartisan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

public class HouseWorkerListActivity_ViewBinding implements Unbinder {
  @UiThread
  public HouseWorkerListActivity_ViewBinding(HouseWorkerListActivity target) {
    // Uses the window's decor view as the lookup root, so this form only works after
    // setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseWorkerListActivity_ViewBinding(HouseWorkerListActivity target, View source) {
    this.target = target;

    // findRequiredView and its variants throw, with the quoted description, when the id is missing
    // from the layout, so a missing view fails here rather than later as a null field.
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", AutoRelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // ButterKnife's debounce filters rapid repeat clicks before onViewClicked's own Throttle check
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.menuText, "field 'mMenuText' and method 'onViewClicked'");
    target.mMenuText = Utils.castView(view, R.id.menuText, "field 'mMenuText'", TextView.class);
    menuTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    // The search button has no field in the activity; it is looked up only so it can receive
    // clicks.
    view = Utils.findRequiredView(source, R.id.bt_search, "method 'onViewClicked'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseWorkerListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleView = null;
    target.mBack = null;
    target.mTitle = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mAutoRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMenuText = null;
    target.mSearch = null;

    // Listeners are removed and the view references dropped, so these views stop forwarding clicks
    // to the activity after unbind.
    backView.setOnClickListener(null);
    backView = null;
    menuTextView.setOnClickListener(null);
    menuTextView = null;
    searchButton.setOnClickListener(null);
    searchButton = null;
  }

  private HouseWorkerListActivity target;

  private View backView;

  private View menuTextView;

  private View searchButton;
}
