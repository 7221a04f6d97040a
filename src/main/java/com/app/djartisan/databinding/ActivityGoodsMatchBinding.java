/*
 * Exposes the activity_goods_match layout through typed fields: five plain child views and three
 * included sections. The sections are load_failed_view, loading_view and title_layout, and each is
 * wrapped in its own binding type. Either inflate overload produces the tree and passes it to
 * bind. bind checks the eight ids in a fixed order, wraps the three sections after their lookups
 * succeed, and then builds the binding through the private constructor. A missing id stops the
 * process with a NullPointerException before any binding exists.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.JustifyTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View Binding 类，用于访问 activity_goods_match.xml 文件中的视图。
 */
public final class ActivityGoodsMatchBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autorvMatchGoods;

  @NonNull
  public final JustifyTextView goodsName;

  @NonNull
  public final RKAnimationImageView imgVir;

  /**
   * A nested binding built from the view under load_failed_view; the view itself is not kept as a
   * field here.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFailedView;

  @NonNull
  public final LoadingViewNoRootidBinding loadingView;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView packingUnit;

  /**
   * The title_layout view has no field of its own; only the binding built from it is kept.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  /**
   * Reached only from bind, after all eight lookups passed. Every field is therefore non-null and
   * fixed for the life of the binding.
   */
  private ActivityGoodsMatchBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autorvMatchGoods, @NonNull JustifyTextView goodsName,
      @NonNull RKAnimationImageView imgVir, @NonNull LoadFailedViewNoRootidBinding loadFailedView,
      @NonNull LoadingViewNoRootidBinding loadingView, @NonNull MyScrollView okLayout,
      @NonNull TextView packingUnit, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.autorvMatchGoods = autorvMatchGoods;
    this.goodsName = goodsName;
    this.imgVir = imgVir;
    this.loadFailedView = loadFailedView;
    this.loadingView = loadingView;
    this.okLayout = okLayout;
    this.packingUnit = packingUnit;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; parent only supplies the LayoutParams type. Adding it to
    // parent, if requested, is done separately below.
    View root = inflater.inflate(R.layout.activity_goods_match, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since this call dereferences
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsMatchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.autorv_match_goods;
      AutoRecyclerView autorvMatchGoods = rootView.findViewById(id);
      if (autorvMatchGoods == null) {
        break missingId;
      }

      id = R.id.goodsName;
      JustifyTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.img_vir;
      RKAnimationImageView imgVir = rootView.findViewById(id);
      if (imgVir == null) {
        break missingId;
      }

      id = R.id.load_failed_view;
      // The view is looked up as a plain View and passed to LoadFailedViewNoRootidBinding.bind
      // only after the null check. An absent include is therefore reported under load_failed_view.
      View loadFailedView = rootView.findViewById(id);
      if (loadFailedView == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFailedView = LoadFailedViewNoRootidBinding.bind(loadFailedView);

      id = R.id.loading_view;
      View loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loadingView = LoadingViewNoRootidBinding.bind(loadingView);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.packing_unit;
      TextView packingUnit = rootView.findViewById(id);
      if (packingUnit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // Fails with a ClassCastException if the root of the inflated layout is not an
      // AutoLinearLayout, even after every id has been found.
      return new ActivityGoodsMatchBinding((AutoLinearLayout) rootView, autorvMatchGoods, goodsName,
          imgVir, binding_loadFailedView, binding_loadingView, okLayout, packingUnit,
          binding_titleLayout);
    }
    // Example: with autorv_match_goods through ok_layout found but packing_unit missing, the
    // checks stop at packing_unit and title_layout is never looked up. The message then ends with
    // id/packing_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
