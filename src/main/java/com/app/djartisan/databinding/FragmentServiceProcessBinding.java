/*
 * Binds the fragment_service_process layout to a list, a MyScrollView and nested bindings for the
 * included loading and load-failure layouts. The scrolling variants of those nested bindings are
 * used here, unlike the no-root-id ones in the sibling service screens. inflate goes through bind,
 * which checks four IDs in order and constructs the binding only when every one is found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentServiceProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Nested binding for the scrolling failure layout; its children are reached through this object,
   * not through the root.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFail;

  @NonNull
  public final LoadingViewScrollBinding loading;

  /**
   * The MyScrollView found under ok_layout.
   */
  @NonNull
  public final MyScrollView okLayout;

  private FragmentServiceProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull LoadFailedViewScrollBinding loadFail,
      @NonNull LoadingViewScrollBinding loading, @NonNull MyScrollView okLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false, so the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the root to it is left to the explicit check
    // below.
    View root = inflater.inflate(R.layout.fragment_service_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceProcessBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters for the message: data_list is reported before load_fail, loading and
      // ok_layout.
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
      LoadFailedViewScrollBinding binding_loadFail = LoadFailedViewScrollBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loading = LoadingViewScrollBinding.bind(loading);

      // Both nested bindings are already built when ok_layout is checked, so their bind calls run
      // even if this lookup then fails.
      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed.
      return new FragmentServiceProcessBinding((AutoLinearLayout) rootView, dataList,
          binding_loadFail, binding_loading, okLayout);
    }
    // Converts the failing ID to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
