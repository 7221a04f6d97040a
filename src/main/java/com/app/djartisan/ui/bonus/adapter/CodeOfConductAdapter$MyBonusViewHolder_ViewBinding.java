/*
 * Binds and releases the four row views of a MyBonusViewHolder. The constructor looks up each view
 * by id in the item view and assigns it to a holder field, and unbind sets those fields back to
 * null so the holder stops referencing the views.
 */
package com.app.djartisan.ui.bonus.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public class CodeOfConductAdapter$MyBonusViewHolder_ViewBinding implements Unbinder {
  private CodeOfConductAdapter.MyBonusViewHolder target;

  @UiThread
  public CodeOfConductAdapter$MyBonusViewHolder_ViewBinding(CodeOfConductAdapter.MyBonusViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type, and the quoted field name labels that failure.
    target.mComment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'mComment'", TextView.class);
    target.mCreateDate = Utils.findRequiredViewAsType(source, R.id.createDate, "field 'mCreateDate'", TextView.class);
    target.mScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'mScore'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", AutoLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CodeOfConductAdapter.MyBonusViewHolder target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mComment = null;
    target.mCreateDate = null;
    target.mScore = null;
    target.mLayout = null;
  }
}
