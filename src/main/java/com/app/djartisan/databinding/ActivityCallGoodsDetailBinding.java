/*
 * Holds typed references to the views of the activity_call_goods_detail layout so callers do not
 * need repeated findViewById calls. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up each required view by id in a fixed order and builds the instance through
 * the private constructor only when every lookup succeeds. The load_fail and loading entries are
 * included layouts, so bind wraps their roots in their own binding classes instead of storing raw
 * views. The first id that finds no view ends the lookup and becomes a NullPointerException naming
 * that id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.framework.web.dsbridge.api.DWebView;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCallGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to AutoRelativeLayout, so the
   * layout's top element must be of that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final RKAnimationLinearLayout goodsTabLayout;

  @NonNull
  public final RKAnimationImageView iconBack;

  @NonNull
  public final ViewPager imageViewPager;

  @NonNull
  public final ImageView imgGoodsTabTop;

  @NonNull
  public final RKAnimationButton imgNum;

  /**
   * Wraps the included load-failure layout. Views inside it are reached through this nested
   * binding, not through fields of this class.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout scrollLayout;

  @NonNull
  public final AutoLinearLayout seeMoreLayout;

  @NonNull
  public final RKAnimationLinearLayout standardPriceLayout;

  @NonNull
  public final TextView tabContent;

  @NonNull
  public final FlowLayout tabFl;

  @NonNull
  public final AutoRecyclerView tabList;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoRelativeLayout topImgLayout;

  @NonNull
  public final DWebView webView;

  /**
   * Private, so instances come only from bind, which has already checked that every one of these
   * views was found.
   */
  private ActivityCallGoodsDetailBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AutoRecyclerView dataList, @NonNull TextView goodsName,
      @NonNull RKAnimationLinearLayout goodsTabLayout, @NonNull RKAnimationImageView iconBack,
      @NonNull ViewPager imageViewPager, @NonNull ImageView imgGoodsTabTop, @NonNull RKAnimationButton imgNum,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull AutoLinearLayout scrollLayout,
      @NonNull AutoLinearLayout seeMoreLayout, @NonNull RKAnimationLinearLayout standardPriceLayout,
      @NonNull TextView tabContent, @NonNull FlowLayout tabFl, @NonNull AutoRecyclerView tabList,
      @NonNull TextView title, @NonNull AutoFrameLayout titleLayout, @NonNull AutoRelativeLayout topImgLayout,
      @NonNull DWebView webView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dataList = dataList;
    this.goodsName = goodsName;
    this.goodsTabLayout = goodsTabLayout;
    this.iconBack = iconBack;
    this.imageViewPager = imageViewPager;
    this.imgGoodsTabTop = imgGoodsTabTop;
    this.imgNum = imgNum;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.scrollLayout = scrollLayout;
    this.seeMoreLayout = seeMoreLayout;
    this.standardPriceLayout = standardPriceLayout;
    this.tabContent = tabContent;
    this.tabFl = tabFl;
    this.tabList = tabList;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topImgLayout = topImgLayout;
    this.webView = webView;
  }

  /**
   * Returns the exact view bind received, typed as AutoRelativeLayout so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build LayoutParams from.
   */
  @NonNull
  public static ActivityCallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams that match the
    // parent, while the returned view stays the layout's own root. Attaching is then done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_call_goods_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already inflated view and requires every listed child id to exist somewhere beneath
   * it.
   */
  @NonNull
  public static ActivityCallGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor call and
    // drops to the error path with id still holding the id that was not found.
    missingId: {
      // id is set before each lookup, so on failure it names exactly the view that was missing.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.goods_tab_layout;
      RKAnimationLinearLayout goodsTabLayout = rootView.findViewById(id);
      if (goodsTabLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      RKAnimationImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.image_view_pager;
      ViewPager imageViewPager = rootView.findViewById(id);
      if (imageViewPager == null) {
        break missingId;
      }

      id = R.id.img_goods_tab_top;
      ImageView imgGoodsTabTop = rootView.findViewById(id);
      if (imgGoodsTabTop == null) {
        break missingId;
      }

      id = R.id.img_num;
      RKAnimationButton imgNum = rootView.findViewById(id);
      if (imgNum == null) {
        break missingId;
      }

      // An included layout is first looked up as a plain View, so a missing include is reported
      // under its own outer id. The nested bind then resolves the views inside it.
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

      id = R.id.scroll_layout;
      AutoLinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.see_more_layout;
      AutoLinearLayout seeMoreLayout = rootView.findViewById(id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.standard_price_layout;
      RKAnimationLinearLayout standardPriceLayout = rootView.findViewById(id);
      if (standardPriceLayout == null) {
        break missingId;
      }

      id = R.id.tab_content;
      TextView tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_fl;
      FlowLayout tabFl = rootView.findViewById(id);
      if (tabFl == null) {
        break missingId;
      }

      id = R.id.tab_list;
      AutoRecyclerView tabList = rootView.findViewById(id);
      if (tabList == null) {
        break missingId;
      }

      // Lookups run in this order. If both title and webView were absent, the exception would name
      // title, because title is checked first.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_img_layout;
      AutoRelativeLayout topImgLayout = rootView.findViewById(id);
      if (topImgLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      DWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups have found a view. The cast throws ClassCastException if
      // rootView is not an AutoRelativeLayout.
      return new ActivityCallGoodsDetailBinding((AutoRelativeLayout) rootView, appBarLayout,
          dataList, goodsName, goodsTabLayout, iconBack, imageViewPager, imgGoodsTabTop, imgNum,
          binding_loadFail, binding_loading, okLayout, scrollLayout, seeMoreLayout,
          standardPriceLayout, tabContent, tabFl, tabList, title, titleLayout, topImgLayout,
          webView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/webView, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout missing one of these ids fails here, at bind time, rather than later through a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
