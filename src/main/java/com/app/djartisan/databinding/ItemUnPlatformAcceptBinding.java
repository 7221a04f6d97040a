/*
 * Wraps the item_un_platform_accept layout, exposing two ImageViews, two TextViews and an
 * RKAnimationLinearLayout besides the root. The inflate overloads produce the view tree and hand
 * it to bind. bind resolves the five children by id in a fixed order and throws a
 * NullPointerException with the resource name of the first one that is missing.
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

public final class ItemUnPlatformAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRight;

  @NonNull
  public final TextView itemState;

  private ItemUnPlatformAcceptBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemIcon,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemRight,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemRight = itemRight;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnPlatformAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout parameters unresolved and the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnPlatformAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than passed through, so true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_un_platform_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnPlatformAcceptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step records its id before looking it up; if item_icon is found but item_layout is
      // not, the block breaks at the second step with id equal to R.id.item_layout.
      id = R.id.item_icon;
      ImageView itemIcon = rootView.findViewById(id);
      if (itemIcon == null) {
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

      id = R.id.item_right;
      ImageView itemRight = rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast throws
      // ClassCastException if the root is not an AutoLinearLayout.
      return new ItemUnPlatformAcceptBinding((AutoLinearLayout) rootView, itemIcon, itemLayout,
          itemName, itemRight, itemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
