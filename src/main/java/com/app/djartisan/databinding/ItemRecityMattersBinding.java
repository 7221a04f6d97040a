/*
 * Wraps the item_recity_matters layout: an AutoLinearLayout root holding an item_line view, name
 * and spec text views and the work_item_list recycler view. Both inflate overloads inflate the
 * layout and pass the root to bind. bind resolves each child by id and returns a binding only when
 * all four exist. Otherwise it throws a NullPointerException naming the first missing id.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemRecityMattersBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final AutoRecyclerView workItemList;

  private ItemRecityMattersBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull TextView itemSpec,
      @NonNull AutoRecyclerView workItemList) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.workItemList = workItemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecityMattersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecityMattersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply the layout's own width and height params even when
    // not attaching; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_recity_matters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecityMattersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookup order is item_line, item_name, item_spec, work_item_list. The first null breaks out
      // of the labelled block with its id recorded, so the remaining views are not searched.
      View itemLine = rootView.findViewById(R.id.item_line);
      if (itemLine == null) {
        id = R.id.item_line;
        break missingId;
      }

      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        id = R.id.item_spec;
        break missingId;
      }

      AutoRecyclerView workItemList = rootView.findViewById(R.id.work_item_list);
      if (workItemList == null) {
        id = R.id.work_item_list;
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast demands an AutoLinearLayout root.
      return new ItemRecityMattersBinding((AutoLinearLayout) rootView, itemLine, itemName,
          itemSpec, workItemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
