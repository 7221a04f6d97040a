/*
 * Binds the item_call_am_stage2 layout to final fields: an AutoLinearLayout root holding name,
 * description, change, see and modify text views, an icon, and an RKAnimationLinearLayout. inflate
 * builds the tree and hands its root to bind. bind looks up the seven ids in sequence. It builds
 * the binding through the private constructor, or throws NullPointerException naming the first id
 * it could not find. Unlike the stage1 and stage3 bindings, this one has no price views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Holds the views of the layout {@code item_call_am_stage2}.
 */
public final class ItemCallAmStage2Binding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Change
   */
  @NonNull
  public final TextView itemChange;

  /**
   * Description
   */
  @NonNull
  public final TextView itemDesc;

  /**
   * Item icon
   */
  @NonNull
  public final ImageView itemIcon;

  /**
   * Modify
   */
  @NonNull
  public final TextView itemModify;

  /**
   * 名字
   */
  @NonNull
  public final TextView itemName;

  /**
   * See
   */
  @NonNull
  public final TextView itemSee;

  /**
   * Found under R.id.layout2; it must be an RKAnimationLinearLayout, or bind throws
   * ClassCastException at the assignment.
   */
  @NonNull
  public final RKAnimationLinearLayout layout2;

  /**
   * Private, so every instance has passed the null checks in bind.
   */
  private ItemCallAmStage2Binding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemChange,
      @NonNull TextView itemDesc, @NonNull ImageView itemIcon, @NonNull TextView itemModify,
      @NonNull TextView itemName, @NonNull TextView itemSee,
      @NonNull RKAnimationLinearLayout layout2) {
    this.rootView = rootView;
    this.itemChange = itemChange;
    this.itemDesc = itemDesc;
    this.itemIcon = itemIcon;
    this.itemModify = itemModify;
    this.itemName = itemName;
    this.itemSee = itemSee;
    this.layout2 = layout2;
  }

  /**
   * Returns the AutoLinearLayout given to bind.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root carries no container layout params until the caller
   * adds it.
   */
  @NonNull
  public static ItemCallAmStage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAmStage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind needs; any
    // attaching happens just below.
    View root = inflater.inflate(R.layout.item_call_am_stage2, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AutoLinearLayout whose subtree holds all seven ids; a wrong root class
   * fails the cast only after the lookups pass.
   */
  @NonNull
  public static ItemCallAmStage2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookup order sets which id is reported when several views are missing.
    missingId: {
      id = R.id.item_change;
      TextView itemChange = rootView.findViewById(id);
      if (itemChange == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_icon;
      // item_icon must be an ImageView or a subclass of it.
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_modify;
      TextView itemModify = rootView.findViewById(id);
      if (itemModify == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_see;
      TextView itemSee = rootView.findViewById(id);
      if (itemSee == null) {
        break missingId;
      }

      id = R.id.layout2;
      RKAnimationLinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // All seven views are non-null here.
      return new ItemCallAmStage2Binding((AutoLinearLayout) rootView, itemChange, itemDesc,
          itemIcon, itemModify, itemName, itemSee, layout2);
    }
    // Example: if item_change resolves but item_desc does not, the second step breaks, leaving id
    // as R.id.item_desc, which getResourceName expands to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
