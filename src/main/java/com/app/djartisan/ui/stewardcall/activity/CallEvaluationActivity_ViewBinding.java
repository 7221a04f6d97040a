/*
 * Connects the activity's annotated view fields and its click handler to views in the layout. The
 * constructor finds each required view by id, casts it to the field's type and assigns it. For the
 * back button, the menu text and the anonymity row, it also keeps the view and installs a listener
 * that forwards clicks to onViewClicked. unbind reverses this exactly once: it clears the target
 * and every field and removes the three listeners, and any further call throws.
 */
package com.app.djartisan.ui.stewardcall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.app.djartisan.base.widget.Star;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.SelectionEditText;
import com.soltatro.library.widget.view.TagCenterTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.ruking.frame.library.view.custom.RKFlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public class CallEvaluationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private CallEvaluationActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View viewBack;

  private View viewMenuText;

  private View viewAnonymityLayout;

  @UiThread
  public CallEvaluationActivity_ViewBinding(CallEvaluationActivity target) {
    // Uses the window's decor view as the search root, so it works only after the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
 public CallEvaluationActivity_ViewBinding(final CallEvaluationActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing from the tree; the description text names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // which adds to the Throttle check inside onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.menuText, "field 'mMenuText' and method 'onViewClicked'");
    target.mMenuText = Utils.castView(view, R.id.menuText, "field 'mMenuText'", TextView.class);
    viewMenuText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mAvatarUrl = Utils.findRequiredViewAsType(source, R.id.avatar_url, "field 'mAvatarUrl'", RKAnimationImageView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'mRealName'", TagCenterTextView.class);
    target.mIsAnonymityTv = Utils.findRequiredViewAsType(source, R.id.is_anonymity_tv, "field 'mIsAnonymityTv'", TextView.class);
    target.mStarLevel = Utils.findRequiredViewAsType(source, R.id.star_level, "field 'mStarLevel'", Star.class);
    target.mStarLevelTv = Utils.findRequiredViewAsType(source, R.id.star_level_tv, "field 'mStarLevelTv'", TextView.class);
    target.mDataList = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'mDataList'", AutoRecyclerView.class);
    target.mEvaluateComment = Utils.findRequiredViewAsType(source, R.id.evaluate_comment, "field 'mEvaluateComment'", SelectionEditText.class);
    target.mEvaluateImages = Utils.findRequiredViewAsType(source, R.id.evaluate_images, "field 'mEvaluateImages'", RKFlowLayout.class);
    target.mIsAnonymityIv = Utils.findRequiredViewAsType(source, R.id.is_anonymity_iv, "field 'mIsAnonymityIv'", ImageView.class);
    target.mEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_layout, "field 'mEvaluateLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
    target.rootFeedbackLabel = Utils.findRequiredViewAsType(source, R.id.root_feedback_label, "field 'rootFeedbackLabel'", RKAnimationLinearLayout.class);
    target.layoutFeedbackLabel = Utils.findRequiredViewAsType(source, R.id.layout_feedback_label, "field 'layoutFeedbackLabel'", RKFlowLayout.class);
    target.flowLayoutCommentLabel = Utils.findRequiredViewAsType(source, R.id.flowLayout_comment_label, "field 'flowLayoutCommentLabel'", FlowLayout.class);
    // The anonymity row has no field and is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.anonymity_layout, "method 'onViewClicked'");
    viewAnonymityLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallEvaluationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the guard above instead of
    // running twice.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mMenuText = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mAvatarUrl = null;
    target.mRealName = null;
    target.mIsAnonymityTv = null;
    target.mStarLevel = null;
    target.mStarLevelTv = null;
    target.mDataList = null;
    target.mEvaluateComment = null;
    target.mEvaluateImages = null;
    target.mIsAnonymityIv = null;
    target.mEvaluateLayout = null;
    target.mOkLayout = null;
    target.rootFeedbackLabel = null;
    target.layoutFeedbackLabel = null;
    target.flowLayoutCommentLabel = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener classes.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenuText.setOnClickListener(null);
    viewMenuText = null;
    viewAnonymityLayout.setOnClickListener(null);
    viewAnonymityLayout = null;
  }
}
