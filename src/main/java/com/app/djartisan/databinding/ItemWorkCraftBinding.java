/*
 * Wraps the item_work_craft layout so callers get typed fields for its bottom line, data layout,
 * list and two text views instead of looking them up by id. Both inflate methods end in bind, and
 * bind can also be called on a view inflated elsewhere. bind hands the views to the private
 * constructor only after every lookup succeeds, so no field is ever null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkCraftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to this type only after all lookups have
   * succeeded.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RKAnimationLinearLayout dataLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView typeName;

  private ItemWorkCraftBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull RKAnimationLinearLayout dataLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView typeDesc, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dataLayout = dataLayout;
    this.itemList = itemList;
    this.typeDesc = typeDesc;
    this.typeName = typeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkCraftBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is done below,
    // and attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_work_craft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkCraftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.data_layout;
      RKAnimationLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = rootView.findViewById(id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemWorkCraftBinding((AutoLinearLayout) rootView, bottomLine, dataLayout, itemList,
          typeDesc, typeName);
    }
    // Each break leaves id at the view that was not found, so with item_list missing the message
    // names item_list, and type_desc and type_name are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
