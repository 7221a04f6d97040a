/*
 * Binds the item_bill_title_431 layout, an AutoLinearLayout root with two TextViews, bill_title
 * and set_common_use_title. inflate passes the new root to bind, which checks both IDs before
 * building the instance.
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

public final class ItemBillTitle431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Both fields are TextView, so the type checks cannot tell them apart; only the IDs decide which
   * is which.
   */
  @NonNull
  public final TextView billTitle;

  @NonNull
  public final TextView setCommonUseTitle;

  private ItemBillTitle431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView billTitle, @NonNull TextView setCommonUseTitle) {
    this.rootView = rootView;
    this.billTitle = billTitle;
    this.setCommonUseTitle = setCommonUseTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillTitle431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillTitle431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends LayoutParams here; addView attaches afterwards and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_title_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillTitle431Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Checked before set_common_use_title, so if both are missing the error names bill_title.
      id = R.id.bill_title;
      TextView billTitle = rootView.findViewById(id);
      if (billTitle == null) {
        break missingId;
      }

      id = R.id.set_common_use_title;
      TextView setCommonUseTitle = rootView.findViewById(id);
      if (setCommonUseTitle == null) {
        break missingId;
      }

      return new ItemBillTitle431Binding((AutoLinearLayout) rootView, billTitle, setCommonUseTitle);
    }
    // Reached only after a failed lookup, with id still holding that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
