/*
 * Holds typed references to the views of the activity_refund_subsidy layout, so screen code can
 * use them without doing its own lookups. An inflate overload inflates that layout and hands the
 * root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up
 * eight child views by id in a fixed order and wraps the three included layouts (load_fail,
 * loading, title_layout) in their own binding classes. It throws a NullPointerException naming the
 * first id it cannot find, and a built instance never changes its references.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityRefundSubsidyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * This field holds the binding of the included layout with id load_fail rather than the raw
   * view, so that layout's inner children are reachable through it; loading and titleLayout below
   * work the same way.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  @NonNull
  public final AutoLinearLayout viewRuleLayout;

  private ActivityRefundSubsidyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull View stateBar,
      @NonNull TitleLayoutNoBgBinding titleLayout, @NonNull AutoLinearLayout viewRuleLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.viewRuleLayout = viewRuleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent together with false lets the inflater build the root's layout params from
    // parent without attaching the root. Attaching is done by the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refund_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundSubsidyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Storing the id before each lookup means that after a break the variable names the first
      // missing view, and no later view is checked.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(R.id.data_list);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // The included layout is bound only after the null check, so the nested bind is never given
      // null.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(R.id.state_bar);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      id = R.id.view_rule_layout;
      AutoLinearLayout viewRuleLayout = rootView.findViewById(R.id.view_rule_layout);
      if (viewRuleLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityRefundSubsidyBinding((AutoLinearLayout) rootView, dataList, gifImageView,
          binding_loadFail, binding_loading, refreshLayout, stateBar, binding_titleLayout,
          viewRuleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
