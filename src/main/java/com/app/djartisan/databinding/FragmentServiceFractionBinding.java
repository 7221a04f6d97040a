/*
 * Binds the fragment_service_fraction layout to one AutoRecyclerView and to nested bindings for
 * the included loading and load-failure layouts. inflate leads into bind, and bind accepts any
 * root whose descendants carry the three required IDs. An object is built only after all three
 * lookups succeed; otherwise bind throws naming the missing ID.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentServiceFractionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Uses the no-root-id variant of the failure binding, the same type as the order service screen,
   * so code that drives that state can be shared.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  private FragmentServiceFractionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.loadFail = loadFail;
    this.loading = loading;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceFractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is left detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceFractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; a true flag is honoured by the addView below, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_service_fraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceFractionBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked first, so when data_list is absent the message names it even if load_fail or
      // loading are absent too.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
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

      // Succeeds only when the root view is an AutoLinearLayout; otherwise a ClassCastException is
      // thrown instead of the missing-view exception.
      return new FragmentServiceFractionBinding((AutoLinearLayout) rootView, dataList,
          binding_loadFail, binding_loading);
    }
    // id holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
