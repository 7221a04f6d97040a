/*
 * Butter Knife binder that finds R.id.img as an ImageView and stores it in AccessActivity.mImg.
 * unbind clears that reference and cannot be run twice.
 */
package com.app.djartisan.ui.thread;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;

/**
 * Connects the annotated views of AccessActivity, and clears them again in unbind.
 */
public class AccessActivity_ViewBinding implements Unbinder {
  private AccessActivity target;

  @UiThread
  public AccessActivity_ViewBinding(AccessActivity target) {
    // Binds against the decor view, so it must run after the activity's content view is set, or
    // the required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccessActivity_ViewBinding(final AccessActivity target, View source) {
    this.target = target;

    target.mImg = Utils.findRequiredViewAsType(source, R.id.img, "field 'mImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccessActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImg = null;
  }
}
