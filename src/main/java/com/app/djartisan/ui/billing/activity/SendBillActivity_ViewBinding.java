/*
 * Binds SendBillActivity's list, title, back icon, empty view and three state layouts (loading,
 * failed, content) to its fields. It also routes clicks on back, the search layout and
 * send-to-friend to the single onViewClicked, which tells them apart by the clicked view. Lookups
 * start from the decor view unless a root is passed. unbind reverses all of this once, nulling
 * every field and removing every listener.
 */
package com.app.djartisan.ui.billing.activity;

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

/**
 * Connects the annotated views and clicks of SendBillActivity, and clears them again in unbind.
 */
public class SendBillActivity_ViewBinding implements Unbinder {
  private SendBillActivity target;

  /**
   * Kept only so that unbind can remove the three click listeners.
   */
  private View viewBack;
  private View viewSearchLayout;
  private View viewSendToFriend;

  @UiThread
  public SendBillActivity_ViewBinding(SendBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendBillActivity_ViewBinding(final SendBillActivity target, View source) {
    this.target = target;

    View view;
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.state, "field 'mState'", View.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    // The back view serves both as a field and as a click target, so it is found once. castView
    // then checks that it is an ImageView and gives it to mBack.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three state layouts are bound as fields only; switching between them is up to the
    // activity.
    target.mNoData = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'mNoData'", View.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onViewClicked'");
    viewSearchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_to_friend, "method 'onViewClicked'");
    viewSendToFriend = view;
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
    SendBillActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDataList = null;
    target.mState = null;
    target.mTitle = null;
    target.mBack = null;
    target.mNoData = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;

    // Removing the listeners frees the anonymous listeners, and with them the activity they hold.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
    viewSendToFriend.setOnClickListener(null);
    viewSendToFriend = null;
  }
}
