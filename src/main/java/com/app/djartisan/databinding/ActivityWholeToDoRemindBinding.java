/*
 * Wraps the activity_whole_to_do_remind layout in one object that holds its root
 * AutoRelativeLayout and nine descendant views as typed final fields. Both inflate overloads only
 * build the view tree and then hand it to bind. Bind is the only caller of the private
 * constructor, and it checks each lookup first, so a returned instance never has a null field. A
 * caller inflates, or passes an already inflated view to bind, then uses getRoot as the content
 * view and the fields for listeners and adapters.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ClearWriteEditText;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWholeToDoRemindBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the ViewBinding
   * contract from View to AutoRelativeLayout.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton butDone;

  @NonNull
  public final RKAnimationButton butReset;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ClearWriteEditText etSearch;

  @NonNull
  public final AutoLinearLayout filterLayout;

  @NonNull
  public final AutoRecyclerView filterList;

  @NonNull
  public final AutoLinearLayout hasDoneLayout;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final RKAnimationLinearLayout searchLayout;

  /**
   * Stores the references without checking them, because bind has already rejected every null
   * before calling here.
   */
  private ActivityWholeToDoRemindBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton butDone, @NonNull RKAnimationButton butReset,
      @NonNull AutoRecyclerView dataList, @NonNull ClearWriteEditText etSearch,
      @NonNull AutoLinearLayout filterLayout, @NonNull AutoRecyclerView filterList,
      @NonNull AutoLinearLayout hasDoneLayout, @NonNull AutoLinearLayout noDataLayout,
      @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.butDone = butDone;
    this.butReset = butReset;
    this.dataList = dataList;
    this.etSearch = etSearch;
    this.filterLayout = filterLayout;
    this.filterList = filterList;
    this.hasDoneLayout = hasDoneLayout;
    this.noDataLayout = noDataLayout;
    this.searchLayout = searchLayout;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWholeToDoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build the root's XML layout params
    // against, so those params are dropped; use the three-argument form when the root's own size
    // attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWholeToDoRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view and not the
    // parent. The parent, when given, only supplies LayoutParams for that top view.
    View root = inflater.inflate(R.layout.activity_whole_to_do_remind, parent, false);
    // Passing true with a null parent reaches parent.addView and throws NullPointerException, so a
    // parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, since findViewById searches the view itself
   * and its descendants.
   */
  @NonNull
  public static ActivityWholeToDoRemindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one missing.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so control reaches
    // the throw below with id still holding the failed id. For example, if but_done and but_reset
    // are found but data_list is not, id is R.id.data_list, and the later ids are never tried.
    missingId: {
      id = R.id.but_done;
      RKAnimationButton butDone = rootView.findViewById(id);
      if (butDone == null) {
        break missingId;
      }

      id = R.id.but_reset;
      RKAnimationButton butReset = rootView.findViewById(id);
      if (butReset == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.et_search;
      ClearWriteEditText etSearch = rootView.findViewById(id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filter_layout;
      AutoLinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_list;
      AutoRecyclerView filterList = rootView.findViewById(id);
      if (filterList == null) {
        break missingId;
      }

      id = R.id.has_done_layout;
      AutoLinearLayout hasDoneLayout = rootView.findViewById(id);
      if (hasDoneLayout == null) {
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

      // The cast assumes the root passed in is an AutoRelativeLayout; any other root type fails
      // here with ClassCastException, even when all nine children exist.
      return new ActivityWholeToDoRemindBinding((AutoRelativeLayout) rootView, butDone, butReset,
          dataList, etSearch, filterLayout, filterList, hasDoneLayout, noDataLayout, searchLayout);
    }
    // getResourceName gives the full package:type/entry name, so the exception names the missing
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
