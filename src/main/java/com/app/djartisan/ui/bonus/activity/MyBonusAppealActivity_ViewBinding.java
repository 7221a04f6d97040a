/*
 * Binds MyBonusAppealActivity's title bar, loading and failed layouts, the appeal detail views
 * (status, dates, message, worker head and name, description, image flow), the refresh layout and
 * a GIF view to its fields. Only back and menu01 get click routes, both to onViewClicked. Views
 * come from the decor view unless a root is given. unbind nulls all seventeen fields, removes the
 * two listeners and clears the target, and it throws if called again.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.soltatro.library.widget.view.TagTextView;
import com.zhy.autolayout.AutoLinearLayout;
import pl.droidsonroids.gif.GifImageView;

/**
 * Connects the annotated views and clicks of MyBonusAppealActivity, and clears them again in unbind.
 */
public class MyBonusAppealActivity_ViewBinding implements Unbinder {
  private MyBonusAppealActivity target;

  /**
   * Only the two clickable views are kept, because unbind must reach them to remove their
   * listeners.
   */
  private View viewBack;
  private View viewMenu01;

  @UiThread
  public MyBonusAppealActivity_ViewBinding(MyBonusAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBonusAppealActivity_ViewBinding(final MyBonusAppealActivity target, View source) {
    this.target = target;

    View view;
    // Back is looked up once and serves as both a field and a click target. castView throws at
    // bind time if it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // Menu01 follows the same pattern as back: one lookup, an ImageView type check, then a
    // debounced route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rest are field-only bindings, each checked against its declared type. A wrong layout
    // type, such as a plain TextView where TagTextView is expected, throws here.
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", View.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TagTextView.class);
    target.mModifyDate = Utils.findRequiredViewAsType(source, R.id.modifyDate, "field 'mModifyDate'", TextView.class);
    target.mMsg = Utils.findRequiredViewAsType(source, R.id.msg, "field 'mMsg'", TextView.class);
    target.mView = Utils.findRequiredViewAsType(source, R.id.view, "field 'mView'", AutoLinearLayout.class);
    target.mWorkerHead = Utils.findRequiredViewAsType(source, R.id.workerHead, "field 'mWorkerHead'", RKAnimationImageView.class);
    target.mWorkerName = Utils.findRequiredViewAsType(source, R.id.workerName, "field 'mWorkerName'", TagTextView.class);
    target.mCreateDate = Utils.findRequiredViewAsType(source, R.id.createDate, "field 'mCreateDate'", TextView.class);
    target.mDescription = Utils.findRequiredViewAsType(source, R.id.description, "field 'mDescription'", TextView.class);
    target.mImages = Utils.findRequiredViewAsType(source, R.id.images, "field 'mImages'", RKFlowLayout.class);
    // The refresh layout and GIF view are bound like the others; any refresh handling or animation
    // belongs to the activity.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBonusAppealActivity target = this.target;
    // Clearing the target before the fields means a failed or repeated unbind cannot half-clear
    // twice; the second call just throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mRedImage = null;
    target.mStatus = null;
    target.mModifyDate = null;
    target.mMsg = null;
    target.mView = null;
    target.mWorkerHead = null;
    target.mWorkerName = null;
    target.mCreateDate = null;
    target.mDescription = null;
    target.mImages = null;
    target.mRefreshLayout = null;
    target.mGifImageView = null;

    // Only these two listeners exist, so removing them undoes every click binding.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
  }
}
