/*
 * Finds every view the activity declares, stores it in the matching field and routes clicks on
 * back, menu01, but and see_detail to onViewClicked through DebouncingOnClickListener. The
 * clickable views are also kept here so unbind can detach their listeners. unbind then clears
 * every field and can succeed only once.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Holds the activity and the four clickable views between binding and unbind.
 */
public class BuyInsuranceActivity_ViewBinding implements Unbinder {
  private BuyInsuranceActivity target;

  private View viewBack;

  private View viewBut;

  private View viewSeeDetail;

  private View viewMenu01;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this runs.
   */
  @UiThread
  public BuyInsuranceActivity_ViewBinding(BuyInsuranceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyInsuranceActivity_ViewBinding(final BuyInsuranceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it.
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mStateBar = Utils.findRequiredView(source, R.id.state_bar, "field 'mStateBar'");
    target.mTitleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'mTitleLayout'", AutoRelativeLayout.class);
    target.mRedImage = Utils.findRequiredViewAsType(source, R.id.red_image, "field 'mRedImage'", RKAnimationButton.class);
    view = Utils.findRequiredView(source, R.id.menu01, "field 'mMenu01' and method 'onViewClicked'");
    target.mMenu01 = Utils.castView(view, R.id.menu01, "field 'mMenu01'", ImageView.class);
    viewMenu01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'mUserName'", TextView.class);
    target.mIdNum = Utils.findRequiredViewAsType(source, R.id.id_num, "field 'mIdNum'", TextView.class);
    target.mInsurancePrice = Utils.findRequiredViewAsType(source, R.id.insurance_price, "field 'mInsurancePrice'", TextView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mFailLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mFailLayout'", AutoLinearLayout.class);
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", AutoLinearLayout.class);
    target.mInsuranceDecLayout = Utils.findRequiredViewAsType(source, R.id.insurance_dec_layout, "field 'mInsuranceDecLayout'", RKAnimationLinearLayout.class);
    target.mExplainTitle = Utils.findRequiredViewAsType(source, R.id.explain_title, "field 'mExplainTitle'", TextView.class);
    target.mDecList = Utils.findRequiredViewAsType(source, R.id.dec_list, "field 'mDecList'", AutoRecyclerView.class);
    // The submit button and see_detail have no field in the activity, so only the local reference
    // is kept for unbind.
    view = Utils.findRequiredView(source, R.id.but, "method 'onViewClicked'");
    viewBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.see_detail, "method 'onViewClicked'");
    viewSeeDetail = view;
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
    BuyInsuranceActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // touching fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mStateBar = null;
    target.mTitleLayout = null;
    target.mRedImage = null;
    target.mMenu01 = null;
    target.mUserName = null;
    target.mIdNum = null;
    target.mInsurancePrice = null;
    target.mLoadingLayout = null;
    target.mFailLayout = null;
    target.mOkLayout = null;
    target.mInsuranceDecLayout = null;
    target.mExplainTitle = null;
    target.mDecList = null;

    // Detaching the listeners lets the views drop the anonymous listeners that still reference the
    // activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewMenu01.setOnClickListener(null);
    viewMenu01 = null;
    viewBut.setOnClickListener(null);
    viewBut = null;
    viewSeeDetail.setOnClickListener(null);
    viewSeeDetail = null;
  }
}
