/*
 * Binds a PersonalFragment's views to its fields and routes their clicks to one handler, using
 * Butterknife's Utils helpers. The constructor looks up each id in the source view and fails at
 * once if an id is missing or a view has the wrong type. Fifteen views get a debouncing click
 * listener that calls target.onViewClicked. Those views are also kept in this object's own fields.
 * unbind later uses the fields to clear the fragment's 21 bound fields, detach every listener and
 * drop its own references. The constructor must run before unbind, and unbind may run only once.
 */
package com.app.djartisan.ui.my.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.djartisan.R;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public class PersonalFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. When null, the bindings are cleared and any
   * further unbind call throws.
   */
  private PersonalFragment target;

  /**
   * Like the fourteen fields after it, this keeps one clickable view so unbind can remove its
   * listener. These fields are separate from the fragment's own fields, and views with click
   * handling but no fragment field are tracked only here.
   */
  private View headView;

  private View workerNameView;

  private View levelLayoutView;

  private View rootSubsidyBannerView;

  private View editorialMaterialView;

  private View orderTakingNumLayoutView;

  private View overallLayoutView;

  private View synthesizeChangeScoreLayoutView;

  private View authenticationLayoutView;

  private View skillLayoutView;

  private View setUpView;

  private View serviceView;

  private View rankLayoutView;

  private View homePageLayoutView;

  private View materialScoreLayoutView;

  @UiThread
  public PersonalFragment_ViewBinding(final PersonalFragment target, View source) {
    this.target = target;

    // Found without a cast, so mStatueBar is bound as a plain View of any subclass.
    target.mStatueBar = Utils.findRequiredView(source, R.id.statue_bar, "field 'mStatueBar'");
    View view;
    // The description names both a field and a method because this view is stored on the fragment
    // and also given a click handler.
    view = Utils.findRequiredView(source, R.id.head, "field 'mHead' and method 'onViewClicked'");
    // castView checks the found view against RKAnimationImageView and throws a descriptive error
    // on mismatch instead of a bare ClassCastException.
    target.mHead = Utils.castView(view, R.id.head, "field 'mHead'", RKAnimationImageView.class);
    headView = view;
    // DebouncingOnClickListener drops a click that comes before the main thread has re-enabled
    // clicks after the last one. A fast double tap, even across two of these views, therefore
    // reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener here forwards to this same method with the clicked view, so the fragment
        // must tell clicks apart by the view it receives, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.workerName, "field 'mWorkerName' and method 'onViewClicked'");
    target.mWorkerName = Utils.castView(view, R.id.workerName, "field 'mWorkerName'", TextView.class);
    workerNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call. Views bound this way get no
    // listener, so no copy is kept for unbind.
    target.butAuthentication = Utils.findRequiredViewAsType(source, R.id.tv_authentication, "field 'butAuthentication'", RKAnimationButton.class);
    target.butSkill = Utils.findRequiredViewAsType(source, R.id.tv_skill, "field 'butSkill'", RKAnimationButton.class);
    target.mBtnSmState = Utils.findRequiredViewAsType(source, R.id.btn_sm_state, "field 'mBtnSmState'", RKAnimationButton.class);
    target.mBtnJnState = Utils.findRequiredViewAsType(source, R.id.btn_jn_state, "field 'mBtnJnState'", RKAnimationButton.class);
    target.imgMeLevelNameIcon = Utils.findRequiredViewAsType(source, R.id.img_me_level_name_icon, "field 'imgMeLevelNameIcon'", ImageView.class);
    target.tvLevelTip = Utils.findRequiredViewAsType(source, R.id.tv_level_tip, "field 'tvLevelTip'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvLevelLook = Utils.findRequiredViewAsType(source, R.id.tv_level_look, "field 'tvLevelLook'", TextView.class);
    target.imgMeLevelIcon = Utils.findRequiredViewAsType(source, R.id.img_me_level_icon, "field 'imgMeLevelIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.level_layout, "field 'levelLayout' and method 'onViewClicked'");
    target.levelLayout = Utils.castView(view, R.id.level_layout, "field 'levelLayout'", RKAnimationLinearLayout.class);
    levelLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mOrderTakingNum = Utils.findRequiredViewAsType(source, R.id.orderTakingNum, "field 'mOrderTakingNum'", TextView.class);
    target.mOverall = Utils.findRequiredViewAsType(source, R.id.overall, "field 'mOverall'", TextView.class);
    target.mChangeScore = Utils.findRequiredViewAsType(source, R.id.change_score, "field 'mChangeScore'", TextView.class);
    target.mMaterialScore = Utils.findRequiredViewAsType(source, R.id.material_score, "field 'mMaterialScore'", TextView.class);
    target.rkallFunctionRoot = Utils.findRequiredViewAsType(source, R.id.rkall_function_root, "field 'rkallFunctionRoot'", RKAnimationLinearLayout.class);
    target.rvUserFunction = Utils.findRequiredViewAsType(source, R.id.rv_user_function, "field 'rvUserFunction'", AutoRecyclerView.class);
    // The outer banner row is clickable as a whole. The ConvenientBanner bound next is stored but
    // gets no listener here.
    view = Utils.findRequiredView(source, R.id.root_subsidy_banner, "field 'rootSubsidyBanner' and method 'onViewClicked'");
    target.rootSubsidyBanner = Utils.castView(view, R.id.root_subsidy_banner, "field 'rootSubsidyBanner'", RKAnimationLinearLayout.class);
    rootSubsidyBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.subsidyBanner = Utils.findRequiredViewAsType(source, R.id.subsidy_banner, "field 'subsidyBanner'", ConvenientBanner.class);
    // From here on, each view has a click handler but no field on the fragment, so its description
    // names only the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.editorialMaterial, "method 'onViewClicked'");
    editorialMaterialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orderTakingNumLayout, "method 'onViewClicked'");
    orderTakingNumLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.overallLayout, "method 'onViewClicked'");
    overallLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthesize_change_score_layout, "method 'onViewClicked'");
    synthesizeChangeScoreLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.authentication_layout, "method 'onViewClicked'");
    authenticationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skill_layout, "method 'onViewClicked'");
    skillLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setUp, "method 'onViewClicked'");
    setUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.service, "method 'onViewClicked'");
    serviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_layout, "method 'onViewClicked'");
    rankLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_page_layout, "method 'onViewClicked'");
    homePageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.material_score_layout, "method 'onViewClicked'");
    materialScoreLayoutView = view;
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
    PersonalFragment target = this.target;
    // The copy taken just above gives a second call no target to clear, so it throws rather than
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above, even though the fragment is
    // still cleared through the local copy.
    this.target = null;

    // Nulling these fields makes later access fail fast with a NullPointerException instead of
    // touching views that are no longer in use.
    target.mStatueBar = null;
    target.mHead = null;
    target.mWorkerName = null;
    target.butAuthentication = null;
    target.butSkill = null;
    target.mBtnSmState = null;
    target.mBtnJnState = null;
    target.imgMeLevelNameIcon = null;
    target.tvLevelTip = null;
    target.tvLevelName = null;
    target.tvLevelLook = null;
    target.imgMeLevelIcon = null;
    target.levelLayout = null;
    target.mOrderTakingNum = null;
    target.mOverall = null;
    target.mChangeScore = null;
    target.mMaterialScore = null;
    target.rkallFunctionRoot = null;
    target.rvUserFunction = null;
    target.rootSubsidyBanner = null;
    target.subsidyBanner = null;

    // Each anonymous listener holds the fragment through target. Removing the listener before
    // dropping the view ensures the view no longer keeps the fragment reachable.
    headView.setOnClickListener(null);
    headView = null;
    workerNameView.setOnClickListener(null);
    workerNameView = null;
    levelLayoutView.setOnClickListener(null);
    levelLayoutView = null;
    rootSubsidyBannerView.setOnClickListener(null);
    rootSubsidyBannerView = null;
    editorialMaterialView.setOnClickListener(null);
    editorialMaterialView = null;
    orderTakingNumLayoutView.setOnClickListener(null);
    orderTakingNumLayoutView = null;
    overallLayoutView.setOnClickListener(null);
    overallLayoutView = null;
    synthesizeChangeScoreLayoutView.setOnClickListener(null);
    synthesizeChangeScoreLayoutView = null;
    authenticationLayoutView.setOnClickListener(null);
    authenticationLayoutView = null;
    skillLayoutView.setOnClickListener(null);
    skillLayoutView = null;
    setUpView.setOnClickListener(null);
    setUpView = null;
    serviceView.setOnClickListener(null);
    serviceView = null;
    rankLayoutView.setOnClickListener(null);
    rankLayoutView = null;
    homePageLayoutView.setOnClickListener(null);
    homePageLayoutView = null;
    materialScoreLayoutView.setOnClickListener(null);
    materialScoreLayoutView = null;
  }
}
