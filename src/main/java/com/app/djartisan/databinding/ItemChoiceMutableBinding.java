/*
 * Binds the item_choice_mutable layout, exposing a title text and a recycler list inside an inner
 * layout_root container. Both inflate forms end in bind, which queries the three ids in order and
 * builds the holder only when all exist, so fields can be used without null checks.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemChoiceMutableBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutRoot;

  /**
   * Bound without an adapter; filling it is up to the code that uses this binding.
   */
  @NonNull
  public final AutoRecyclerView reMutableItem;

  @NonNull
  public final TextView tvItemTitle;

  private ItemChoiceMutableBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot, @NonNull AutoRecyclerView reMutableItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.reMutableItem = reMutableItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceMutableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceMutableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only consulted here for layout params; whether the root joins it is decided by the
    // check that follows.
    View root = inflater.inflate(R.layout.item_choice_mutable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceMutableBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_root;
      // If the root itself has the layout_root id, findViewById returns the root and layoutRoot
      // equals rootView.
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.re_mutable_item;
      AutoRecyclerView reMutableItem = rootView.findViewById(id);
      if (reMutableItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new ItemChoiceMutableBinding((AutoLinearLayout) rootView, layoutRoot, reMutableItem,
          tvItemTitle);
    }
    // When re_mutable_item is absent, the break leaves id at R.id.re_mutable_item and
    // tv_item_title is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
