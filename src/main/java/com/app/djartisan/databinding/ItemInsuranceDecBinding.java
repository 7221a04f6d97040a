/*
 * Binds an item_insurance_dec layout, exposing two text views beside its AutoLinearLayout root.
 * inflate creates the tree and passes it to bind, which finds both children before building the
 * binding and otherwise throws with the ID that was not found.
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

public final class ItemInsuranceDecBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  private ItemInsuranceDecBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemPosition) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceDecBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent because the view is added to it right after
    // inflation.
    View root = inflater.inflate(R.layout.item_insurance_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceDecBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be an AutoLinearLayout or this cast throws.
      return new ItemInsuranceDecBinding((AutoLinearLayout) rootView, itemName, itemPosition);
    }
    // If item_name resolves but item_position does not, id is R.id.item_position and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
