/*
 * Binds the item_choice_single layout, giving typed fields for an inner layout_root container, a
 * separator line, a recycler list and a title text. inflate builds the tree from
 * R.layout.item_choice_single and passes its root to bind, which checks the four ids in order and
 * either returns a complete binding or throws naming the first missing id.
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

public final class ItemChoiceSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutRoot;

  /**
   * Typed as plain View, so the line lookup succeeds for any view class given that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AutoRecyclerView reSingleItem;

  @NonNull
  public final TextView tvItemTitle;

  private ItemChoiceSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutRoot, @NonNull View line, @NonNull AutoRecyclerView reSingleItem,
      @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.line = line;
    this.reSingleItem = reSingleItem;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice_single, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the root is added
      // through this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layout_root;
      AutoLinearLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.re_single_item;
      AutoRecyclerView reSingleItem = rootView.findViewById(id);
      if (reSingleItem == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // All four views are known non-null at this point; the cast fails with ClassCastException if
      // the root is not an AutoLinearLayout.
      return new ItemChoiceSingleBinding((AutoLinearLayout) rootView, layoutRoot, line,
          reSingleItem, tvItemTitle);
    }
    // For a tree with layout_root and line but no re_single_item, the message names
    // re_single_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
