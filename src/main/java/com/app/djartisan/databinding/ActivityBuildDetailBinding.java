/*
 * Wraps the inflated activity_build_detail layout so callers reach its views through typed final
 * fields instead of repeated lookups. Both inflate overloads inflate the layout and pass the root
 * to bind. bind resolves each required view by id in a fixed sequence, stops at the first one that
 * is absent, and throws with that id's resource name. Two entries, loadFail and loading, are
 * included layouts and are exposed as their own binding objects rather than as bare views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind builds
 * nothing while any lookup returns null.
 */
public final class ActivityBuildDetailBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout acceptLayout;

  @NonNull
  public final AutoRecyclerView acceptList;

  @NonNull
  public final RKAnimationImageView btnBack;

  @NonNull
  public final AutoLinearLayout buildRuleLayout;

  @NonNull
  public final AutoRecyclerView buildRuleList;

  @NonNull
  public final AutoLinearLayout discloseLayout;

  @NonNull
  public final AutoRecyclerView discloseList;

  @NonNull
  public final ImageView floatBtnBack;

  @NonNull
  public final AutoLinearLayout floatLayout;

  @NonNull
  public final View floatStateBar;

  @NonNull
  public final ImageView goodImg;

  @NonNull
  public final TextView goodName;

  @NonNull
  public final TextView goodNum;

  @NonNull
  public final TextView goodPrice;

  @NonNull
  public final TextView goodSpec;

  @NonNull
  public final TextView goodUnit;

  @NonNull
  public final AutoRecyclerView guideList;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoLinearLayout topLayout;

  private ActivityBuildDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout acceptLayout, @NonNull AutoRecyclerView acceptList,
      @NonNull RKAnimationImageView btnBack, @NonNull AutoLinearLayout buildRuleLayout,
      @NonNull AutoRecyclerView buildRuleList, @NonNull AutoLinearLayout discloseLayout,
      @NonNull AutoRecyclerView discloseList, @NonNull ImageView floatBtnBack,
      @NonNull AutoLinearLayout floatLayout, @NonNull View floatStateBar,
      @NonNull ImageView goodImg, @NonNull TextView goodName, @NonNull TextView goodNum,
      @NonNull TextView goodPrice, @NonNull TextView goodSpec, @NonNull TextView goodUnit,
      @NonNull AutoRecyclerView guideList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull View stateBar, @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.acceptList = acceptList;
    this.btnBack = btnBack;
    this.buildRuleLayout = buildRuleLayout;
    this.buildRuleList = buildRuleList;
    this.discloseLayout = discloseLayout;
    this.discloseList = discloseList;
    this.floatBtnBack = floatBtnBack;
    this.floatLayout = floatLayout;
    this.floatStateBar = floatStateBar;
    this.goodImg = goodImg;
    this.goodName = goodName;
    this.goodNum = goodNum;
    this.goodPrice = goodPrice;
    this.goodSpec = goodSpec;
    this.goodUnit = goodUnit;
    this.guideList = guideList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens separately below, so bind sees
    // the same root either way, while a non-null parent still lets the inflater derive the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_build_detail, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildDetailBinding bind(@NonNull View rootView) {
    // Each step assigns id before searching, so after a break it still names the view that was not
    // found.
    int id;
    // The labeled block works as a forward jump: any failed lookup breaks out to the throw below,
    // and a full pass returns from inside without reaching it.
    missingId: {
      id = R.id.accept_layout;
      // findViewById searches the root and its descendants and returns null when nothing matches;
      // a view of another class under this id fails with ClassCastException here, not with the
      // missing-view error.
      AutoLinearLayout acceptLayout = rootView.findViewById(id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.accept_list;
      AutoRecyclerView acceptList = rootView.findViewById(id);
      if (acceptList == null) {
        break missingId;
      }

      id = R.id.btn_back;
      RKAnimationImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.build_rule_layout;
      AutoLinearLayout buildRuleLayout = rootView.findViewById(id);
      if (buildRuleLayout == null) {
        break missingId;
      }

      id = R.id.build_rule_list;
      AutoRecyclerView buildRuleList = rootView.findViewById(id);
      if (buildRuleList == null) {
        break missingId;
      }

      id = R.id.disclose_layout;
      AutoLinearLayout discloseLayout = rootView.findViewById(id);
      if (discloseLayout == null) {
        break missingId;
      }

      id = R.id.disclose_list;
      AutoRecyclerView discloseList = rootView.findViewById(id);
      if (discloseList == null) {
        break missingId;
      }

      id = R.id.float_btn_back;
      ImageView floatBtnBack = rootView.findViewById(id);
      if (floatBtnBack == null) {
        break missingId;
      }

      id = R.id.float_layout;
      AutoLinearLayout floatLayout = rootView.findViewById(id);
      if (floatLayout == null) {
        break missingId;
      }

      id = R.id.float_state_bar;
      View floatStateBar = rootView.findViewById(id);
      if (floatStateBar == null) {
        break missingId;
      }

      id = R.id.good_img;
      ImageView goodImg = rootView.findViewById(id);
      if (goodImg == null) {
        break missingId;
      }

      id = R.id.good_name;
      TextView goodName = rootView.findViewById(id);
      if (goodName == null) {
        break missingId;
      }

      id = R.id.good_num;
      TextView goodNum = rootView.findViewById(id);
      if (goodNum == null) {
        break missingId;
      }

      id = R.id.good_price;
      TextView goodPrice = rootView.findViewById(id);
      if (goodPrice == null) {
        break missingId;
      }

      id = R.id.good_spec;
      TextView goodSpec = rootView.findViewById(id);
      if (goodSpec == null) {
        break missingId;
      }

      id = R.id.good_unit;
      TextView goodUnit = rootView.findViewById(id);
      if (goodUnit == null) {
        break missingId;
      }

      id = R.id.guide_list;
      AutoRecyclerView guideList = rootView.findViewById(id);
      if (guideList == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding; the wrapper, not the raw view,
      // is what the constructor receives.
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

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the root passed to bind is an AutoRelativeLayout; any other root type
      // throws ClassCastException even when every child lookup succeeded.
      return new ActivityBuildDetailBinding((AutoRelativeLayout) rootView, acceptLayout,
          acceptList, btnBack, buildRuleLayout, buildRuleList, discloseLayout, discloseList,
          floatBtnBack, floatLayout, floatStateBar, goodImg, goodName, goodNum, goodPrice, goodSpec,
          goodUnit, guideList, binding_loadFail, binding_loading, okLayout, stateBar, topLayout);
    }
    // Example: if good_price is absent, the lookups from accept_layout through good_num succeed,
    // id is left at R.id.good_price, and its full resource name in package:type/entry form ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
