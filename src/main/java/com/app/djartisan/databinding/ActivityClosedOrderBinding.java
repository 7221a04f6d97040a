/*
 * Binds the activity_closed_order layout to typed fields under an AutoLinearLayout root: a search
 * field, its button and its container, a PageRefreshLayout, and a list. The inflate overloads
 * route into bind, which throws on the first missing ID. All five views are non-null in any
 * binding it returns.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.drake.brv.PageRefreshLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityClosedOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btSearch;

  /**
   * PageRefreshLayout from the BRV library, which handles pull-to-refresh and paged loading; it is
   * kept here as its own typed field.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final AutoRecyclerView recyclerView;

  @NonNull
  public final ClearWriteEditText search;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  /**
   * Private: instances exist only through bind, once all five views have been found.
   */
  private ActivityClosedOrderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btSearch, @NonNull PageRefreshLayout page,
      @NonNull AutoRecyclerView recyclerView, @NonNull ClearWriteEditText search,
      @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.btSearch = btSearch;
    this.page = page;
    this.recyclerView = recyclerView;
    this.search = search;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClosedOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is this layout's root. A given parent only
    // contributes layout params until the explicit addView below, which needs it non-null when the
    // flag is true.
    View root = inflater.inflate(R.layout.activity_closed_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClosedOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when its view is missing.
    int id;
    missingId: {
      // These IDs mix styles (bt_search beside recyclerView and searchLayout); each must match the
      // layout's id exactly, or the lookup returns null.
      id = R.id.bt_search;
      RKAnimationButton btSearch = rootView.findViewById(id);
      if (btSearch == null) {
        break missingId;
      }

      // id tracks the ID under lookup, so after a break it names the missing view.
      id = R.id.page;
      PageRefreshLayout page = rootView.findViewById(id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AutoRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ClearWriteEditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the root view to be an
      // AutoLinearLayout.
      return new ActivityClosedOrderBinding((AutoLinearLayout) rootView, btSearch, page,
          recyclerView, search, searchLayout);
    }
    // Converts the failing ID into its resource name, so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
