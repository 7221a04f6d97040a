/*
 * Binds CheckInExampleActivity's views from its window decor view or from a given root. Four
 * required views are looked up and cast into fields, and one more view gets only a click listener,
 * which calls onViewClicked without passing the tapped view. unbind undoes both once.
 */
package com.app.djartisan.ui.call2.activity;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of CheckInExampleActivity, and clears them again in unbind.
 */
public class CheckInExampleActivity_ViewBinding implements Unbinder {
  private CheckInExampleActivity target;

  /**
   * Holds the view that only has a listener. It has no field on the activity, so this is the only
   * way unbind can reach it to detach the listener.
   */
  private View viewId2131297713;

  @UiThread
  public CheckInExampleActivity_ViewBinding(CheckInExampleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckInExampleActivity_ViewBinding(final CheckInExampleActivity target, View source) {
    this.target = target;

    View view;
    target.mStateBar = Utils.findRequiredViewAsType(source, R.id.state_bar, "field 'mStateBar'", View.class);
    target.mPhotoImage = Utils.findRequiredViewAsType(source, R.id.photo_image, "field 'mPhotoImage'", ImageView.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    // Looked up by its raw id and never cast, since only its clicks are used.
    view = Utils.findRequiredView(source, 2131297713, "method 'onViewClicked'");
    viewId2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckInExampleActivity target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateBar = null;
    target.mPhotoImage = null;
    target.mLoadFailedLayout = null;
    target.mLoadingLayout = null;

    viewId2131297713.setOnClickListener(null);
    viewId2131297713 = null;
  }
}
