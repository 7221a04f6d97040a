/*
 * Binds the activity_material_score layout, which holds a refreshable list, a GIF view, a score
 * and tip text, and included loading, load-failed and title layouts. inflate creates the tree and
 * passes its root to bind. bind finds each required id in a fixed order, wraps the three included
 * layouts in their library binding classes and passes everything to the private constructor. The
 * resulting fields are final, so one instance stays tied to one inflated tree. The first missing
 * id stops binding with an exception that names it.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityMaterialScoreBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * A nested binding for the included load-failure layout; its inner views are reached through
   * this object, not through this class.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final TextView materialScore;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RKAnimationLinearLayout rootItem;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView tip;

  /**
   * Uses TitleLayoutNoRootidBinding, so the included title layout is expected to match that
   * binding class.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded; the parameter order
   * matches the call at the end of bind.
   */
  private ActivityMaterialScoreBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFailedView, @NonNull LoadingViewNoRootidBinding loadingView,
      @NonNull TextView materialScore, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RKAnimationLinearLayout rootItem, @NonNull View stateBar, @NonNull TextView tip,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.gifImageView = gifImageView;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.materialScore = materialScore;
    this.refreshLayout = refreshLayout;
    this.rootItem = rootItem;
    this.stateBar = stateBar;
    this.tip = tip;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps attaching under the
    // caller's control, and a null parent leaves the root without layout params.
    View root = inflater.inflate(R.layout.activity_material_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialScoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks here with id holding the failed id. For example, a layout lacking
    // R.id.tip reaches the throw with id equal to R.id.tip, and title_layout is never looked up.
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      // Included layouts are found as plain View and passed to their binding's bind, whose result
      // is stored instead of the view itself.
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

      id = R.id.material_score;
      TextView materialScore = rootView.findViewById(id);
      if (materialScore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.root_item;
      RKAnimationLinearLayout rootItem = rootView.findViewById(id);
      if (rootItem == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Requires the root handed to bind to be an AutoLinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityMaterialScoreBinding((AutoLinearLayout) rootView, autoRecyclerView,
          gifImageView, binding_loadFailedView, binding_loadingView, materialScore, refreshLayout,
          rootItem, stateBar, tip, binding_titleLayout);
    }
    // Reached only through a break. getResourceName gives the package:type/entry name of the
    // missing id, and itself throws Resources.NotFoundException for an id with no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
