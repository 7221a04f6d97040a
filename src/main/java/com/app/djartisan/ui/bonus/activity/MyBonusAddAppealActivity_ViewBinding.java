/*
 * Binds MyBonusAddAppealActivity's title bar, flow layout, edit text and red dot view to its
 * fields. Clicks on back, menu01 and the but button all go to the one onViewClicked. Views are
 * looked up from the decor view unless a root is given. unbind nulls the six fields, removes the
 * three listeners and clears the target, so it can run only once.
 */
package com.app.djartisan.ui.bonus.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.custom.RKFlowLayout;

/**
 * Connects the annotated views and clicks of MyBonusAddAppealActivity, and clears them again in unbind.
 */
public class MyBonusAddAppealActivity_ViewBinding implements Unbinder {
  private MyBonusAddAppealActivity target;

  /**
   * Kept so that unbind can remove the listeners; but has no field of its own, so only this
   * reference holds it.
   */
  private View viewBack;
  private View viewMenu01;
  private View viewBut;

  @UiThread
  public MyBonusAddAppealActivity_ViewBinding(MyBonusAddAppealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBonusAddAppealActivity_ViewBinding(final MyBonusAddAppealActivity target, View source) {
    this.target = target;

    View view;
    // Back and menu01 are each found once and used as both a field and a click target; castView
    // makes each of them fail at bind time if it is not an ImageView.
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
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views are field-only bindings with no listener, so unbind only has to null them.
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", View.class);
    target.mFlow = Utils.findRequiredViewAsType(source, R.id.flow, "field 'mFlow'", RKFlowLayout.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    // The submit button gets no field, only a click route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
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
    MyBonusAddAppealActivity target = this.target;
    // A repeat unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenu01 = null;
    target.mRedImage = null;
    target.mFlow = null;
    target.mEdit = null;

    // Every listener set in the constructor is removed here, so the views stop holding the
    // activity through their listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
  }
}
