/*
 * Wraps the activity_rectify_matters_detail layout. It holds plain views for the bottom, history
 * and ok sections, a rectify button, a list, two text views and a state-bar view. It also holds
 * three nested bindings, for the title bar, the load-failed view and the loading view. inflate
 * inflates without attaching, optionally adds the root to the parent, then calls bind. bind looks
 * up each id in a fixed order and wraps the three included roots in their own bindings as it goes.
 * The holder is built only after all eleven lookups succeed.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityRectifyMattersDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnRectify;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView hasSubmit;

  @NonNull
  public final AutoLinearLayout historyLayout;

  /**
   * A nested binding over the included title layout; its own children are reached through it
   * rather than through this class.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  /**
   * Typed as plain View because only its presence and layout matter here, not a particular widget
   * class.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView workName;

  private ActivityRectifyMattersDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnRectify,
      @NonNull AutoRecyclerView dataList, @NonNull TextView hasSubmit, @NonNull AutoLinearLayout historyLayout,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout, @NonNull View stateBar,
      @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRectify = btnRectify;
    this.dataList = dataList;
    this.hasSubmit = hasSubmit;
    this.historyLayout = historyLayout;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root; parent only supplies layout params at this
    // point.
    View root = inflater.inflate(R.layout.activity_rectify_matters_detail, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRectifyMattersDetailBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup. For example, if has_submit is absent after
    // bottom_layout, btn_rectify and data_list were found, id equals R.id.has_submit when the
    // break happens.
    int id;
    // Any null lookup breaks out of this block, so the constructor runs only when all eleven ids
    // were found.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_rectify;
      RKAnimationButton btnRectify = rootView.findViewById(id);
      if (btnRectify == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.has_submit;
      TextView hasSubmit = rootView.findViewById(id);
      if (hasSubmit == null) {
        break missingId;
      }

      id = R.id.history_layout;
      AutoLinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Only the included root is looked up here. Its inner views are checked by
      // TitleLayoutNoBgBinding.bind on the next line.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested bind may throw its own NullPointerException if one of the title layout's
      // children is missing. That happens before the remaining ids here are checked.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Same pattern as the title: the load-failed root is found by its include id, then bound by
      // its own binding class.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The loading view is wrapped the same way, so callers toggle its children through
      // binding_loading.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      // Kept as a plain View; any view type with this id satisfies the lookup.
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = rootView.findViewById(id);
      if (workName == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout; a different root type throws ClassCastException.
      return new ActivityRectifyMattersDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnRectify, dataList, hasSubmit, historyLayout, binding_layoutTitle, binding_loadFail,
          binding_loading, okLayout, stateBar, workName);
    }
    // The message names the first id, in lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
