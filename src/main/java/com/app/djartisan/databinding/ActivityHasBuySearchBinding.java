/*
 * Gives typed access to the activity_has_buy_search layout: an AutoLinearLayout root and seven
 * children. The children are a back image, a search button, a recycler list, a no-data container,
 * a ClearWriteEditText, a search container and a plain state_bar view. The inflate overloads build
 * the tree and call bind. bind looks up the seven ids in a fixed order and builds the binding
 * through the private constructor. The first id that is missing makes it throw a
 * NullPointerException with that id's resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * View Binding 类，用于访问 activity_has_buy_search.xml 文件中的视图。
 */
public final class ActivityHasBuySearchBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RKAnimationButton btnSearch;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final ClearWriteEditText searchEt;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  /**
   * A plain View, so only presence of state_bar is checked and no cast to a narrower type is made.
   */
  @NonNull
  public final View stateBar;

  /**
   * Private and reached only from bind once all seven views are known to exist.
   */
  private ActivityHasBuySearchBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView back,
      @NonNull RKAnimationButton btnSearch, @NonNull AutoRecyclerView dataList,
      @NonNull AutoLinearLayout noDataLayout, @NonNull ClearWriteEditText searchEt,
      @NonNull RKAnimationLinearLayout searchLayout, @NonNull View stateBar) {
    this.rootView = rootView;
    this.back = back;
    this.btnSearch = btnSearch;
    this.dataList = dataList;
    this.noDataLayout = noDataLayout;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHasBuySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHasBuySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it only uses parent to pick the LayoutParams type.
    // Attachment, if asked for, is done below with addView.
    View root = inflater.inflate(R.layout.activity_has_buy_search, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHasBuySearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn_search;
      RKAnimationButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      ClearWriteEditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RKAnimationLinearLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // The unchecked cast makes an AutoLinearLayout root a precondition; any other root type
      // fails with a ClassCastException.
      return new ActivityHasBuySearchBinding((AutoLinearLayout) rootView, back, btnSearch, dataList,
          noDataLayout, searchEt, searchLayout, stateBar);
    }
    // The local String can reuse the label's name because Java keeps labels and variables in
    // separate namespaces. Example: for a missing state_bar, the message ends with id/state_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
