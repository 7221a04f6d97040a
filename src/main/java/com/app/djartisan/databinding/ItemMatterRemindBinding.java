/*
 * Binds the item_matter_remind layout: three AutoLinearLayout containers (bottom_layout,
 * item_layout, remind_again_layout) and three TextView children (item_less, item_skill,
 * item_state) under an AutoLinearLayout root. bind checks all six ids in a fixed order and builds
 * the holder only when none is missing. The inflate overloads create the tree, attach it only when
 * asked, and hand it to bind.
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

public final class ItemMatterRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * Here item_layout is an AutoLinearLayout, whereas in the confirm and interact-confirm bindings
   * the same id is an RKAnimationLinearLayout, so code cannot treat these fields as one type.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemLess;

  @NonNull
  public final TextView itemSkill;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final AutoLinearLayout remindAgainLayout;

  private ItemMatterRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemLess, @NonNull TextView itemSkill, @NonNull TextView itemState,
      @NonNull AutoLinearLayout remindAgainLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.itemLayout = itemLayout;
    this.itemLess = itemLess;
    this.itemSkill = itemSkill;
    this.itemState = itemState;
    this.remindAgainLayout = remindAgainLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams until the caller adds
    // the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only, and attaching is done separately below so bind always
    // gets the layout's own root.
    View root = inflater.inflate(R.layout.item_matter_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in a fixed order from bottom_layout to remind_again_layout, and each
      // one is cast to the declared type, so a matching id on the wrong class throws
      // ClassCastException.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_less;
      TextView itemLess = rootView.findViewById(id);
      if (itemLess == null) {
        break missingId;
      }

      id = R.id.item_skill;
      TextView itemSkill = rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.remind_again_layout;
      AutoLinearLayout remindAgainLayout = rootView.findViewById(id);
      if (remindAgainLayout == null) {
        break missingId;
      }

      // Reached only when all six children exist, and the root is cast to AutoLinearLayout only at
      // this point.
      return new ItemMatterRemindBinding((AutoLinearLayout) rootView, bottomLayout, itemLayout,
          itemLess, itemSkill, itemState, remindAgainLayout);
    }
    // If any lookup returned null, id names that view. For example, with remind_again_layout
    // missing, the message ends with a package:id/remind_again_layout style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
