/*
 * Holds typed references to the views of the activity_marketing_page layout, so callers need no
 * per-view lookups. Instances come only from inflate or bind. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up every required id under that root,
 * wraps the three included layouts in their own binding types and passes everything to the private
 * constructor. All fields are final and set once, so each instance describes exactly one view
 * tree; a newly inflated tree needs a new binding. A missing id makes bind throw an exception that
 * names it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets code that handles bindings in general reach the root through
 * getRoot without knowing this class.
 */
public final class ActivityMarketingPageBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts whatever root
   * it receives to AutoRelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoLinearLayout callAndCheckHouseLayout;

  @NonNull
  public final RKAnimationButton fansAdd;

  @NonNull
  public final AutoRelativeLayout fansLayout;

  @NonNull
  public final TextView fansNum;

  @NonNull
  public final RKAnimationButton hpShareAdd;

  @NonNull
  public final RKAnimationRelativeLayout hpShareLayout;

  @NonNull
  public final TextView hpShareNum;

  @NonNull
  public final RKAnimationButton hpVisitAdd;

  @NonNull
  public final RKAnimationRelativeLayout hpVisitLayout;

  @NonNull
  public final TextView hpVisitNum;

  /**
   * A nested binding for the included load-failure layout rather than a view; the views inside
   * that layout are reached through this object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Also a nested binding, wrapping the included loading layout found under R.id.loading.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final CoordinatorLayout okLayout;

  @NonNull
  public final RKAnimationButton recommendAdd;

  @NonNull
  public final AutoRelativeLayout recommendLayout;

  @NonNull
  public final TextView recommendNum;

  @NonNull
  public final AutoLinearLayout scrollLayout;

  /**
   * Typed only as View, as are tab01Line and tab02Line, so widget-specific methods need a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout tab01Layout;

  @NonNull
  public final View tab01Line;

  @NonNull
  public final TextView tab01Tv;

  @NonNull
  public final AutoLinearLayout tab02Layout;

  @NonNull
  public final View tab02Line;

  @NonNull
  public final TextView tab02Tv;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final RKAnimationButton thumbAdd;

  @NonNull
  public final TextView thumbNum;

  @NonNull
  public final AutoRelativeLayout thumbUpLayout;

  /**
   * A nested binding over the included title layout, not the title view itself.
   */
  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null. The parameter order must match the call at the end of bind, so adding a view means
   * changing both places.
   */
  private ActivityMarketingPageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AutoLinearLayout callAndCheckHouseLayout,
      @NonNull RKAnimationButton fansAdd, @NonNull AutoRelativeLayout fansLayout, @NonNull TextView fansNum,
      @NonNull RKAnimationButton hpShareAdd, @NonNull RKAnimationRelativeLayout hpShareLayout,
      @NonNull TextView hpShareNum, @NonNull RKAnimationButton hpVisitAdd,
      @NonNull RKAnimationRelativeLayout hpVisitLayout, @NonNull TextView hpVisitNum,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull CoordinatorLayout okLayout, @NonNull RKAnimationButton recommendAdd,
      @NonNull AutoRelativeLayout recommendLayout, @NonNull TextView recommendNum,
      @NonNull AutoLinearLayout scrollLayout, @NonNull View stateBar, @NonNull AutoLinearLayout tab01Layout,
      @NonNull View tab01Line, @NonNull TextView tab01Tv, @NonNull AutoLinearLayout tab02Layout,
      @NonNull View tab02Line, @NonNull TextView tab02Tv, @NonNull AutoLinearLayout tabLayout,
      @NonNull RKAnimationButton thumbAdd, @NonNull TextView thumbNum, @NonNull AutoRelativeLayout thumbUpLayout,
      @NonNull TitleLayoutNoBgBinding titleLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.callAndCheckHouseLayout = callAndCheckHouseLayout;
    this.fansAdd = fansAdd;
    this.fansLayout = fansLayout;
    this.fansNum = fansNum;
    this.hpShareAdd = hpShareAdd;
    this.hpShareLayout = hpShareLayout;
    this.hpShareNum = hpShareNum;
    this.hpVisitAdd = hpVisitAdd;
    this.hpVisitLayout = hpVisitLayout;
    this.hpVisitNum = hpVisitNum;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.recommendAdd = recommendAdd;
    this.recommendLayout = recommendLayout;
    this.recommendNum = recommendNum;
    this.scrollLayout = scrollLayout;
    this.stateBar = stateBar;
    this.tab01Layout = tab01Layout;
    this.tab01Line = tab01Line;
    this.tab01Tv = tab01Tv;
    this.tab02Layout = tab02Layout;
    this.tab02Line = tab02Line;
    this.tab02Tv = tab02Tv;
    this.tabLayout = tabLayout;
    this.thumbAdd = thumbAdd;
    this.thumbNum = thumbNum;
    this.thumbUpLayout = thumbUpLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same root view for the binding's whole life; this is the view that shows the
    // page.
    return rootView;
  }

  @NonNull
  public static ActivityMarketingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent builds a detached tree, so the root's layout_ attributes have no
    // container to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent in with attachToRoot false lets the inflater build layout params for the
    // root from that parent while leaving the actual attaching to the addView below. With a null
    // parent, no params are set.
    View root = inflater.inflate(R.layout.activity_marketing_page, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingPageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id that failed, which
    // sends control to the throw below; the return inside runs only when all lookups succeed.
    // Lookups run in a fixed order, so the first missing one is the one reported. For example, if
    // appBarLayout is found but call_and_check_house_layout is not, id equals
    // R.id.call_and_check_house_layout at the break.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById searches rootView and its descendants. Assigning the result to AppBarLayout
      // inserts a cast, so a view of another class under this id throws ClassCastException instead
      // of breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.call_and_check_house_layout;
      AutoLinearLayout callAndCheckHouseLayout = rootView.findViewById(id);
      if (callAndCheckHouseLayout == null) {
        break missingId;
      }

      id = R.id.fans_add;
      RKAnimationButton fansAdd = rootView.findViewById(id);
      if (fansAdd == null) {
        break missingId;
      }

      id = R.id.fans_layout;
      AutoRelativeLayout fansLayout = rootView.findViewById(id);
      if (fansLayout == null) {
        break missingId;
      }

      id = R.id.fans_num;
      TextView fansNum = rootView.findViewById(id);
      if (fansNum == null) {
        break missingId;
      }

      id = R.id.hp_share_add;
      RKAnimationButton hpShareAdd = rootView.findViewById(id);
      if (hpShareAdd == null) {
        break missingId;
      }

      id = R.id.hp_share_layout;
      RKAnimationRelativeLayout hpShareLayout = rootView.findViewById(id);
      if (hpShareLayout == null) {
        break missingId;
      }

      id = R.id.hp_share_num;
      TextView hpShareNum = rootView.findViewById(id);
      if (hpShareNum == null) {
        break missingId;
      }

      id = R.id.hp_visit_add;
      RKAnimationButton hpVisitAdd = rootView.findViewById(id);
      if (hpVisitAdd == null) {
        break missingId;
      }

      id = R.id.hp_visit_layout;
      RKAnimationRelativeLayout hpVisitLayout = rootView.findViewById(id);
      if (hpVisitLayout == null) {
        break missingId;
      }

      id = R.id.hp_visit_num;
      TextView hpVisitNum = rootView.findViewById(id);
      if (hpVisitNum == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // An included layout is fetched as a plain View and handed to the library binding's bind,
      // whose result becomes the loadFail field.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // okLayout is looked up like any other view, by its own id.
      id = R.id.ok_layout;
      CoordinatorLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.recommend_add;
      RKAnimationButton recommendAdd = rootView.findViewById(id);
      if (recommendAdd == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      AutoRelativeLayout recommendLayout = rootView.findViewById(id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recommend_num;
      TextView recommendNum = rootView.findViewById(id);
      if (recommendNum == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      AutoLinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tab_01_layout;
      AutoLinearLayout tab01Layout = rootView.findViewById(id);
      if (tab01Layout == null) {
        break missingId;
      }

      id = R.id.tab_01_line;
      View tab01Line = rootView.findViewById(id);
      if (tab01Line == null) {
        break missingId;
      }

      id = R.id.tab_01_tv;
      TextView tab01Tv = rootView.findViewById(id);
      if (tab01Tv == null) {
        break missingId;
      }

      id = R.id.tab_02_layout;
      AutoLinearLayout tab02Layout = rootView.findViewById(id);
      if (tab02Layout == null) {
        break missingId;
      }

      id = R.id.tab_02_line;
      View tab02Line = rootView.findViewById(id);
      if (tab02Line == null) {
        break missingId;
      }

      id = R.id.tab_02_tv;
      TextView tab02Tv = rootView.findViewById(id);
      if (tab02Tv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.thumb_add;
      RKAnimationButton thumbAdd = rootView.findViewById(id);
      if (thumbAdd == null) {
        break missingId;
      }

      id = R.id.thumb_num;
      TextView thumbNum = rootView.findViewById(id);
      if (thumbNum == null) {
        break missingId;
      }

      id = R.id.thumb_up_layout;
      AutoRelativeLayout thumbUpLayout = rootView.findViewById(id);
      if (thumbUpLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The title layout follows the same include pattern: found as a View, then wrapped by
      // TitleLayoutNoBgBinding.bind.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be an AutoRelativeLayout; any other type
      // throws ClassCastException even after every id has been found.
      return new ActivityMarketingPageBinding((AutoRelativeLayout) rootView, appBarLayout,
          callAndCheckHouseLayout, fansAdd, fansLayout, fansNum, hpShareAdd, hpShareLayout,
          hpShareNum, hpVisitAdd, hpVisitLayout, hpVisitNum, binding_loadFail, binding_loading,
          okLayout, recommendAdd, recommendLayout, recommendNum, scrollLayout, stateBar,
          tab01Layout, tab01Line, tab01Tv, tab02Layout, tab02Line, tab02Tv, tabLayout, thumbAdd,
          thumbNum, thumbUpLayout, binding_titleLayout, viewPager);
    }
    // Reached only through a break. getResourceName turns the integer id into a name of the form
    // package:type/entry, ending in id/fans_num if fans_num was the missing view, and itself
    // throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the message is the fixed prefix joined to the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
