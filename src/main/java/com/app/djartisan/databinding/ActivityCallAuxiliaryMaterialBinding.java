/*
 * Holds typed references to the views of the activity_call_auxiliary_material layout, so callers
 * avoid repeated id lookups. Either inflate the layout with inflate, which hands the new tree to
 * bind, or pass a tree inflated elsewhere straight to bind. bind looks up each required id in a
 * fixed order, wraps three included sub-layouts in their own binding objects, and throws on the
 * first absent view. Once built, every field is final and points into that one view tree.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallAuxiliaryMaterialBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reachable only through getRoot; bind requires it to be
   * an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView isMatchingTv;

  /**
   * Binding for the included load-failure sub-layout, built from the view found under load_fail
   * rather than the raw view itself; loading and titleLayout are held the same way.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView prefix;

  @NonNull
  public final AutoLinearLayout priceBottomLayout;

  @NonNull
  public final AutoRecyclerView stageArv;

  @NonNull
  public final TextView stageTitle;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView totalPrice;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private ActivityCallAuxiliaryMaterialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView isMatchingTv, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull TextView prefix, @NonNull AutoLinearLayout priceBottomLayout,
      @NonNull AutoRecyclerView stageArv, @NonNull TextView stageTitle, @NonNull View stateBar,
      @NonNull TextView subtitle, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.isMatchingTv = isMatchingTv;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.prefix = prefix;
    this.priceBottomLayout = priceBottomLayout;
    this.stageArv = stageArv;
    this.stageTitle = stageTitle;
    this.stateBar = stateBar;
    this.subtitle = subtitle;
    this.titleLayout = titleLayout;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallAuxiliaryMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallAuxiliaryMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs; a given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_call_auxiliary_material, parent, false);
    // A true flag needs a non-null parent, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallAuxiliaryMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks run in this order and the first absent id ends the search, so if both prefix and
      // total_price are missing, the error names prefix.
      id = R.id.is_matching_tv;
      TextView isMatchingTv = rootView.findViewById(id);
      if (isMatchingTv == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Only the included layout's root is checked here; its inner views are looked up and checked
      // by its own bind.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.prefix;
      TextView prefix = rootView.findViewById(id);
      if (prefix == null) {
        break missingId;
      }

      id = R.id.price_bottom_layout;
      AutoLinearLayout priceBottomLayout = rootView.findViewById(id);
      if (priceBottomLayout == null) {
        break missingId;
      }

      id = R.id.stage_arv;
      AutoRecyclerView stageArv = rootView.findViewById(id);
      if (stageArv == null) {
        break missingId;
      }

      id = R.id.stage_title;
      TextView stageTitle = rootView.findViewById(id);
      if (stageTitle == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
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

      // The cast needs the passed root to be an AutoLinearLayout; any other view type throws
      // ClassCastException here even when every id is found.
      return new ActivityCallAuxiliaryMaterialBinding((AutoLinearLayout) rootView, isMatchingTv,
          binding_loadFail, binding_loading, okLayout, prefix, priceBottomLayout, stageArv,
          stageTitle, stateBar, subtitle, binding_titleLayout, totalPrice);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
