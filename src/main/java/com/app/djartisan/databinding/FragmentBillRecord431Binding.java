/*
 * Binds the bill-record layout: two recycler views, a GifImageView, the SmartRefreshLayout
 * refreshLayout, the linear layout okLayout and two included views under load_fail and loading,
 * each wrapped in its own binding. inflate inflates the layout and passes the root to bind, which
 * resolves the seven children by ID in a fixed order and returns a binding only if all are found;
 * otherwise it throws a NullPointerException naming the first missing one.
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

public final class FragmentBillRecord431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final GifImageView gifImageView;

  /**
   * Nested binding for the view found under R.id.load_fail, created right after that view passes
   * its null check.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  private FragmentBillRecord431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull GifImageView gifImageView,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoRecyclerView skillList) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.gifImageView = gifImageView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
    this.skillList = skillList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillRecord431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillRecord431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so parent only supplies layout parameters; addView
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_bill_record_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillRecord431Binding bind(@NonNull View rootView) {
    int id;
    // IDs are checked alphabetically by name, so a layout missing both gifImageView and skill_list
    // fails naming gifImageView; later lookups are never attempted after a break.
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(R.id.autoRecyclerView);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(R.id.gifImageView);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      // Same pattern as load_fail: the included view is found first and only then passed to its
      // binding's bind.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout, or ClassCastException is thrown even
      // though all seven lookups succeeded.
      return new FragmentBillRecord431Binding((AutoLinearLayout) rootView, autoRecyclerView,
          gifImageView, binding_loadFail, binding_loading, okLayout, refreshLayout, skillList);
    }
    // Resolves id to a readable resource name rather than the bare integer for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
