/*
 * Fills the five view fields of SkillTypeAdapter.SkillTypeViewHolder from the row's view and nulls
 * them again in unbind. No clicks are bound here, so unbind has only fields to clear.
 */
package com.app.djartisan.ui.skill.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.soltatro.library.widget.view.TagTextView;

/**
 * Connects the annotated views of SkillTypeViewHolder, and clears them again in unbind.
 */
public class SkillTypeAdapter$SkillTypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Once it is null, a second unbind throws.
   */
  private SkillTypeAdapter.SkillTypeViewHolder target;

  @UiThread
  public SkillTypeAdapter$SkillTypeViewHolder_ViewBinding(final SkillTypeAdapter.SkillTypeViewHolder target, View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mStateImage = Utils.findRequiredViewAsType(source, R.id.state_image, "field 'mStateImage'", ImageView.class);
    // The name field is typed TagTextView, so the row layout must use that widget under this id.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TagTextView.class);
    target.mCertificationState = Utils.findRequiredViewAsType(source, R.id.certification_state, "field 'mCertificationState'", TextView.class);
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'mLayout'", RKAnimationLinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTypeAdapter.SkillTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing only drops the references. The views themselves stay in the row layout untouched.
    target.mImage = null;
    target.mStateImage = null;
    target.mName = null;
    target.mCertificationState = null;
    target.mLayout = null;
  }
}
