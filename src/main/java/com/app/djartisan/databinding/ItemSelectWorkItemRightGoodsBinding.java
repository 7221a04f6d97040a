/*
 * Holds the views of the item_select_work_item_right_goods layout: an AutoLinearLayout root with a
 * bottom line, a selection icon, an item layout and two TextViews for name and spec. Callers
 * obtain an instance from an inflate overload or from bind on an already inflated view; every
 * route runs through bind, which verifies all five children before building the object.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectWorkItemRightGoodsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as a plain View, so bind accepts any view class under the bottom_line ID.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  private ItemSelectWorkItemRightGoodsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull ImageView iconSelect,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkItemRightGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkItemRightGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches through addView only on request; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_select_work_item_right_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkItemRightGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the code that reports id, which holds the ID of the
    // view that was just sought.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      // All five views were found; the root is cast to AutoLinearLayout and passed with them to
      // the private constructor.
      return new ItemSelectWorkItemRightGoodsBinding((AutoLinearLayout) rootView, bottomLine,
          iconSelect, itemLayout, itemName, itemSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
