/*
 * Wraps the activity_add_stage layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind finds
 * each required view by id, wraps the two included sub-layouts in their own binding objects, and
 * stores everything in one immutable instance. getRoot then returns the AutoLinearLayout at the
 * top of that tree.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAddStageBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnNext;

  @NonNull
  public final ImageView iconClose;

  /**
   * Binding object for the included load-failure layout rather than a raw View, so its inner views
   * are reached through this field.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Binding object for the included loading layout, built by bind in the same way as loadFail.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView stageList;

  @NonNull
  public final View stateBar;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field of an instance is
   * ever null.
   */
  private ActivityAddStageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnNext, @NonNull ImageView iconClose,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull AutoRecyclerView stageList,
      @NonNull View stateBar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.iconClose = iconClose;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stageList = stageList;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddStageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is always the layout's own root, which
   * bind expects. parent is still passed so the inflater can build the root's layout params from
   * it. When attachToParent is true the root is added afterwards, so parent must then be non-null.
   */
  @NonNull
  public static ActivityAddStageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_stage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddStageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can name it.
    int id;
    // Views are looked up in a fixed order, and the first one not found ends the labeled block
    // early. For example, if btn_next is found but icon_close is not, the exception names
    // icon_close and no later view is checked.
    missingId: {
      id = R.id.btn_next;
      RKAnimationButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped; that bind call checks its
      // own inner views and can fail on its own.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.stage_list;
      AutoRecyclerView stageList = rootView.findViewById(id);
      if (stageList == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's top AutoLinearLayout; passing any other view
      // type gives a ClassCastException.
      return new ActivityAddStageBinding((AutoLinearLayout) rootView, btnNext, iconClose,
          binding_loadFail, binding_loading, okLayout, stageList, stateBar);
    }
    // Reached only through a break, so id still holds the view that was not found, and its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
