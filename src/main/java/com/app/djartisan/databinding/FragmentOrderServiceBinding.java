/*
 * Binds the fragment_order_service layout to typed fields: three AutoRecyclerViews, a
 * GifImageView, a SmartRefreshLayout and two nested bindings for the included loading and
 * load-failure layouts. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves every required ID before calling the private constructor, so
 * an instance exists only when all seven lookups succeed; otherwise it throws with the first
 * missing ID.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentOrderServiceBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as the layout's root
   * class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Holds a nested binding rather than a view, so children of the included failure layout are
   * reached through this object.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  @NonNull
  public final AutoRecyclerView typeList;

  private FragmentOrderServiceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoRecyclerView skillList,
      @NonNull AutoRecyclerView typeList) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.refreshLayout = refreshLayout;
    this.skillList = skillList;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so LayoutInflater can build layout params that
    // suit that container; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_order_service, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderServiceBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so a layout missing both
      // data_list and type_list is reported as missing data_list only.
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
      // Found as a plain View because the include's root is handed to the nested binding's own
      // bind right after the null check.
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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.type_list;
      AutoRecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here even when every ID was found.
      return new FragmentOrderServiceBinding((AutoLinearLayout) rootView, dataList, gifImageView,
          binding_loadFail, binding_loading, refreshLayout, skillList, typeList);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed;
    // getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
