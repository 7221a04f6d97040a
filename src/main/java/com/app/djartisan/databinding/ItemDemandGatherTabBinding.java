/*
 * Binds the item_demand_gather_tab layout: a bottom line image, an item container, a name label
 * and a right split view. inflate inflates the layout and calls bind. bind accepts the root only
 * if all four children exist and the root is an AutoLinearLayout. The binding keeps only the final
 * references to these views.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemDemandGatherTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView bottomLine;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View rightSplit;

  private ItemDemandGatherTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView bottomLine, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemName, @NonNull View rightSplit) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.rightSplit = rightSplit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandGatherTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandGatherTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches by itself. Attaching depends solely on the flag below, so
    // with attachToParent true and parent null, addView throws.
    View root = inflater.inflate(R.layout.item_demand_gather_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandGatherTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run bottom_line, item_layout, item_name, right_split. If only right_split is missing,
    // the first three lookups succeed and the message names right_split.
    missingId: {
      id = R.id.bottom_line;
      RKAnimationImageView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // itemLayout is an AutoRelativeLayout while the root is an AutoLinearLayout, so the item's
      // inner container and its outer root are different layout types.
      AutoRelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.right_split;
      View rightSplit = rootView.findViewById(id);
      if (rightSplit == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout matches getRoot's return type. A tab layout whose root is
      // another container fails here.
      return new ItemDemandGatherTabBinding((AutoLinearLayout) rootView, bottomLine, itemLayout,
          itemName, rightSplit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
