/*
 * Looks up each view of InviteArtisanInActivity by id under a root view, stores it in the
 * activity's fields, and sends taps on the back, invite-friend and create-poster views to the
 * activity's onViewClicked. The one-argument constructor uses the window's decor view as that
 * root, so it must run after the activity's content view is set. The three clickable views are
 * also kept in private fields so that unbind can detach their listeners. Unbind then nulls both
 * the activity's fields and its own, and may run only once.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Connects the annotated views and clicks of InviteArtisanInActivity, and clears them again in unbind.
 */
public class InviteArtisanInActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private InviteArtisanInActivity target;

  private View viewBack;
  private View viewInviteFriendIn;
  private View viewCreatePoster;

  @UiThread
  public InviteArtisanInActivity_ViewBinding(InviteArtisanInActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteArtisanInActivity_ViewBinding(final InviteArtisanInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mGifImageView = Utils.findRequiredViewAsType(source, R.id.gifImageView, "field 'mGifImageView'", GifImageView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mMenu01 = Utils.findRequiredViewAsType(source, R.id.menu01, "field 'mMenu01'", ImageView.class);
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", View.class);
    // invite_friend_in is wired for clicks only. No field of the activity receives it, so this
    // binding holds the only reference that unbind can use.
    view = Utils.findRequiredView(source, R.id.invite_friend_in, "method 'onViewClicked'");
    viewInviteFriendIn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.create_poster, "method 'onViewClicked'");
    viewCreatePoster = view;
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
    InviteArtisanInActivity target = this.target;
    // A repeated unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mGifImageView = null;
    target.mAutoRecyclerView = null;
    target.mRefreshLayout = null;
    target.mMenu01 = null;
    target.mRedImage = null;

    // Listeners are removed before the references are dropped. Otherwise the views would keep the
    // anonymous listeners, and through them the target activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewInviteFriendIn.setOnClickListener(null);
    viewInviteFriendIn = null;
    viewCreatePoster.setOnClickListener(null);
    viewCreatePoster = null;
  }
}
