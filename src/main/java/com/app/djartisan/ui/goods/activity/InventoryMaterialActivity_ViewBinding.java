/*
 * Looks up the views of InventoryMaterialActivity by id, stores them in its fields, and routes
 * clicks on seven views to its onViewClicked. The constructor does all the work and keeps the
 * seven clickable views in fields of its own. unbind may run once: it clears the activity's
 * seventeen fields and takes the listeners off, so neither side keeps the other's views.
 */
package com.app.djartisan.ui.goods.activity;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Connects the annotated views and clicks of InventoryMaterialActivity, and clears them again in unbind.
 */
public class InventoryMaterialActivity_ViewBinding implements Unbinder {
  /**
   * target is set while bound and becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private InventoryMaterialActivity target;

  /**
   * These are the clickable views, kept so unbind can remove their listeners. menu01 and delete
   * have no field in the activity, so these are their only references here.
   */
  private View viewBack;
  private View viewMenuText;
  private View viewMenu01;
  private View viewBut;
  private View viewGouwuche;
  private View viewSelectedLayout;
  private View viewDelete;

  @UiThread
  public InventoryMaterialActivity_ViewBinding(InventoryMaterialActivity target) {
    // Without an explicit root, lookups start at the window's decor view, so the content view must
    // be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InventoryMaterialActivity_ViewBinding(final InventoryMaterialActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing or the view has another type. A layout change therefore fails here rather than at
    // first use.
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mHint = Utils.findRequiredViewAsType(source, R.id.hint, "field 'mHint'", TextView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Clickable views are fetched untyped first, so the same view can be cast into the field and
    // also given its listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances, so a second
    // click on any bound view is ignored until the main thread runs again. Every listener calls
    // onViewClicked, which must tell the views apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSearch is bound as a field only; it gets no click listener.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.search, "field 'mSearch'", ClearWriteEditText.class);
    view = Utils.findRequiredView(source, R.id.but, "field 'mBut' and method 'onViewClicked'");
    target.mBut = Utils.castView(view, R.id.but, "field 'mBut'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list, the refresh layout and the two state layouts below are plain fields with no
    // listener.
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGouwucheBgImage = Utils.findRequiredViewAsType(source, R.id.gouwucheBgImage, "field 'mGouwucheBgImage'", ImageView.class);
    // gouwuche is both a field and a click target, while gouwucheBgImage above and gouwucheRed
    // below are fields only.
    view = Utils.findRequiredView(source, R.id.gouwuche, "field 'mGouwuche' and method 'onViewClicked'");
    target.mGouwuche = Utils.castView(view, R.id.gouwuche, "field 'mGouwuche'", AutoFrameLayout.class);
    viewGouwuche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mGouwucheRed = Utils.findRequiredViewAsType(source, R.id.gouwucheRed, "field 'mGouwucheRed'", RKAnimationButton.class);
    // selected_layout is typed as AutoLinearLayout, and castView throws if the layout holds
    // another type there.
    view = Utils.findRequiredView(source, R.id.selected_layout, "field 'mSelectedLayout' and method 'onViewClicked'");
    target.mSelectedLayout = Utils.castView(view, R.id.selected_layout, "field 'mSelectedLayout'", AutoLinearLayout.class);
    viewSelectedLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mSelectedDataList and mYiDong are plain fields.
    target.mSelectedDataList = Utils.findRequiredViewAsType(source, R.id.selected_data_list, "field 'mSelectedDataList'", AutoRecyclerView.class);
    target.mYiDong = Utils.findRequiredViewAsType(source, R.id.yiDong, "field 'mYiDong'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.menuText, "field 'mMenuText' and method 'onViewClicked'");
    target.mMenuText = Utils.castView(view, R.id.menuText, "field 'mMenuText'", TextView.class);
    viewMenuText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menu01 is bound only for its click, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.menu01, "method 'onViewClicked'");
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // delete is likewise bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.delete, "method 'onViewClicked'");
    viewDelete = view;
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
    // The target is copied into a local first because the field is cleared before the views are.
    InventoryMaterialActivity target = this.target;
    // A second call throws here, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity outlive its views without holding on to them.
    target.mGifImageView = null;
    target.mHint = null;
    target.mTitle = null;
    target.mBack = null;
    target.mSearch = null;
    target.mBut = null;
    target.mDataList = null;
    target.mRefreshLayout = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGouwucheBgImage = null;
    target.mGouwuche = null;
    target.mGouwucheRed = null;
    target.mSelectedLayout = null;
    target.mSelectedDataList = null;
    target.mYiDong = null;
    target.mMenuText = null;

    // Each listener holds the target, so the listeners come off before the references are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenuText.setOnClickListener(null);
    viewMenuText = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
    viewGouwuche.setOnClickListener(null);
    viewGouwuche = null;
    viewSelectedLayout.setOnClickListener(null);
    viewSelectedLayout = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
  }
}
