/*
 * Wraps the views of the fragment_design_dtd layout in typed final fields so callers can reach
 * them without looking them up. The inflate overloads create the view tree from that layout and
 * pass it to bind. bind looks up each required id in turn and wraps the included loading and
 * load-failure layouts in their own binding classes. Only then does it build the object through
 * the private constructor. A root that lacks any of the ids ends in a NullPointerException naming
 * that id, so a binding either has every field filled or is never created.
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

public final class FragmentDesignDtdBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  /**
   * Included layouts are held as their binding objects rather than as raw views, so their inner
   * views are reached through a further field on these objects.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final TextView searchTv;

  private FragmentDesignDtdBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoRecyclerView autoRecyclerView, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull ClearWriteEditText search,
      @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.autoRecyclerView = autoRecyclerView;
    this.loadFail = loadFail;
    this.loading = loading;
    this.search = search;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDesignDtdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDesignDtdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the root is added
    // separately below. The parent still supplies layout parameters, and attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_design_dtd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDesignDtdBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(id);
      if (autoRecyclerView == null) {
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

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoRelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentDesignDtdBinding((AutoRelativeLayout) rootView, autoRecyclerView,
          binding_loadFail, binding_loading, search, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
