/*
 * Binds a list row holding a content text, a nested recycler list, a name, a time and a divider
 * view, checking all five children once. Inflation goes through bind, which resolves the children
 * in id-name order and stops at the first one that is absent. The error message then carries that
 * id's resource name instead of the raw integer. Every public field is final and non-null after
 * construction, so code holding an instance can read them freely.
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

public final class ItemOtherLookMainMaterialRemindChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTime;

  /**
   * This field is typed as a plain View and found without a cast, so a view of any kind with the
   * top_line id passes the check.
   */
  @NonNull
  public final View topLine;

  private ItemOtherLookMainMaterialRemindChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull AutoRecyclerView itemList, @NonNull TextView itemName,
      @NonNull TextView itemTime, @NonNull View topLine) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemTime = itemTime;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, so the returned root is not
    // attached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below attaches the root at most once. The caller must
    // supply a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_other_look_main_material_remind_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChildBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // Because lookups run in this fixed order, a root lacking both item_time and top_line
      // reports item_time, which is checked first.
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_list;
      // A view with this id that is not an AutoRecyclerView fails with ClassCastException rather
      // than with the missing-view message.
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = (TextView) rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemOtherLookMainMaterialRemindChildBinding((AutoLinearLayout) rootView,
          itemContent, itemList, itemName, itemTime, topLine);
    }
    // getResourceName turns the int id into its package:type/entry form, so the failure reads as a
    // layout name, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
