/*
 * Holds typed references to the views of the activity_un_platform_stage layout, so callers can
 * skip repeated findViewById lookups. Callers either call inflate, which inflates the layout and
 * passes its root to bind, or call bind directly on a view tree that is already inflated. bind
 * looks up eight ids in a fixed order and wraps the three included sub-layouts in their own
 * binding objects. It throws as soon as one id is absent, so a returned instance always has every
 * field filled.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * 非平台阶段
 */
public final class ActivityUnPlatformStageBinding implements ViewBinding {
  /**
   * Outer view of the tree. bind casts the root it receives to AutoLinearLayout, so the layout's
   * top element must be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnToAdd;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Included title layout, kept as its own binding object rather than a plain View, so its inner
   * views are reached through layoutTitle's fields.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final View stateBar;

  private ActivityUnPlatformStageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnToAdd, @NonNull AutoRecyclerView dataList,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.btnToAdd = btnToAdd;
    this.dataList = dataList;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.noDataLayout = noDataLayout;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnPlatformStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnPlatformStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout parameters
    // for the root. Attaching happens through addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_un_platform_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnPlatformStageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_to_add;
      RKAnimationButton btnToAdd = rootView.findViewById(id);
      if (btnToAdd == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The include is found by its include id and then handed to the nested binding class, which
      // resolves the views inside it.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      id = R.id.load_fail;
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

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The constructor is private, so this
      // is the only place instances are created.
      return new ActivityUnPlatformStageBinding((AutoLinearLayout) rootView, btnToAdd, dataList,
          binding_layoutTitle, binding_loadFail, binding_loading, noDataLayout, okLayout,
          stateBar);
    }
    // Turns the numeric id left by the break into its resource name, so the message names the
    // view. For example, a layout without btn_to_add stops at the first check, and the message
    // ends with the package-qualified id/btn_to_add name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
