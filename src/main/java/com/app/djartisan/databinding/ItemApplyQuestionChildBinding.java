/*
 * Binds a selectable option row, a selection icon, an inner layout and a name text, to typed
 * fields. The two inflate overloads produce the view tree and delegate to bind. bind looks up
 * icon_select, item_layout and item_name in that order and throws naming the first id it cannot
 * find. If all three are found, it returns an instance that holds them with the root.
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

public final class ItemApplyQuestionChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  /**
   * Only bind calls this, and only after every lookup has returned a view.
   */
  private ItemApplyQuestionChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyQuestionChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyQuestionChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; the add happens below when requested, and a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_apply_question_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyQuestionChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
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

      // The root cast throws ClassCastException for any layout root other than AutoLinearLayout.
      return new ItemApplyQuestionChildBinding((AutoLinearLayout) rootView, iconSelect, itemLayout,
          itemName);
    }
    // If icon_select is missing, the break happens before the other lookups run, so id is
    // R.id.icon_select and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
