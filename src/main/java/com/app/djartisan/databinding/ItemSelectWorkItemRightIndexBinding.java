/*
 * Binds the item_select_work_item_right_index layout, exposing an AutoRecyclerView list and a
 * title TextView under an AutoLinearLayout root. Both inflate overloads inflate the layout and
 * call bind, which looks up the list first and the title second and throws a NullPointerException
 * naming whichever is missing first.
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

public final class ItemSelectWorkItemRightIndexBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemTitle;

  private ItemSelectWorkItemRightIndexBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkItemRightIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkItemRightIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the root is added through addView, so
    // parent must be non-null then.
    View root = inflater.inflate(R.layout.item_select_work_item_right_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkItemRightIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the root must be an AutoLinearLayout for this cast
      // to hold.
      return new ItemSelectWorkItemRightIndexBinding((AutoLinearLayout) rootView, itemList, itemTitle);
    }
    // If item_list is absent, bind stops there without looking up item_title, and the message
    // names item_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
