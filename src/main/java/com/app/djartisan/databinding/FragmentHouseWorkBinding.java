/*
 * Binds the fragment_house_work layout, whose root is an AutoRelativeLayout holding a record list,
 * a search field with its TextView, and included loading and load-failed views. The inflate
 * overloads delegate to bind, which is also usable on a view inflated elsewhere. bind looks the
 * views up in a fixed order: autoRecyclerView, search, searchTv, load_fail, loading. It stops at
 * the first one missing and throws with that id's name. The two included layouts are wrapped in
 * their own bindings, so callers reach their children through loadFail and loading.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Typed references to the views of fragment_house_work; every view below is required.
 */
public final class FragmentHouseWorkBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  private FragmentHouseWorkBinding(@NonNull AutoRelativeLayout rootView, @NonNull AutoRecyclerView autoRecyclerView, @NonNull ClearWriteEditText search, @NonNull TextView searchTv, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.search = search;
    this.searchTv = searchTv;
    this.loadFail = loadFail;
    this.loading = loading;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseWorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; attaching, when
    // asked for, is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_house_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseWorkBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that comes back null breaks to the error path with id set to that view's id; no
    // partial binding is ever built.
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      // search is a ClearWriteEditText, so the id must name a view of that type or the assignment
      // fails at runtime.
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // load_fail and loading are included layouts; their bindings are created only after the view
      // itself was found.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      // The root cast to AutoRelativeLayout throws ClassCastException if the layout root is of
      // another type.
      return new FragmentHouseWorkBinding((AutoRelativeLayout) rootView, autoRecyclerView, search, searchTv, binding_loadFail, binding_loading);
    }
    // The int id is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
