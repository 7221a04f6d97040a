/*
 * Binds MailListActivity's view fields to views found under a source view and routes back-button
 * taps to onViewClicked. unbind reverses this by clearing the fields and the listener, and it may
 * succeed only once per binding.
 */
package com.app.djartisan.ui.craftsman.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public class MailListActivity_ViewBinding implements Unbinder {
  private MailListActivity target;

  private View backView;

  @UiThread
  public MailListActivity_ViewBinding(MailListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MailListActivity_ViewBinding(final MailListActivity target, View source) {
    this.target = target;

    View backView;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    backView = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(backView, R.id.back, "field 'mBack'", ImageView.class);
    this.backView = backView;
    // The debouncing listener drops clicks that come too close together before calling
    // onViewClicked, on top of the Throttle check inside that method.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mDataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'mDataLayout'", AutoLinearLayout.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MailListActivity target = this.target;
    // target is cleared below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mDataLayout = null;
    target.mDataList = null;

    // Removing the listener stops the back view from keeping a reference to the activity through
    // the anonymous callback.
    backView.setOnClickListener(null);
    backView = null;
  }
}
