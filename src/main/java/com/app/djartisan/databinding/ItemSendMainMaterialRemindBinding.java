/*
 * Holds typed references to the views of the item_send_main_material_remind layout: an
 * AutoLinearLayout root, an AutoRecyclerView and a TextView. Both inflate overloads end in bind,
 * which can also take a root inflated elsewhere. bind looks up each required child by ID and
 * builds the instance only when every one is present; otherwise it throws.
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

@SuppressWarnings("ALL")
public final class ItemSendMainMaterialRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  private ItemSendMainMaterialRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSendMainMaterialRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, while parent
    // still shapes its layout params. The view is attached next only when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_send_main_material_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendMainMaterialRemindBinding bind(@NonNull View rootView) {
    int id;
    // id holds the lookup in progress, so a break leaves the first absent view's ID for the
    // message. For example, if item_list is found and item_name is absent, the break leaves id =
    // R.id.item_name.
    missingId: {
      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(R.id.item_list);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      return new ItemSendMainMaterialRemindBinding((AutoLinearLayout) rootView, itemList, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
