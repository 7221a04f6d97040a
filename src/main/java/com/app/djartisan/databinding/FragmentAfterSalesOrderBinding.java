/*
 * Holds the after-sales order layout's root and its five required children, so callers use typed
 * fields instead of repeated ID lookups. Both inflate overloads end in bind, which searches the
 * tree in a fixed order and throws on the first ID it cannot find, so a returned instance never
 * has a null field. The two included views under load_fail and loading are wrapped by their own
 * binding classes, and their children are reached through those nested objects rather than
 * directly.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAfterSalesOrderBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoRecyclerView autoRecyclerView;

  /**
   * Nested binding built from the view found under R.id.load_fail, and created only after that
   * view is confirmed present.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final TextView searchTv;

  private FragmentAfterSalesOrderBinding(@NonNull AutoRelativeLayout rootView,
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

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the inflater take layout parameters from
    // parent; the addView below then attaches the root, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_after_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAfterSalesOrderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that a break leaves it holding the ID of the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.autoRecyclerView;
      AutoRecyclerView autoRecyclerView = rootView.findViewById(R.id.autoRecyclerView);
      if (autoRecyclerView == null) {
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
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(R.id.search);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchTv;
      TextView searchTv = rootView.findViewById(R.id.searchTv);
      if (searchTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast expects the root passed in to be an
      // AutoRelativeLayout and throws ClassCastException otherwise.
      return new FragmentAfterSalesOrderBinding((AutoRelativeLayout) rootView, autoRecyclerView,
          binding_loadFail, binding_loading, search, searchTv);
    }
    // Turns the numeric ID into its resource name, so a tree lacking searchTv fails with a message
    // ending in a name of the form package:id/searchTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
