/*
 * Binds the item_service_process_question layout to a typed holder of a container, a recycler list
 * and a name label. inflate loads the layout and gives its root to bind, which finds the three
 * views by ID and builds the holder only when all exist; otherwise it throws with the absent
 * view's name.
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
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceProcessQuestionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  private ItemServiceProcessQuestionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull AutoRecyclerView itemList, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProcessQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached variant: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProcessQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_process_question, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the root is added only after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProcessQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // id is set before every lookup so a break leaves it naming the absent view; a layout
      // lacking item_list reports item_list, not item_layout.
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; the root must be an AutoLinearLayout for this
      // cast.
      return new ItemServiceProcessQuestionBinding((AutoLinearLayout) rootView, itemLayout,
          itemList, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
