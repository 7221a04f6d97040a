/*
 * Gives typed access to seven views of an item_hs_fuc_tool layout, whose root must be an
 * AutoLinearLayout. Construction runs one way: inflate makes the tree, may add it to a parent, and
 * passes the root to bind; bind resolves the seven ids in turn, leaves at the first miss through
 * the labelled block, and otherwise returns a binding whose final fields stay non-null for its
 * lifetime.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHsFucToolBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RKAnimationRelativeLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout projectLayout;

  @NonNull
  public final RKAnimationButton thisWeekNum;

  /**
   * Takes views already checked by bind and stores them without checks of its own.
   */
  private ItemHsFucToolBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconRight,
      @NonNull ImageView itemIcon, @NonNull RKAnimationRelativeLayout itemLayout,
      @NonNull TextView itemNum, @NonNull TextView itemTitle,
      @NonNull AutoLinearLayout projectLayout, @NonNull RKAnimationButton thisWeekNum) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.projectLayout = projectLayout;
    this.thisWeekNum = thisWeekNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsFucToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsFucToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned View the item root, which bind casts; passing true would
    // return parent instead.
    View root = inflater.inflate(R.layout.item_hs_fuc_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsFucToolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // itemLayout is looked up as an RKAnimationRelativeLayout here, unlike the AutoLinearLayout
      // root, so the layout must declare that class under item_layout.
      RKAnimationRelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.project_layout;
      AutoLinearLayout projectLayout = rootView.findViewById(id);
      if (projectLayout == null) {
        break missingId;
      }

      id = R.id.this_week_num;
      RKAnimationButton thisWeekNum = rootView.findViewById(id);
      if (thisWeekNum == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root cast throws ClassCastException if
      // the layout's root is another class.
      return new ItemHsFucToolBinding((AutoLinearLayout) rootView, iconRight, itemIcon, itemLayout,
          itemNum, itemTitle, projectLayout, thisWeekNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
