/*
 * Binds CallVideoListActivity's views. The one-argument constructor searches the activity's window
 * decor view, and the two-argument one searches any root it is given. Each required view is looked
 * up by id and cast to its field type, and the back button also gets a click listener that passes
 * the tapped view to onViewClicked. unbind reverses all of this exactly once, nulling the fields
 * and then detaching the listener.
 */
package com.app.djartisan.ui.call2.activity;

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
 * Connects the annotated views and clicks of CallVideoListActivity, and clears them again in unbind.
 */
public class CallVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second unbind finds null and throws instead of clearing
   * twice.
   */
  private CallVideoListActivity target;

  /**
   * Kept only so that unbind can remove the click listener set on the back view.
   */
  private View viewBack;

  @UiThread
  public CallVideoListActivity_ViewBinding(CallVideoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallVideoListActivity_ViewBinding(final CallVideoListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the view, so every id bound here must exist
    // in the activity's layout.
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
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallVideoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mDataList = null;
    target.mLoadFailedLayout = null;
    target.mLoadingLayout = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
