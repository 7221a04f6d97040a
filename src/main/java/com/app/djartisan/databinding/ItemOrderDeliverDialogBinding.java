/*
 * Binds the small item_order_deliver_dialog layout, an AutoLinearLayout root holding two text
 * views. Both inflate overloads end in bind, which finds the two views by id and throws, naming
 * the first one that is missing.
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

public final class ItemOrderDeliverDialogBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  private ItemOrderDeliverDialogBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliverDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliverDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root; addView then attaches it,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_deliver_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliverDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // With only two lookups, the exception names item_name if that view is absent, and names
    // item_spec only when item_name was found.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(R.id.item_spec);
      if (itemSpec == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so bind accepts only views whose class matches the
      // layout's root element.
      return new ItemOrderDeliverDialogBinding((AutoLinearLayout) rootView, itemName, itemSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
