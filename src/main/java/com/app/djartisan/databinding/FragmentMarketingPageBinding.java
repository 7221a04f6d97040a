/*
 * Binds the marketing page layout: a refresh container around a list, a GIF view, and two included
 * sub-layouts for the loading and load-failed states, each wrapped in its own binding object.
 * inflate builds the tree and passes it to bind, which finds each child by ID in a fixed order.
 * bind throws with the name of the first absent view, or else builds the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentMarketingPageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * This is a nested binding, not a view; the failed-state layout's children are reached through
   * its fields.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFail;

  @NonNull
  public final LoadingViewScrollBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentMarketingPageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewScrollBinding loadFail, @NonNull LoadingViewScrollBinding loading,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is the layout itself rather than parent; parent then
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_marketing_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPageBinding bind(@NonNull View rootView) {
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

      id = R.id.load_fail;
      // The include is found as a plain View and then handed to the included layout's binding
      // class, which gives typed access to the children inside it.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewScrollBinding binding_loadFail = LoadFailedViewScrollBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found, so a later failed lookup, such
      // as refreshLayout, throws and discards the bindings already built.
      LoadingViewScrollBinding binding_loading = LoadingViewScrollBinding.bind(loading);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires the top view to be an
      // AutoLinearLayout.
      return new FragmentMarketingPageBinding((AutoLinearLayout) rootView, dataList, gifImageView,
          binding_loadFail, binding_loading, refreshLayout);
    }
    // id still holds the ID of the failed lookup: for example R.id.loading if data_list,
    // gifImageView and load_fail were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
