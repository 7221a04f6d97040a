/*
 * Gives typed access to the four text views of the item_house_inspection layout, so callers look
 * each one up only once. Both inflate overloads build the view tree and pass it to bind, which
 * resolves every id in turn and only then constructs the holder. bind also works on a tree
 * inflated elsewhere. The fields are final and set in the private constructor, so an instance
 * always refers to the tree it was bound from.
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

public final class ItemHouseInspectionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNumberDesc;

  @NonNull
  public final TextView rightOperation;

  @NonNull
  public final TextView tvDelete;

  private ItemHouseInspectionBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNumberDesc, @NonNull TextView rightOperation,
      @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNumberDesc = itemNumberDesc;
    this.rightOperation = rightOperation;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the item root rather than the
    // parent, while a non-null parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.item_house_inspection, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_number_desc;
      TextView itemNumberDesc = rootView.findViewById(id);
      if (itemNumberDesc == null) {
        break missingId;
      }

      id = R.id.right_operation;
      TextView rightOperation = rootView.findViewById(id);
      if (rightOperation == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemHouseInspectionBinding((AutoLinearLayout) rootView, itemName, itemNumberDesc,
          rightOperation, tvDelete);
    }
    // Example: if item_name is found but item_number_desc is not, id holds R.id.item_number_desc
    // and the message ends with a name like package:id/item_number_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
