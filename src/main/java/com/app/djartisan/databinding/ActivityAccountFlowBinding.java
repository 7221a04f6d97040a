/*
 * Binds the activity_account_flow layout under an AutoLinearLayout root: two text views, a row
 * layout, a list, a GifImageView, a SmartRefreshLayout, a plain View for state_bar, and three
 * included sections. bind checks ten ids in a fixed order. For the three includes (load_fail,
 * loading and title_layout) it finds the included view and wraps it in that section's own binding
 * class, so those fields hold nested bindings instead of views. A missing id at any point throws
 * NullPointerException naming it, and the lookups after it never run.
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

public final class ActivityAccountFlowBinding implements ViewBinding {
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
   * A nested binding for the included load_fail view; that section's views are reached through it.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * A nested binding for the included loading view, built in bind right after load_fail's.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Declared as a plain View, so any view class under state_bar is accepted without a cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  private ActivityAccountFlowBinding(@NonNull AutoLinearLayout rootView,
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

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params during inflation, and the root is attached after
    // that when requested.
    View root = inflater.inflate(R.layout.activity_account_flow, parent, false);
    // The add below dereferences parent, so a non-null parent is needed when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFlowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Direct lookups and nested binds share one order. For example, if loading is absent, the five
    // direct lookups, the load_fail lookup and its nested bind have already run, id holds
    // R.id.loading, and refresh_layout, state_bar and title_layout are never searched.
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
      // The implicit cast to GifImageView throws ClassCastException if another view class uses
      // this id.
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Plain View lookup, because the nested binding's bind receives the included root and does
      // its own typing.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested binding is built at once, before loading and the later ids are looked up, so
      // anything it throws comes first.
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
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      // Reached only after all ten ids were found and all three nested bindings built; the root
      // cast requires an AutoLinearLayout.
      return new ActivityAccountFlowBinding((AutoLinearLayout) rootView, currentFlowTotal,
          currentMonth, currentMonthLayout, dataList, gifImageView, binding_loadFail, binding_loading,
          refreshLayout, stateBar, binding_titleLayout);
    }
    // The resource name, not the raw integer, goes into the message, so it names the id that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
