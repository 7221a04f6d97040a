/*
 * Binds the activity_has_done_remind layout to typed references for its list, search field,
 * empty-state and search views under a linear-layout root. Both inflate overloads build the view
 * tree without attaching it during inflation, then hand it to bind. bind resolves every required
 * id before any instance exists, so a returned object never holds a null view. A layout lacking
 * any of the four ids makes bind throw instead of returning.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityHasDoneRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ClearWriteEditText etSearch;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  private ActivityHasDoneRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull ClearWriteEditText etSearch,
      @NonNull AutoLinearLayout noDataLayout, @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.etSearch = etSearch;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasDoneRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasDoneRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new root rather than parent, so bind always
    // receives this layout's root. Attaching happens afterwards, and attachToParent true needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_has_done_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasDoneRemindBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.data_list;
      // findViewById searches rootView and its descendants in this fixed order, so if both
      // et_search and search_layout are absent the message names et_search.
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearWriteEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an AutoLinearLayout.
      return new ActivityHasDoneRemindBinding((AutoLinearLayout) rootView, dataList, etSearch,
          noDataLayout, searchLayout);
    }
    // getResourceName turns the id held at the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
