/*
 * Connects the commitment letter fragment's views to its fields by id and routes clicks on the
 * add, delete, status and submit views to onViewClicked. Each clickable view is also kept in its
 * own field so that unbind can remove its listener. unbind clears the fragment's view fields and
 * those listeners, and it may run only once.
 */
package com.app.djartisan.ui.skill.fragment;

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

public class MaterialDiplomaFragment_ViewBinding implements Unbinder {
  private MaterialDiplomaFragment target;

  private View add_photoView;

  private View del_photoView;

  private View diploma_state_layoutView;

  private View butView;

  @UiThread
  public MaterialDiplomaFragment_ViewBinding(final MaterialDiplomaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout, and the given description
    // names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'mAddPhoto' and method 'onViewClicked'");
    target.mAddPhoto = Utils.castView(view, R.id.add_photo, "field 'mAddPhoto'", AutoLinearLayout.class);
    add_photoView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, and onViewClicked also applies
    // Throttle on top of that.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mReadImage = Utils.findRequiredViewAsType(source, R.id.read_image, "field 'mReadImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.del_photo, "field 'mDelPhoto' and method 'onViewClicked'");
    target.mDelPhoto = Utils.castView(view, R.id.del_photo, "field 'mDelPhoto'", ImageView.class);
    del_photoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOpinion = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'mOpinion'", TextView.class);
    target.mDiplomaAction = Utils.findRequiredViewAsType(source, R.id.diploma_action, "field 'mDiplomaAction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.diploma_state_layout, "field 'mDiplomaStateLayout' and method 'onViewClicked'");
    target.mDiplomaStateLayout = Utils.castView(view, R.id.diploma_state_layout, "field 'mDiplomaStateLayout'", AutoLinearLayout.class);
    diploma_state_layoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has no field on the fragment; only its view is kept, so that its listener
    // can be cleared.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    butView = view;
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
    MaterialDiplomaFragment target = this.target;
    // A second call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddPhoto = null;
    target.mReadImage = null;
    target.mDelPhoto = null;
    target.mOpinion = null;
    target.mDiplomaAction = null;
    target.mDiplomaStateLayout = null;

    // Listeners are removed so the views no longer reference the fragment after unbinding.
    add_photoView.setOnClickListener(null);
    add_photoView = null;
    del_photoView.setOnClickListener(null);
    del_photoView = null;
    diploma_state_layoutView.setOnClickListener(null);
    diploma_state_layoutView = null;
    butView.setOnClickListener(null);
    butView = null;
  }
}
