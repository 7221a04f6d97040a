/*
 * Binds an inflated item_designer_dtd_record layout to typed fields for five child views: one
 * plain View, one layout and three TextViews. The inflate overloads create the tree and pass it to
 * bind. bind resolves each ID in order and builds the object once every lookup has succeeded.
 * Otherwise it throws with the name of the first missing ID.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDesignerDtdRecordBinding implements ViewBinding {
  /**
   * Root view of the layout, returned by getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  private ItemDesignerDtdRecordBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemState,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemState = itemState;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated root is not attached to any container and has no parent layout params.
   */
  @NonNull
  public static ItemDesignerDtdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it. inflate
   * is still told not to attach, so the returned view is the layout root.
   */
  @NonNull
  public static ItemDesignerDtdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_designer_dtd_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind can also be used on a tree that was inflated elsewhere. The root must be an
   * AutoLinearLayout and must contain all five IDs.
   */
  @NonNull
  public static ItemDesignerDtdRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    // Storing each ID before its lookup means a failed lookup leaves that ID for the message after
    // this block.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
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

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // Each of the five lookups returned non-null, so every field is a real child of rootView.
      return new ItemDesignerDtdRecordBinding((AutoLinearLayout) rootView, bottomLine, itemLayout,
          itemName, itemState, itemTime);
    }
    // Reached only after a break. getResourceName gives the package:type/entry name of the missing
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
