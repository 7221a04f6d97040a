/*
 * Binds the item_check_disclose layout, giving a row two icons, an inner linear layout and state
 * and title texts. inflate creates the tree and passes it to bind, which resolves the five ids in
 * fixed order and fails on the first one absent, so callers never see a partly filled instance.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCheckDiscloseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconOk;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so bind is the only way to obtain an instance and every field is non-null as the
   * annotations state.
   */
  private ItemCheckDiscloseBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconOk,
      @NonNull ImageView iconRight, @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.iconOk = iconOk;
    this.iconRight = iconRight;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckDiscloseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root free for the caller to add
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckDiscloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView separately returns the layout root
    // itself; passing true to the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_check_disclose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckDiscloseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.icon_ok;
      ImageView iconOk = rootView.findViewById(id);
      if (iconOk == null) {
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

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemCheckDiscloseBinding((AutoLinearLayout) rootView, iconOk, iconRight,
          itemLayout, itemState, itemTitle);
    }
    // If icon_ok, icon_right and item_layout resolve but item_state does not, the check for
    // item_title never runs and the message names item_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
