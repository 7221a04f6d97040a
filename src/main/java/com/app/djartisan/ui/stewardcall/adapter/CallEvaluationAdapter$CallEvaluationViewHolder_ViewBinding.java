/*
 * Binds the three views of a CallEvaluationViewHolder from its item view by id, and unbind clears
 * them again. unbind may run once per binding; a second call throws IllegalStateException because
 * target has already been nulled.
 */
package com.app.djartisan.ui.stewardcall.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;

public class CallEvaluationAdapter$CallEvaluationViewHolder_ViewBinding implements Unbinder {
  private CallEvaluationAdapter.CallEvaluationViewHolder target;

  @UiThread
  public CallEvaluationAdapter$CallEvaluationViewHolder_ViewBinding(CallEvaluationAdapter.CallEvaluationViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // string names the field in that error.
    target.mItemLevel = Utils.findRequiredViewAsType(source, R.id.item_level, "field 'mItemLevel'", TextView.class);
    target.mItemStars = Utils.findRequiredViewAsType(source, R.id.item_stars, "field 'mItemStars'", Star.class);
    target.mItemState = Utils.findRequiredViewAsType(source, R.id.item_state, "field 'mItemState'", TextView.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    CallEvaluationAdapter.CallEvaluationViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    target.mItemLevel = null;
    target.mItemStars = null;
    target.mItemState = null;
  }
}
