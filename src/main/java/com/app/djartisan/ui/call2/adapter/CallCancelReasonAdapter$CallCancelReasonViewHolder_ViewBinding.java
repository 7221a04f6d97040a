/*
 * Binds the three views of a CallCancelReasonViewHolder from the item view passed as source, and
 * clears them in unbind. A holder has no window to search and no clicks to wire, so only the
 * two-argument constructor exists and unbind has no listeners to detach.
 */
package com.app.djartisan.ui.call2.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views of CallCancelReasonViewHolder, and clears them again in unbind.
 */
public class CallCancelReasonAdapter$CallCancelReasonViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by the first unbind, so a second call throws instead of clearing twice.
   */
  private CallCancelReasonAdapter.CallCancelReasonViewHolder target;

  @UiThread
  public CallCancelReasonAdapter$CallCancelReasonViewHolder_ViewBinding(final CallCancelReasonAdapter.CallCancelReasonViewHolder target, View source) {
    this.target = target;

    target.mSelectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'mSelectImg'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCancelReasonAdapter.CallCancelReasonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectImg = null;
    target.mName = null;
    target.mLayout = null;
  }
}
