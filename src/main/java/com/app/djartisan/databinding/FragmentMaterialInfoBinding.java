/*
 * Binds the material-info layout: a scroll container, a list, and included loading and load-failed
 * sub-layouts, each wrapped in its own binding object. inflate creates the view tree and passes it
 * to bind. bind checks four IDs in order and either builds the binding or throws with the resource
 * name of the first absent ID.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentMaterialInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * A nested binding over the view found under R.id.load_fail, not the view itself.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFail;

  @NonNull
  public final LoadingViewScrollBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  private FragmentMaterialInfoBinding(@NonNull AutoLinearLayout rootView,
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
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaterialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, so root stays the layout's
    // top view and not parent.
    View root = inflater.inflate(R.layout.fragment_material_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaterialInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null. If data_list and ok_layout are both
    // absent, only data_list is named in the exception.
    missingId: {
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
      // The nested binding is created right after its view is found and before ok_layout is
      // checked, so it is thrown away if a later lookup fails.
      LoadFailedViewScrollBinding binding_loadFail = LoadFailedViewScrollBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loading = LoadingViewScrollBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless bind was given an AutoLinearLayout.
      return new FragmentMaterialInfoBinding((AutoLinearLayout) rootView, dataList, binding_loadFail,
          binding_loading, okLayout);
    }
    // Reached only by a break, with id set to the ID that was not found; the message uses its
    // resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
