/*
 * Finds the views of RenewalInsuranceActivity under a root view, assigns them to the activity's
 * fields, and sends taps on the back arrow, the but button and menu01 to its onViewClicked. The
 * single-argument constructor takes the window's decor view as root, so it works only once the
 * layout is in the window. Views with a click listener are also kept here, because unbind must
 * still reach them to remove the listener after the activity's fields are nulled. After unbind the
 * binding holds nothing, and a second call throws.
 */
package com.app.djartisan.ui.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Connects the annotated views and clicks of RenewalInsuranceActivity, and clears them again in unbind.
 */
public class RenewalInsuranceActivity_ViewBinding implements Unbinder {
  private RenewalInsuranceActivity target;

  private View viewBack;
  private View viewMenu01;
  private View viewBut;

  @UiThread
  public RenewalInsuranceActivity_ViewBinding(RenewalInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. One id missing from the layout stops binding with an exception, so
   * fields assigned before it stay set and the rest stay null.
   */
  @UiThread
  public RenewalInsuranceActivity_ViewBinding(final RenewalInsuranceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field description if the
    // layout holds a different type there.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", AutoRelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIdNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mIdNum'", TextView.class);
    target.mInsuranceDeadline = Utils.findRequiredViewAsType(source, R.id.insurance_deadline, "field 'mInsuranceDeadline'", TextView.class);
    target.mValidState = Utils.findRequiredViewAsType(source, R.id.valid_state, "field 'mValidState'", TextView.class);
    target.mAutoRecyclerView = Utils.findRequiredViewAsType(source, R.id.autoRecyclerView, "field 'mAutoRecyclerView'", AutoRecyclerView.class);
    // R.id.but serves both the mBuyBtn field and the click handler from one lookup, and the view
    // must be an RKAnimationButton for the cast to pass.
    view = Utils.findRequiredView(source, R.id.but, "field 'mBuyBtn' and method 'onViewClicked'");
    target.mBuyBtn = Utils.castView(view, R.id.but, "field 'mBuyBtn'", RKAnimationButton.class);
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    // Here the load_failed_layout id fills a field named mFailLayout, not mLoadFailedLayout as on
    // the invite page.
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mFailLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
    target.mStateBar = Utils.findRequiredViewAsType(source, R.id.state_bar, "field 'mStateBar'", View.class);
    // menu01 only gets a click listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.menu01, "method 'onViewClicked'");
    viewMenu01 = view;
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
    // The field is nulled before anything else is cleared, so a repeat call throws at the check
    // even if the clearing below stopped part way.
    RenewalInsuranceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitleLayout = null;
    target.mTitle = null;
    target.mUserName = null;
    target.mIdNum = null;
    target.mInsuranceDeadline = null;
    target.mValidState = null;
    target.mAutoRecyclerView = null;
    target.mBuyBtn = null;
    target.mLoadingLayout = null;
    target.mFailLayout = null;
    target.mOkLayout = null;
    target.mStateBar = null;

    // Listeners are detached before the view references are dropped; once nulled, these views
    // could no longer be reached to clear them.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
  }
}
