/*
 * Binds an owner-question row holding an inner AutoLinearLayout and a name text. Callers inflate
 * the row or pass an existing root to bind. bind looks up item_layout, then item_name, and throws
 * a NullPointerException carrying the resource name of the first id not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOwnerApplyInfoQuestionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This field is a child container looked up by id, separate from the private root, which has the
   * same class but is reached through getRoot.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemOwnerApplyInfoQuestionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnerApplyInfoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned row is detached and must be added to
    // a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnerApplyInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params, while the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_owner_apply_info_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnerApplyInfoQuestionBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // If item_layout is found but item_name is not, id is left at R.id.item_name, and that is
      // the name in the exception.
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout. Both children were already confirmed non-null, so
      // the fields are never null.
      return new ItemOwnerApplyInfoQuestionBinding((AutoLinearLayout) rootView, itemLayout,
          itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
