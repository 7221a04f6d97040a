/*
 * Binds an acceptance-history row holding an animated linear layout, a nested recycler list and a
 * top divider view, with no text views of its own. Callers inflate the row or pass an existing
 * root to bind. bind resolves item_layout, item_list and item_top_line in that order, and throws a
 * NullPointerException naming the first id not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemPlatformAcceptHistoryBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This child container is an RKAnimationLinearLayout found by id. It is distinct from the
   * private AutoLinearLayout root returned by getRoot.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  /**
   * Typed as a plain View and looked up without a cast, so any view kind with this id is accepted.
   */
  @NonNull
  public final View itemTopLine;

  private ItemPlatformAcceptHistoryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the row is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. The separate addView attaches at
    // most once and requires a non-null parent when asked to attach.
    View root = inflater.inflate(R.layout.item_platform_accept_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformAcceptHistoryBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The fixed lookup order means a root lacking both item_list and item_top_line reports
      // item_list.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      // A view with this id that is not an AutoRecyclerView causes a ClassCastException, not the
      // missing-id message.
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout. All three children are known non-null here, so the
      // constructor stores only present views.
      return new ItemPlatformAcceptHistoryBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          itemTopLine);
    }
    // Reached only by a break, so id is the last one assigned, which is the lookup that came back
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
