/*
 * Wraps the activity_has_buy_material layout, holding its AutoLinearLayout root and four children:
 * a recycler list, a GIF image view, a refresh layout and a search container. inflate builds the
 * tree and delegates to bind. bind checks the four ids in a fixed order and then either constructs
 * the binding or throws a NullPointerException naming the first id it could not find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * View Binding 类，用于访问 activity_has_buy_material.xml 文件中的视图。
 */
public final class ActivityHasBuyMaterialBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  /**
   * Private and called only from bind once all four views are found, so no field can hold null.
   */
  private ActivityHasBuyMaterialBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasBuyMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to build LayoutParams from, so the
    // root's layout attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasBuyMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_has_buy_material, parent, false);
    // Dereferences parent, so attachToParent may be true only when a parent is passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasBuyMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The root is cast without a type check, so a root that is not an AutoLinearLayout throws a
      // ClassCastException here.
      return new ActivityHasBuyMaterialBinding((AutoLinearLayout) rootView, dataList, gifImageView,
          refreshLayout, searchLayout);
    }
    // Example: if data_list and gifImageView exist but refreshLayout does not, id holds
    // R.id.refreshLayout, so the message names refreshLayout and search_layout is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
