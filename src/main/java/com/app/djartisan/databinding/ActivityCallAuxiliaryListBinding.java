/*
 * Binds the inflated activity_call_auxiliary_list layout into typed fields, three of which
 * (loadFail, loading, titleLayout) are bindings of included layouts rather than plain views.
 * inflate inflates without attaching, adds the root to the parent if asked, then calls bind. bind
 * checks the seven ids in field order and throws on the first one it cannot find. A successful
 * bind leaves every field non-null.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallAuxiliaryListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton seeCostListBut;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final CommonRecyclerView virtualList;

  /**
   * Private, so the only route to an instance is bind, which has already checked every argument
   * for null.
   */
  private ActivityCallAuxiliaryListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton seeCostListBut,
      @NonNull View stateBar, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull CommonRecyclerView virtualList) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.seeCostListBut = seeCostListBut;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.virtualList = virtualList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches; when attachToParent is true the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_call_auxiliary_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAuxiliaryListBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the failure message names the first absent view.
    int id;
    missingId: {
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The raw view found under load_fail is replaced by its included binding, and only that
      // wrapper is stored.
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

      id = R.id.see_cost_list_but;
      RKAnimationButton seeCostListBut = rootView.findViewById(id);
      if (seeCostListBut == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only the binding built from it next is kept.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.virtual_list;
      CommonRecyclerView virtualList = rootView.findViewById(id);
      if (virtualList == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is cast to AutoLinearLayout, and a
      // different root type throws ClassCastException here.
      return new ActivityCallAuxiliaryListBinding((AutoLinearLayout) rootView,
          binding_loadFail, binding_loading, okLayout, seeCostListBut, stateBar,
          binding_titleLayout, virtualList);
    }
    // Example: with see_cost_list_but absent, load_fail, loading and ok_layout resolve, the fourth
    // lookup breaks out with id still holding R.id.see_cost_list_but, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
