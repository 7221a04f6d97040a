/*
 * Binds the item_work_home_statistic layout to four typed children: an animated linear layout, an
 * ImageView and two TextViews. The inflate overloads inflate the layout and pass its root to bind.
 * bind can also take a view inflated elsewhere. It searches the root for each id in turn and
 * constructs the binding only once all four are found, so its public fields are never null.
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

public final class ItemWorkHomeStatisticBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout actionLayout;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNum;

  private ItemWorkHomeStatisticBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout actionLayout, @NonNull ImageView itemIcon, @NonNull TextView itemName,
      @NonNull TextView itemNum) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.itemNum = itemNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkHomeStatisticBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkHomeStatisticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_home_statistic, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkHomeStatisticBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The order is action_layout, item_icon, item_name, item_num. Example: if item_icon and
    // item_num are both absent, the break at item_icon reports only that id.
    missingId: {
      id = R.id.action_layout;
      RKAnimationLinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root view is an AutoLinearLayout.
      return new ItemWorkHomeStatisticBinding((AutoLinearLayout) rootView, actionLayout, itemIcon,
          itemName, itemNum);
    }
    // Converts the id held at the break into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
