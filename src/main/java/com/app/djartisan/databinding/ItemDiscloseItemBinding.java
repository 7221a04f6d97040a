/*
 * Wraps the item_disclose_item layout in one holder with nine child views, among them title and
 * state texts, two images, an item_layout container and a nested item_list recycler. inflate
 * creates the tree and hands it to bind. bind looks up each id in a fixed order and either returns
 * a fully filled holder or throws for the first id it cannot find, so no field is ever null. The
 * fields are public and final, so callers reach the views directly but cannot replace them.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemDiscloseItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView itemImage;

  /**
   * bind assigns item_layout to this RKAnimationLinearLayout type, so the layout must declare that
   * class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemStateName;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout titleLayout;

  @NonNull
  public final View topLine;

  private ItemDiscloseItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull ImageView iconRight, @NonNull ImageView itemImage,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemStateName, @NonNull TextView itemTitle, @NonNull AutoLinearLayout titleLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.iconRight = iconRight;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemStateName = itemStateName;
    this.itemTitle = itemTitle;
    this.titleLayout = titleLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscloseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach stays false here so that the call returns the inflated root for bind rather than the
    // parent. Because addView is called on parent, attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disclose_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order sets which id is reported when several are absent. If both bottom_layout
      // and top_line were missing, the message names bottom_layout because it is checked first.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_state_name;
      TextView itemStateName = rootView.findViewById(id);
      if (itemStateName == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // All nine lookups succeeded to reach this point. The root cast still requires an
      // AutoLinearLayout at the top of the layout.
      return new ItemDiscloseItemBinding((AutoLinearLayout) rootView, bottomLayout, iconRight,
          itemImage, itemLayout, itemList, itemStateName, itemTitle, titleLayout, topLine);
    }
    // id holds the value set just before the failed lookup, and getResourceName renders it as a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
