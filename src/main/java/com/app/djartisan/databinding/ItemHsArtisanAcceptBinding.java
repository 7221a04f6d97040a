/*
 * Holds typed references to the five named views of an item_hs_artisan_accept layout plus its
 * root. Either inflate overload builds the tree, optionally adds it to a parent, then hands it to
 * bind; bind looks each id up in a fixed order and builds the object only when all five are found,
 * so a caller gets either a complete binding or a NullPointerException.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHsArtisanAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnThisWeek;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private ItemHsArtisanAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnThisWeek, @NonNull ImageView iconRight,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.btnThisWeek = btnThisWeek;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsArtisanAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHsArtisanAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's root, not parent; attaching is
    // done by hand below, only when asked.
    View root = inflater.inflate(R.layout.item_hs_artisan_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsArtisanAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss; for example, if item_layout is
      // absent, id still holds R.id.item_layout when the break lands, so that name is reported
      // even when later views are missing too.
      id = R.id.btn_this_week;
      RKAnimationButton btnThisWeek = rootView.findViewById(id);
      if (btnThisWeek == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemHsArtisanAcceptBinding((AutoLinearLayout) rootView, btnThisWeek, iconRight,
          itemLayout, itemName, itemState);
    }
    // getResourceName gives the full package:type/entry name, such as one ending in id/item_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
