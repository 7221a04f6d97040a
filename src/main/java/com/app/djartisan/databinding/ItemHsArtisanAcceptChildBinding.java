/*
 * Binds the four named children of an item_hs_artisan_accept_child layout to fields beside its
 * AutoLinearLayout root. inflate creates the tree and delegates to bind, which finds icon_right,
 * item_content, item_layout and item_state in that order and builds the object only if none is
 * null.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHsArtisanAcceptChildBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  private ItemHsArtisanAcceptChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconRight, @NonNull TextView itemContent,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHsArtisanAcceptChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false; with true, addView is called on it.
   */
  @NonNull
  public static ItemHsArtisanAcceptChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hs_artisan_accept_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHsArtisanAcceptChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.icon_right;
      // findViewById searches the root and its descendants and returns the first match; the typed
      // local casts it, so a view of another class under this id throws ClassCastException here
      // rather than yielding null.
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemHsArtisanAcceptChildBinding((AutoLinearLayout) rootView, iconRight,
          itemContent, itemLayout, itemState);
    }
    // Only reached by a break, so id is the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
