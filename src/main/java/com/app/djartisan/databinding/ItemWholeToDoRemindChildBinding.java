/*
 * Wraps one inflated item_whole_to_do_remind_child layout and exposes its three child views as
 * typed final fields. The inflate methods feed bind, which finds each view by ID and builds the
 * binding only when all three are present.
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

public final class ItemWholeToDoRemindChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  /**
   * Only bind calls this constructor, so each argument has already been checked for null.
   */
  private ItemWholeToDoRemindChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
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
  public static ItemWholeToDoRemindChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout parameters, and addView attaches the root when
   * requested. parent must therefore be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemWholeToDoRemindChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whole_to_do_remind_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholeToDoRemindChildBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A lookup that returns null breaks out with id still set to that ID. For example, if
    // item_layout exists but item_state does not, the exception reports item_state, and item_title
    // is never checked.
    missingId: {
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

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException even when all
      // three child views were found.
      return new ItemWholeToDoRemindChildBinding((AutoLinearLayout) rootView, itemLayout, itemState,
          itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
