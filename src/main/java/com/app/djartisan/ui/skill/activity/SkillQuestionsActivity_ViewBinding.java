/*
 * Binds SkillQuestionsActivity's exam screen: the progress texts and bar, the question, the answer
 * list, the right and wrong answer texts, the loading, failed, result and retry layouts, and the
 * error prompt. Only back and again_but react to taps, both through the activity's onViewClicked.
 * Every id must be found before the activity uses any field. unbind then nulls the fields and
 * detaches both listeners, and may run only once.
 */
package com.app.djartisan.ui.skill.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Connects the annotated views and clicks of SkillQuestionsActivity, and clears them again in unbind.
 */
public class SkillQuestionsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind reads it to detect a repeated call.
   */
  private SkillQuestionsActivity target;

  private View viewBack;
  /**
   * again_but has no activity field, so this reference is unbind's only handle for clearing its
   * listener.
   */
  private View viewAgainBut;

  @UiThread
  public SkillQuestionsActivity_ViewBinding(SkillQuestionsActivity target) {
    // The decor view covers the whole window, so the lookups run only after setContentView and
    // search the title area as well.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillQuestionsActivity_ViewBinding(final SkillQuestionsActivity target, View source) {
    this.target = target;

    View view;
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
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgress'", ProgressBar.class);
    target.mCurrent = Utils.findRequiredViewAsType(source, R.id.current, "field 'mCurrent'", TextView.class);
    target.mQuestion = Utils.findRequiredViewAsType(source, R.id.question, "field 'mQuestion'", TextView.class);
    // The answer list is bound as AutoRecyclerView, so a view of another type under this id fails
    // the cast here.
    target.mAnswerList = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'mAnswerList'", AutoRecyclerView.class);
    target.mRightKey = Utils.findRequiredViewAsType(source, R.id.right_key, "field 'mRightKey'", TextView.class);
    target.mWrongAnswer = Utils.findRequiredViewAsType(source, R.id.wrong_answer, "field 'mWrongAnswer'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mAgainLayout = Utils.findRequiredViewAsType(source, R.id.again_layout, "field 'mAgainLayout'", AutoLinearLayout.class);
    target.mErrorPrompt = Utils.findRequiredViewAsType(source, R.id.error_prompt, "field 'mErrorPrompt'", RKAnimationLinearLayout.class);
    // Bound only for its click. The description names the method, so a missing id reports which
    // handler had no view.
    view = Utils.findRequiredView(source, R.id.again_but, "method 'onViewClicked'");
    viewAgainBut = view;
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
    SkillQuestionsActivity target = this.target;
    // Refuses a second call, since the field writes below would otherwise hit a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mTotal = null;
    target.mProgress = null;
    target.mCurrent = null;
    target.mQuestion = null;
    target.mAnswerList = null;
    target.mRightKey = null;
    target.mWrongAnswer = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mAgainLayout = null;
    target.mErrorPrompt = null;

    // Detaching the listeners drops the anonymous objects that capture the activity, so the views
    // no longer keep it reachable.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAgainBut.setOnClickListener(null);
    viewAgainBut = null;
  }
}
