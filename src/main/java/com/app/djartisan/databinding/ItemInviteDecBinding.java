/*
 * Binds an item_invite_dec layout, exposing a divider view, a nested list and a title text view
 * beside the AutoLinearLayout root. inflate creates the view tree and calls bind, which finds all
 * three children before constructing the binding. Since a missing child throws instead of
 * returning, callers can rely on every field being non-null.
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

public final class ItemInviteDecBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * A nested AutoRecyclerView inside the item; it only holds the view, and any adapter or layout
   * manager must be set by the caller.
   */
  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  private ItemInviteDecBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemList = itemList;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent is done separately below, and only when attachToParent is true, which then
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_invite_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDecBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root itself must be an AutoLinearLayout
      // for this cast.
      return new ItemInviteDecBinding((AutoLinearLayout) rootView, bottomLine, itemList, itemName);
    }
    // id names the first child not found; if only item_name is absent, it is R.id.item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
