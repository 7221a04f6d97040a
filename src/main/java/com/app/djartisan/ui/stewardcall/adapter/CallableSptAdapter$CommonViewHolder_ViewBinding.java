/*
 * Looks up the top-info text and nested list of a CallableSptAdapter.CommonViewHolder by id in its
 * item view, failing if either is missing or of another type. unbind nulls both fields and throws
 * IllegalStateException on a second call.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoRecyclerView;

public class CallableSptAdapter$CommonViewHolder_ViewBinding implements Unbinder {
  private CallableSptAdapter.CommonViewHolder target;

  @UiThread
  public CallableSptAdapter$CommonViewHolder_ViewBinding(CallableSptAdapter.CommonViewHolder target,
      View source) {
    this.target = target;

    target.tvTopInfo = Utils.findRequiredViewAsType(source, R.id.tv_top_info, "field 'tvTopInfo'", TextView.class);
    target.rvInfoList = Utils.findRequiredViewAsType(source, R.id.rv_info_list, "field 'rvInfoList'", AutoRecyclerView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    CallableSptAdapter.CommonViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields is what makes a repeated unbind hit the check
    // above.
    this.target = null;

    target.tvTopInfo = null;
    target.rvInfoList = null;
  }
}
