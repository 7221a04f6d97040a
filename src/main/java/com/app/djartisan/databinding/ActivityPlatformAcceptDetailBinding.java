/*
 * Binds the activity_platform_accept_detail layout: inflate creates the tree and bind resolves
 * twelve ids under its root into final fields. Nine of them are plain views. Three ids,
 * layout_title, load_fail and loading, mark included sub-layouts; bind finds each one's root as a
 * plain View and wraps it in that sub-layout's own binding class, so those fields expose nested
 * bindings rather than views. The first id that cannot be found aborts binding with a
 * NullPointerException naming it, and no partial binding is returned.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityPlatformAcceptDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout historyLayout;

  /**
   * Nested binding for the title sub-layout, created by TitleLayoutNoBgBinding.bind on the view
   * found under layout_title; its views are reached through this object, not directly from this
   * class.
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
   * Typed as a plain View because only its presence is checked, with no widget-specific cast.
   */
  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView waitArtisanSubmit;

  @NonNull
  public final TextView workName;

  private ActivityPlatformAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout historyLayout, @NonNull TitleLayoutNoBgBinding layoutTitle,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull View stateBar,
      @NonNull TextView waitArtisanSubmit, @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.dataList = dataList;
    this.historyLayout = historyLayout;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.waitArtisanSubmit = waitArtisanSubmit;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; when attachToParent is
    // true the root is added by hand, and parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_platform_accept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformAcceptDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup, so a root that contains none of the expected ids reports bottom_layout
      // as missing.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RKAnimationButton btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.history_layout;
      AutoLinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Looked up as a plain View because the id sits on an included layout's root; the typed
      // access comes from wrapping it in the next step.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before load_fail is searched, so the
      // nested bind for the title runs even if a later id turns out to be missing.
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Same pattern as the title: the found include root is handed to
      // LoadFailedViewNoRootidBinding.bind and only the resulting binding is kept.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The loading include is wrapped the same way; the raw loading view is not stored, only
      // binding_loading.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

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

      id = R.id.wait_artisan_submit;
      TextView waitArtisanSubmit = rootView.findViewById(id);
      if (waitArtisanSubmit == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = rootView.findViewById(id);
      if (workName == null) {
        break missingId;
      }

      // Only reached after all twelve checks pass; the three nested bindings go in where views
      // would otherwise be, and the root must be an AutoLinearLayout for the cast to succeed.
      return new ActivityPlatformAcceptDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnPass, btnRefuse, dataList, historyLayout, binding_layoutTitle, binding_loadFail,
          binding_loading, okLayout, stateBar, waitArtisanSubmit, workName);
    }
    // id holds whichever id failed last before the break, for example work_name if all earlier ids
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
