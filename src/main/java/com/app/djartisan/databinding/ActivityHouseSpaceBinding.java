/*
 * Gives typed access to the eleven views below the root of the activity_house_space layout, three
 * of which are included layouts held as nested bindings. Either inflate overload creates the tree
 * and hands it to bind. bind looks up each view in turn, stops at the first absent one and throws,
 * or otherwise passes everything to the private constructor. The resulting object only holds
 * references, and getRoot returns the root that bind was given.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.app.djartisan.ui.call2.view.CalculatorView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityHouseSpaceBinding implements ViewBinding {
  /**
   * The layout root, cast from the view bind received; getRoot returns it unchanged.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butCalculator;

  @NonNull
  public final RKAnimationButton butHouseSpaceSave;

  /**
   * Held as the app's own CalculatorView type, so the layout must declare that class under this
   * id.
   */
  @NonNull
  public final CalculatorView calculatorView;

  @NonNull
  public final ImageView imgLeftClose;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoRelativeLayout layoutCalculatorView;

  /**
   * Included layouts are exposed as bindings, not raw views, so their children are reached through
   * the nested object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  /**
   * okLayout and layoutCalculatorView are the same container type as the root, but they are
   * separate views found by id.
   */
  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoRecyclerView rcHouseSpace;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityHouseSpaceBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butCalculator, @NonNull RKAnimationButton butHouseSpaceSave,
      @NonNull CalculatorView calculatorView, @NonNull ImageView imgLeftClose,
      @NonNull AutoLinearLayout layoutBottom, @NonNull AutoRelativeLayout layoutCalculatorView,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull AutoRelativeLayout okLayout,
      @NonNull AutoRecyclerView rcHouseSpace, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.butCalculator = butCalculator;
    this.butHouseSpaceSave = butHouseSpaceSave;
    this.calculatorView = calculatorView;
    this.imgLeftClose = imgLeftClose;
    this.layoutBottom = layoutBottom;
    this.layoutCalculatorView = layoutCalculatorView;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.rcHouseSpace = rcHouseSpace;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching. The root comes back
    // detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so inflate returns the layout's own root; with true it would
    // return the parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_house_space, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature but required here: a true flag with a null parent
      // throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The id is updated before every lookup, so when the block is left early it still names the
    // view just searched. For example, if but_calculator exists but but_house_space_save does not,
    // the second check breaks and that id is reported.
    missingId: {
      id = R.id.but_calculator;
      RKAnimationButton butCalculator = rootView.findViewById(id);
      if (butCalculator == null) {
        break missingId;
      }

      id = R.id.but_house_space_save;
      RKAnimationButton butHouseSpaceSave = rootView.findViewById(id);
      if (butHouseSpaceSave == null) {
        break missingId;
      }

      id = R.id.calculatorView;
      // findViewById is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment, not with the missing-view error below.
      CalculatorView calculatorView = rootView.findViewById(id);
      if (calculatorView == null) {
        break missingId;
      }

      id = R.id.img_left_close;
      ImageView imgLeftClose = rootView.findViewById(id);
      if (imgLeftClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_calculatorView;
      AutoRelativeLayout layoutCalculatorView = rootView.findViewById(id);
      if (layoutCalculatorView == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      // Only the included view's existence is checked here; the nested bind then works inside that
      // subtree.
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

      id = R.id.rc_house_space;
      AutoRecyclerView rcHouseSpace = rootView.findViewById(id);
      if (rcHouseSpace == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The cast to AutoRelativeLayout happens only after every lookup succeeds, so a missing view
      // is reported before a wrong root type is.
      return new ActivityHouseSpaceBinding((AutoRelativeLayout) rootView, butCalculator,
          butHouseSpaceSave, calculatorView, imgLeftClose, layoutBottom, layoutCalculatorView,
          binding_loadFailedView, binding_loadingView, okLayout, rcHouseSpace,
          binding_titleLayout);
    }
    // Only a break reaches this point. The numeric id is turned into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
