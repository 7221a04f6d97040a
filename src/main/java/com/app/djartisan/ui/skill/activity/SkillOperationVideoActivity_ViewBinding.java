/*
 * Wires the views of SkillOperationVideoActivity's screen into the activity's fields. Taps on
 * back, add_photo, re_upload and but all go to the activity's single onViewClicked, which receives
 * the clicked view to tell them apart. The constructor looks up every id once, so the layout must
 * contain each one or construction throws. unbind reverses this by nulling the fields and
 * detaching the four listeners. The four saved view fields exist so unbind can reach views the
 * activity has no field for, such as but.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of SkillOperationVideoActivity, and clears them again in unbind.
 */
public class SkillOperationVideoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null value marks the binding as already cleared, and unbind
   * relies on that to refuse a second call.
   */
  private SkillOperationVideoActivity target;

  /**
   * Click-bound views kept here so unbind can remove their listeners. viewBut is the only handle
   * on the but view, because the activity has no field for it.
   */
  private View viewBack;
  private View viewBut;
  private View viewAddPhoto;
  private View viewReUpload;

  @UiThread
  public SkillOperationVideoActivity_ViewBinding(SkillOperationVideoActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // Otherwise the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillOperationVideoActivity_ViewBinding(final SkillOperationVideoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if back is missing. The same view then gets
    // both a typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // DebouncingOnClickListener forwards a click through doClick and ignores further clicks until
    // it re-enables itself, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one step. A wrong widget type in the
    // layout throws here, not at first use.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mActualTitle = Utils.findRequiredViewAsType(source, R.id.actual_title, "field 'mActualTitle'", TextView.class);
    target.mActualRequire = Utils.findRequiredViewAsType(source, R.id.actual_require, "field 'mActualRequire'", TextView.class);
    target.mReadImage = Utils.findRequiredViewAsType(source, R.id.read_image, "field 'mReadImage'", ImageView.class);
    target.mReadVideoPlay = Utils.findRequiredViewAsType(source, R.id.read_video_play, "field 'mReadVideoPlay'", ImageView.class);
    target.mActualContent = Utils.findRequiredViewAsType(source, R.id.actual_content, "field 'mActualContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.add_photo, "field 'mAddPhoto' and method 'onViewClicked'");
    target.mAddPhoto = Utils.castView(view, R.id.add_photo, "field 'mAddPhoto'", RKAnimationLinearLayout.class);
    viewAddPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUpVideo = Utils.findRequiredViewAsType(source, R.id.up_video, "field 'mUpVideo'", ImageView.class);
    target.mUpVideoPlay = Utils.findRequiredViewAsType(source, R.id.up_video_play, "field 'mUpVideoPlay'", ImageView.class);
    target.mOpinion = Utils.findRequiredViewAsType(source, R.id.opinion, "field 'mOpinion'", TextView.class);
    target.mUpVideoLayout = Utils.findRequiredViewAsType(source, R.id.up_video_layout, "field 'mUpVideoLayout'", AutoLinearLayout.class);
    view = Utils.findRequiredView(source, R.id.re_upload, "field 'mReUpload' and method 'onViewClicked'");
    target.mReUpload = Utils.castView(view, R.id.re_upload, "field 'mReUpload'", AutoLinearLayout.class);
    viewReUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // but gets only a click handler and no activity field, so the view is kept only in viewBut.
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
    SkillOperationVideoActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // Nulling the activity's view fields lets the views be collected even while the activity
    // object lives on.
    target.mBack = null;
    target.mTitle = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mActualTitle = null;
    target.mActualRequire = null;
    target.mReadImage = null;
    target.mReadVideoPlay = null;
    target.mActualContent = null;
    target.mAddPhoto = null;
    target.mUpVideo = null;
    target.mUpVideoPlay = null;
    target.mOpinion = null;
    target.mUpVideoLayout = null;
    target.mReUpload = null;

    // Each listener is removed before its reference is dropped, because each anonymous listener
    // holds the activity through target.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
    viewAddPhoto.setOnClickListener(null);
    viewAddPhoto = null;
    viewReUpload.setOnClickListener(null);
    viewReUpload = null;
  }
}
