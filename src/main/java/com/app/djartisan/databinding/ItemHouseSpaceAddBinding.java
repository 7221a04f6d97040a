/*
 * Wraps the item_house_space_add layout, holding its bottom line, icon, inner
 * RKAnimationRelativeLayout and label as final fields. inflate builds the tree and delegates to
 * bind, which looks up the four ids in order and throws on the first one missing, so construction
 * happens only for a complete tree. getRoot returns the outer AutoLinearLayout with its concrete
 * type.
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
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceAddBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconHouseSpaceAdd;

  @NonNull
  public final RKAnimationRelativeLayout rootHouseSpaceAdd;

  @NonNull
  public final TextView tvSpaceAdd;

  private ItemHouseSpaceAddBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView iconHouseSpaceAdd, @NonNull RKAnimationRelativeLayout rootHouseSpaceAdd,
      @NonNull TextView tvSpaceAdd) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconHouseSpaceAdd = iconHouseSpaceAdd;
    this.rootHouseSpaceAdd = rootHouseSpaceAdd;
    this.tvSpaceAdd = tvSpaceAdd;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets it supply layout params, while the inflated item
    // itself is returned.
    View root = inflater.inflate(R.layout.item_house_space_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Typed as plain View, so any widget carrying this id is accepted.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon_house_space_add;
      ImageView iconHouseSpaceAdd = rootView.findViewById(id);
      if (iconHouseSpaceAdd == null) {
        break missingId;
      }

      id = R.id.root_house_space_add;
      // If several descendants share an id, the one findViewById reaches first is bound.
      RKAnimationRelativeLayout rootHouseSpaceAdd = rootView.findViewById(id);
      if (rootHouseSpaceAdd == null) {
        break missingId;
      }

      id = R.id.tv_space_add;
      TextView tvSpaceAdd = rootView.findViewById(id);
      if (tvSpaceAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound tree is not an AutoLinearLayout.
      return new ItemHouseSpaceAddBinding((AutoLinearLayout) rootView, bottomLine,
          iconHouseSpaceAdd, rootHouseSpaceAdd, tvSpaceAdd);
    }
    // Example: with bottom_line and icon_house_space_add present but root_house_space_add absent,
    // id is R.id.root_house_space_add here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
