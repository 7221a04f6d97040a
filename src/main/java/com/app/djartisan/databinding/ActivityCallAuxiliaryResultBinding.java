/*
 * Gives typed access to the views of the activity_call_auxiliary_result layout: a load-failure, a
 * loading and a title sub-layout, each wrapped in its own binding, plus the list, the price text
 * and the surrounding layouts. inflate builds the tree and passes it to bind, which can also be
 * called on a tree inflated elsewhere. bind checks nine ids in order and throws on the first
 * absent one, so a returned object never holds a null view.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityCallAuxiliaryResultBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the passed view to AutoLinearLayout to
   * fill it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Wraps the included view found under load_fail; its child views are reached through this
   * binding, not through fields here.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final AutoLinearLayout totalPriceLayout;

  @NonNull
  public final CommonRecyclerView virtualList;

  /**
   * Reached only from bind, after every required view has been found.
   */
  private ActivityCallAuxiliaryResultBinding(@NonNull AutoLinearLayout rootView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView prefix, @NonNull View stateBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout, @NonNull TextView totalPrice,
      @NonNull AutoLinearLayout totalPriceLayout, @NonNull CommonRecyclerView virtualList) {
    this.rootView = rootView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.prefix = prefix;
    this.stateBar = stateBar;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
    this.virtualList = virtualList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is built unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the inflated root, not the parent;
    // attaching, if asked for, happens on the next step.
    View root = inflater.inflate(R.layout.activity_call_auxiliary_result, parent, false);
    // With this flag true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAuxiliaryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Order decides which id is reported: if both load_fail and virtual_list are absent,
      // load_fail is checked first and is the one named.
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

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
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
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_layout;
      AutoLinearLayout totalPriceLayout = rootView.findViewById(id);
      if (totalPriceLayout == null) {
        break missingId;
      }

      id = R.id.virtual_list;
      CommonRecyclerView virtualList = rootView.findViewById(id);
      if (virtualList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new ActivityCallAuxiliaryResultBinding((AutoLinearLayout) rootView, binding_loadFail,
          binding_loading, okLayout, prefix, stateBar, binding_titleLayout, totalPrice,
          totalPriceLayout, virtualList);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
