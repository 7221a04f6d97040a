/*
 * Binds the views of the item_friend_tab_child layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind finds five child views by ID and stops at the first one that is absent; otherwise it
 * wraps them, with the root, in a new instance. The constructor is private, so instances come only
 * through bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemFriendTabChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStateBelow;

  @NonNull
  public final RKAnimationImageView itenHead;

  private ItemFriendTabChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull View itemLine, @NonNull TextView itemName,
      @NonNull TextView itemStateBelow, @NonNull RKAnimationImageView itenHead) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemStateBelow = itemStateBelow;
    this.itenHead = itenHead;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendTabChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from any parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendTabChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets LayoutInflater build layout params from parent
    // but still return the inflated root. The addView below does the attaching, and it needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend_tab_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendTabChildBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state_below;
      TextView itemStateBelow = rootView.findViewById(id);
      if (itemStateBelow == null) {
        break missingId;
      }

      id = R.id.iten_head;
      RKAnimationImageView itenHead = rootView.findViewById(id);
      if (itenHead == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemFriendTabChildBinding((AutoLinearLayout) rootView, itemLayout, itemLine,
          itemName, itemStateBelow, itenHead);
    }
    // Reached only through a break, with id naming the first view not found. For example, if
    // item_line is absent, id holds R.id.item_line and item_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
