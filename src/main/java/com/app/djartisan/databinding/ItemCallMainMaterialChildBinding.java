/*
 * Binds the item_call_main_material_child layout to a holder for its AutoLinearLayout root and
 * three required children: a select icon, a content text and a layout. Both inflate overloads pass
 * their new tree to bind. bind finds the children by id and then either builds the holder or
 * throws, so a returned holder never has a null field.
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

public final class ItemCallMainMaterialChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoLinearLayout itemLayout;

  private ItemCallMainMaterialChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull TextView itemContent,
      @NonNull AutoLinearLayout itemLayout) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Hands off with a null parent and attachToParent false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallMainMaterialChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_main_material_child, parent, false);
    // The view is added here rather than inside inflater.inflate, so both paths reach the same
    // bind call. With attachToParent true and a null parent, this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallMainMaterialChildBinding bind(@NonNull View rootView) {
    int id;
    // The block is left at the first absent view in the order icon_select, item_content,
    // item_layout, and id still holds that view's id for the message below.
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      return new ItemCallMainMaterialChildBinding((AutoLinearLayout) rootView, iconSelect,
          itemContent, itemLayout);
    }
    // getResourceName turns the numeric id back into its resource name, ending in id/item_content
    // for example, so the NullPointerException says which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
