/*
 * Binds SkillVideoActivity's video page: a status bar spacer, the title, the menu button and a
 * VideoPlayer. Taps on menu_but and back both go to onViewClicked. unbind clears the four fields
 * and both listeners, and throws if called twice.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.app.djartisan.ui.skill.widget.VideoPlayer;
import com.ruking.frame.library.view.animation.RKAnimationButton;

/**
 * Connects the annotated views and clicks of SkillVideoActivity, and clears them again in unbind.
 */
public class SkillVideoActivity_ViewBinding implements Unbinder {
  private SkillVideoActivity target;

  private View viewBack;
  private View viewMenuBut;

  @UiThread
  public SkillVideoActivity_ViewBinding(SkillVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillVideoActivity_ViewBinding(final SkillVideoActivity target, View source) {
    this.target = target;

    View view;
    // Looked up as a plain View, so any widget under statue_bar passes the cast.
    target.mStatueBar = Utils.findRequiredViewAsType(source, R.id.statue_bar, "field 'mStatueBar'", View.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menu_but, "field 'mMenuBut' and method 'onViewClicked'");
    target.mMenuBut = Utils.castView(view, R.id.menu_but, "field 'mMenuBut'", RKAnimationButton.class);
    viewMenuBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as the VideoPlayer widget, so the layout must declare that class under this id.
    target.mVideo = Utils.findRequiredViewAsType(source, R.id.video, "field 'mVideo'", VideoPlayer.class);
    // back gets only a click handler and no field. viewBack keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    viewBack = view;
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
    SkillVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatueBar = null;
    target.mTitle = null;
    target.mMenuBut = null;
    target.mVideo = null;

    // Each listener is cleared before its reference is dropped. The order between the two views
    // does not matter.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenuBut.setOnClickListener(null);
    viewMenuBut = null;
  }
}
