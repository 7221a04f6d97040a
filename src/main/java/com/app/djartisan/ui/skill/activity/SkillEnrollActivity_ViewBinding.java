/*
 * Finds SkillEnrollActivity's back image, title, the loading, failed and ok containers, four
 * section layouts, and the city, name, card-number and mobile views, and stores them in its
 * fields. Clicks on back, back_02, submit_but, again_but and both mobile buttons go to
 * target.onViewClicked through DebouncingOnClickListener, and only these clickable views are also
 * kept in view* fields for unbind. Every lookup is required, so a layout missing any of these ids
 * fails at construction. unbind clears the fields and listeners and throws if it is called a
 * second time.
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
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Connects the annotated views and clicks of SkillEnrollActivity, and clears them again in unbind.
 */
public class SkillEnrollActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated call is detected.
   */
  private SkillEnrollActivity target;

  /**
   * Held only so unbind can remove each click listener; the activity never sees these fields.
   */
  private View viewBack02;
  private View viewBack;
  private View viewSubmitBut;
  private View viewAgainBut;
  private View viewMobileBut01;
  private View viewMobileBut02;

  @UiThread
  public SkillEnrollActivity_ViewBinding(SkillEnrollActivity target) {
    // Searches from the window's decor view, so all ids must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillEnrollActivity_ViewBinding(final SkillEnrollActivity target, View source) {
    this.target = target;

    View view;
    // back is both the field mBack and a click source, so it takes findRequiredView and then
    // castView instead of the one-step typed lookup.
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
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", AutoLinearLayout.class);
    target.mLoadFailedLayout = Utils.findRequiredViewAsType(source, R.id.load_failed_layout, "field 'mLoadFailedLayout'", AutoLinearLayout.class);
    // mOkLayout is typed MyScrollView, so the view with id ok_layout must be of that class or the
    // cast throws.
    target.mOkLayout = Utils.findRequiredViewAsType(source, R.id.ok_layout, "field 'mOkLayout'", MyScrollView.class);
    target.mLayout01 = Utils.findRequiredViewAsType(source, R.id.layout01, "field 'mLayout01'", AutoLinearLayout.class);
    target.mLayout02 = Utils.findRequiredViewAsType(source, R.id.layout02, "field 'mLayout02'", AutoLinearLayout.class);
    target.mLayout03 = Utils.findRequiredViewAsType(source, R.id.layout03, "field 'mLayout03'", AutoLinearLayout.class);
    target.mLayout04 = Utils.findRequiredViewAsType(source, R.id.layout04, "field 'mLayout04'", AutoLinearLayout.class);
    target.mCityTv = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'mCityTv'", TextView.class);
    target.mRealName = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealName'", TextView.class);
    target.mCardNumber = Utils.findRequiredViewAsType(source, R.id.cardNumber, "field 'mCardNumber'", TextView.class);
    // mobile is a ClearWriteEditText. The two mobile buttons below are bound for clicks only and
    // have no field.
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobile'", ClearWriteEditText.class);
    // back_02, submit_but, again_but and the mobile buttons exist only as click sources. All of
    // them share onViewClicked, which tells them apart by the view passed in.
    view = Utils.findRequiredView(source, R.id.back_02, "method 'onViewClicked'");
    viewBack02 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit_but, "method 'onViewClicked'");
    viewSubmitBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.again_but, "method 'onViewClicked'");
    viewAgainBut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_but_01, "method 'onViewClicked'");
    viewMobileBut01 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mobile_but_02, "method 'onViewClicked'");
    viewMobileBut02 = view;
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
    SkillEnrollActivity target = this.target;
    // A second unbind fails fast here instead of touching an activity this binder has already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mLoadingLayout = null;
    target.mLoadFailedLayout = null;
    target.mOkLayout = null;
    target.mLayout01 = null;
    target.mLayout02 = null;
    target.mLayout03 = null;
    target.mLayout04 = null;
    target.mCityTv = null;
    target.mRealName = null;
    target.mCardNumber = null;
    target.mMobile = null;

    // Each listener captures target, so removing the listeners keeps these views from holding the
    // activity; their order does not matter.
    viewBack02.setOnClickListener(null);
    viewBack02 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSubmitBut.setOnClickListener(null);
    viewSubmitBut = null;
    viewAgainBut.setOnClickListener(null);
    viewAgainBut = null;
    viewMobileBut01.setOnClickListener(null);
    viewMobileBut01 = null;
    viewMobileBut02.setOnClickListener(null);
    viewMobileBut02 = null;
  }
}
