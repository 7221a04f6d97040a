/*
 * Holds typed references to the views of the activity_new_goodsdetails layout, so callers can
 * reach them without their own lookups. Either inflate overload builds the view tree and hands its
 * root to bind. bind finds each of 12 required views by id, wraps the 6 that come from included
 * layouts in their own binding objects, and passes everything to the private constructor. A
 * returned instance has every field set and getRoot gives the top AutoRelativeLayout; a missing
 * view instead ends bind with a NullPointerException naming its id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private, and
 * the public final fields never change after construction.
 */
public final class ActivityNewGoodsdetailsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed through getRoot, which narrows the
   * ViewBinding return type to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout renlavelButLayout;

  /**
   * Binding of an included layout, built by bind from the view found under bottom02_layout; views
   * inside that layout are reached through this object, not through fields here.
   */
  @NonNull
  public final IncludeGoodsBottom02LayoutBinding bottom02Layout;

  @NonNull
  public final IncludeGoodsBottomLayoutBinding bottomLayout;

  @NonNull
  public final RKAnimationButton changeRenlavel;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final IncludeGoodsMiddleLayoutBinding middleLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ImageView tanChuangKeFu;

  @NonNull
  public final IncludeGoodsTopLayoutBinding topLayout;

  private ActivityNewGoodsdetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout renlavelButLayout,
      @NonNull IncludeGoodsBottom02LayoutBinding bottom02Layout,
      @NonNull IncludeGoodsBottomLayoutBinding bottomLayout,
      @NonNull RKAnimationButton changeRenlavel, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull IncludeGoodsMiddleLayoutBinding middleLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ImageView tanChuangKeFu,
      @NonNull IncludeGoodsTopLayoutBinding topLayout) {
    this.rootView = rootView;
    this.renlavelButLayout = renlavelButLayout;
    this.bottom02Layout = bottom02Layout;
    this.bottomLayout = bottomLayout;
    this.changeRenlavel = changeRenlavel;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.middleLayout = middleLayout;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
    this.tanChuangKeFu = tanChuangKeFu;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is built detached and its root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and uses parent only to build the root's
    // layout params; attaching is done by hand below, so attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_new_goodsdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewGoodsdetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the listed order and each sets id before its lookup; example: if both
    // load_fail and top_layout were absent, the break happens at load_fail and the message names
    // that id.
    missingId: {
      id = R.id.renlavel_but_layout;
      AutoLinearLayout renlavelButLayout = rootView.findViewById(id);
      if (renlavelButLayout == null) {
        break missingId;
      }

      id = R.id.bottom02_layout;
      View bottom02Layout = rootView.findViewById(id);
      if (bottom02Layout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views and can throw the same way, naming
      // an id inside that layout.
      IncludeGoodsBottom02LayoutBinding binding_bottom02Layout = IncludeGoodsBottom02LayoutBinding.bind(bottom02Layout);

      id = R.id.bottom_layout;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }
      IncludeGoodsBottomLayoutBinding binding_bottomLayout = IncludeGoodsBottomLayoutBinding.bind(bottomLayout);

      id = R.id.change_renlavel;
      RKAnimationButton changeRenlavel = rootView.findViewById(id);
      if (changeRenlavel == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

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

      id = R.id.middle_layout;
      View middleLayout = rootView.findViewById(id);
      if (middleLayout == null) {
        break missingId;
      }
      IncludeGoodsMiddleLayoutBinding binding_middleLayout = IncludeGoodsMiddleLayoutBinding.bind(middleLayout);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tanChuangKeFu;
      ImageView tanChuangKeFu = rootView.findViewById(id);
      if (tanChuangKeFu == null) {
        break missingId;
      }

      id = R.id.top_layout;
      View topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }
      IncludeGoodsTopLayoutBinding binding_topLayout = IncludeGoodsTopLayoutBinding.bind(topLayout);

      // The cast throws ClassCastException if the given root is not an AutoRelativeLayout, for
      // example when bind is handed the root of some other layout.
      return new ActivityNewGoodsdetailsBinding((AutoRelativeLayout) rootView, renlavelButLayout,
          binding_bottom02Layout, binding_bottomLayout, changeRenlavel, gifImageView,
          binding_loadFail, binding_loading, binding_middleLayout, okLayout, refreshLayout,
          tanChuangKeFu, binding_topLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in text like id/top_layout; it throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
