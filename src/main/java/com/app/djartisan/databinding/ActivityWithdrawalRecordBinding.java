/*
 * Wraps the activity_withdrawal_record layout: a root AutoLinearLayout, seven plain views and
 * three nested bindings for included sub-layouts (load failure, loading and title). Bind looks up
 * each id under the root. For each included sub-layout, it hands the found view to that
 * sub-layout's own bind, so one call validates both the outer and the nested ids. The inflate
 * overloads create the tree and defer to bind. The resulting object exposes the views and nested
 * bindings as final fields that are set once and never null.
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
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class ActivityWithdrawalRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView currentFlowTotal;

  @NonNull
  public final TextView currentMonth;

  @NonNull
  public final AutoLinearLayout currentMonthLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Holds a nested binding rather than a view; its own fields reach the views inside that
   * sub-layout, and its root is the view found under load_fail.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed as plain View because nothing beyond View is needed from it.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  private ActivityWithdrawalRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView currentFlowTotal, @NonNull TextView currentMonth,
      @NonNull AutoLinearLayout currentMonthLayout, @NonNull AutoRecyclerView dataList,
      @NonNull GifImageView gifImageView, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View stateBar, @NonNull TitleLayoutNoBgBinding titleLayout) {
    this.rootView = rootView;
    this.currentFlowTotal = currentFlowTotal;
    this.currentMonth = currentMonth;
    this.currentMonthLayout = currentMonthLayout;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from XML are not applied until it is
    // placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is always this layout's top view; the manual addView
    // below handles attaching.
    View root = inflater.inflate(R.layout.activity_withdrawal_record, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalRecordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one missing.
    int id;
    // Any null lookup breaks to the throw below, with id holding the id that failed. Order
    // matters: with both loading and title_layout absent, only loading is reported.
    missingId: {
      id = R.id.current_flow_total;
      TextView currentFlowTotal = rootView.findViewById(id);
      if (currentFlowTotal == null) {
        break missingId;
      }

      id = R.id.current_month;
      TextView currentMonth = rootView.findViewById(id);
      if (currentMonth == null) {
        break missingId;
      }

      id = R.id.current_month_layout;
      AutoLinearLayout currentMonthLayout = rootView.findViewById(id);
      if (currentMonthLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Fetched as a plain View because it serves only as the root handed to the nested binding.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw its own NullPointerException, naming a
      // view inside the sub-layout, before the outer lookups that follow have run.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Same two steps as for load_fail: presence is checked here, then the sub-layout's own views
      // are validated by its bind.
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      // The cast requires the root to be an AutoLinearLayout; the nested bindings are passed in
      // place of their raw views.
      return new ActivityWithdrawalRecordBinding((AutoLinearLayout) rootView, currentFlowTotal,
          currentMonth, currentMonthLayout, dataList, gifImageView, binding_loadFail, binding_loading,
          refreshLayout, stateBar, binding_titleLayout);
    }
    // Turns the failed outer id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
