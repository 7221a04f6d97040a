/*
 * Binds an item_construction_site_bill row, whose root is an RKAnimationLinearLayout, and exposes
 * three text views for address, amount and person. inflate creates the tree, and bind resolves the
 * three children and throws on the first one missing, so an instance always carries three non-null
 * views.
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

import androidx.viewbinding.ViewBinding;

public final class ItemConstructionSiteBillBinding implements ViewBinding {

  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvPerson;

  /**
   * All three views have the same type, so the argument order of the call in bind is the only
   * thing that ties each field to its id; swapped arguments would compile and mislabel the views.
   */
  private ItemConstructionSiteBillBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView tvAddress, @NonNull TextView tvAmount, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvAmount = tvAmount;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConstructionSiteBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConstructionSiteBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand only when asked; a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_construction_site_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConstructionSiteBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // Unlike most rows, this root is an RKAnimationLinearLayout, and a different root type in
      // the layout throws ClassCastException at this cast.
      return new ItemConstructionSiteBillBinding((RKAnimationLinearLayout) rootView, tvAddress,
          tvAmount, tvPerson);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
