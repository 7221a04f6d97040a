/*
 * Binds the inflated activity_need_collect layout to typed references, so callers reach its views
 * without repeated lookups. Creation runs one way: either inflate overload loads the layout and
 * hands the root to bind, which looks up every required id in a fixed order and passes the results
 * to the private constructor. The first id that resolves to no view stops the lookup and raises a
 * NullPointerException naming that id. A returned object therefore holds a non-null reference in
 * every field. Three entries are included sub-layouts, exposed through their own binding objects
 * rather than as raw views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.view.CalculatorView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityNeedCollectBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomLookFreeInfoLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final RKAnimationButton butBase;

  @NonNull
  public final RKAnimationButton butCalculator;

  @NonNull
  public final RKAnimationButton butCustom;

  @NonNull
  public final RKAnimationButton butHouseSpace;

  @NonNull
  public final RKAnimationButton butLookFreeInfo;

  @NonNull
  public final RKAnimationButton butNeedCollectStep;

  @NonNull
  public final CalculatorView calculatorView;

  @NonNull
  public final ImageView imgLeftClose;

  @NonNull
  public final AutoLinearLayout layoutButBase;

  @NonNull
  public final AutoLinearLayout layoutButCustom;

  @NonNull
  public final AutoLinearLayout layoutButHouseSpace;

  @NonNull
  public final AutoRelativeLayout layoutCalculatorView;

  @NonNull
  public final AutoLinearLayout layoutTabTitle;

  /**
   * Wraps the included sub-tree found under load_failed_view; its own bind resolves the views
   * inside that sub-tree, and the same holds for loadingView and titleLayout.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final TextView priceCounting;

  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final NoScrollViewPager viewpager;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null; all
   * fields are final and are assigned exactly once here.
   */
  private ActivityNeedCollectBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout bottomLookFreeInfoLayout,
      @NonNull RKAnimationButton btnSave, @NonNull RKAnimationButton butBase,
      @NonNull RKAnimationButton butCalculator, @NonNull RKAnimationButton butCustom,
      @NonNull RKAnimationButton butHouseSpace, @NonNull RKAnimationButton butLookFreeInfo,
      @NonNull RKAnimationButton butNeedCollectStep, @NonNull CalculatorView calculatorView,
      @NonNull ImageView imgLeftClose, @NonNull AutoLinearLayout layoutButBase,
      @NonNull AutoLinearLayout layoutButCustom, @NonNull AutoLinearLayout layoutButHouseSpace,
      @NonNull AutoRelativeLayout layoutCalculatorView, @NonNull AutoLinearLayout layoutTabTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull TextView priceCounting, @NonNull AutoLinearLayout priceLayout,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView totalPrice,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.bottomLookFreeInfoLayout = bottomLookFreeInfoLayout;
    this.btnSave = btnSave;
    this.butBase = butBase;
    this.butCalculator = butCalculator;
    this.butCustom = butCustom;
    this.butHouseSpace = butHouseSpace;
    this.butLookFreeInfo = butLookFreeInfo;
    this.butNeedCollectStep = butNeedCollectStep;
    this.calculatorView = calculatorView;
    this.imgLeftClose = imgLeftClose;
    this.layoutButBase = layoutButBase;
    this.layoutButCustom = layoutButCustom;
    this.layoutButHouseSpace = layoutButHouseSpace;
    this.layoutCalculatorView = layoutCalculatorView;
    this.layoutTabTitle = layoutTabTitle;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.priceCounting = priceCounting;
    this.priceLayout = priceLayout;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.viewpager = viewpager;
  }

  /**
   * Narrows the return type from View to AutoRelativeLayout, which the ViewBinding interface
   * allows through a covariant return.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's own top view rather
    // than the parent, and parent serves only to build layout params. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_need_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out to the code after the block, while full
    // success returns from inside it. Reaching the lines after the block therefore means id holds
    // the missing view's id.
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches rootView and its descendants. The generic result is cast to the
      // local variable's type, so a view with this id but a different class throws
      // ClassCastException instead of taking the missing-id path.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_look_free_info_layout;
      AutoLinearLayout bottomLookFreeInfoLayout = rootView.findViewById(id);
      if (bottomLookFreeInfoLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      // Lookups run in field order, so when several ids are absent the exception names the
      // earliest. For example, if both but_base and viewpager are missing, the message names
      // but_base.
      id = R.id.but_base;
      RKAnimationButton butBase = rootView.findViewById(id);
      if (butBase == null) {
        break missingId;
      }

      id = R.id.but_calculator;
      RKAnimationButton butCalculator = rootView.findViewById(id);
      if (butCalculator == null) {
        break missingId;
      }

      id = R.id.but_custom;
      RKAnimationButton butCustom = rootView.findViewById(id);
      if (butCustom == null) {
        break missingId;
      }

      id = R.id.but_house_space;
      RKAnimationButton butHouseSpace = rootView.findViewById(id);
      if (butHouseSpace == null) {
        break missingId;
      }

      id = R.id.but_look_free_info;
      RKAnimationButton butLookFreeInfo = rootView.findViewById(id);
      if (butLookFreeInfo == null) {
        break missingId;
      }

      id = R.id.but_need_collect_step;
      RKAnimationButton butNeedCollectStep = rootView.findViewById(id);
      if (butNeedCollectStep == null) {
        break missingId;
      }

      id = R.id.calculatorView;
      CalculatorView calculatorView = rootView.findViewById(id);
      if (calculatorView == null) {
        break missingId;
      }

      id = R.id.img_left_close;
      ImageView imgLeftClose = rootView.findViewById(id);
      if (imgLeftClose == null) {
        break missingId;
      }

      id = R.id.layout_but_base;
      AutoLinearLayout layoutButBase = rootView.findViewById(id);
      if (layoutButBase == null) {
        break missingId;
      }

      id = R.id.layout_but_custom;
      AutoLinearLayout layoutButCustom = rootView.findViewById(id);
      if (layoutButCustom == null) {
        break missingId;
      }

      id = R.id.layout_but_house_space;
      AutoLinearLayout layoutButHouseSpace = rootView.findViewById(id);
      if (layoutButHouseSpace == null) {
        break missingId;
      }

      id = R.id.layout_calculatorView;
      AutoRelativeLayout layoutCalculatorView = rootView.findViewById(id);
      if (layoutCalculatorView == null) {
        break missingId;
      }

      id = R.id.layout_tab_title;
      AutoLinearLayout layoutTabTitle = rootView.findViewById(id);
      if (layoutTabTitle == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      // Included layouts are fetched as plain View and wrapped by their own binding. That nested
      // bind may throw its own missing-view exception for ids inside the included tree before the
      // remaining ids here are checked.
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.ok_layout;
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.price_counting;
      TextView priceCounting = rootView.findViewById(id);
      if (priceCounting == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // As with the two included views above, the titleLayout field receives this nested binding,
      // not the raw View.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      NoScrollViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout root is an AutoRelativeLayout; binding a root of another type
      // throws ClassCastException here even though every id was found.
      return new ActivityNeedCollectBinding((AutoRelativeLayout) rootView, bottomLayout,
          bottomLookFreeInfoLayout, btnSave, butBase, butCalculator, butCustom, butHouseSpace,
          butLookFreeInfo, butNeedCollectStep, calculatorView, imgLeftClose, layoutButBase,
          layoutButCustom, layoutButHouseSpace, layoutCalculatorView, layoutTabTitle,
          binding_loadFailedView, binding_loadingView, okLayout, priceCounting, priceLayout,
          binding_titleLayout, totalPrice, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly filled binding is ever returned: any missing id ends here with a
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
