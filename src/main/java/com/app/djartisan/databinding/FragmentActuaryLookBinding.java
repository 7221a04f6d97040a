/*
 * Holds typed references to the views of the fragment_actuary_look layout: a root AutoLinearLayout
 * with a loading view, a load-failed view and a data list. Both inflate overloads end in bind.
 * bind looks every view up by id once and either returns a complete binding or throws, naming the
 * first id it could not find. A caller therefore never holds a binding with a null field. The
 * loading and load-fail entries are included layouts, so bind wraps each found view in that
 * layout's own binding class.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of fragment_actuary_look; every view below is required.
 */
public final class FragmentActuaryLookBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final AutoRecyclerView dataList;

  private FragmentActuaryLookBinding(@NonNull AutoLinearLayout rootView, @NonNull LoadingViewNoRootidBinding loading, @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.loading = loading;
    this.loadFail = loadFail;
    this.dataList = dataList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActuaryLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActuaryLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; attaching
    // happens separately below, so the returned root is the inflated view rather than the parent.
    // Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_actuary_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActuaryLookBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after the block reports exactly that view.
    missingId: {
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The found view is the root of an included layout, so that layout's own bind resolves its
      // children.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentActuaryLookBinding((AutoLinearLayout) rootView, binding_loading, binding_loadFail, dataList);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
