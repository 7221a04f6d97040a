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

import androidx.viewbinding.ViewBinding;

/**
 * Holds an animated linear layout and three texts from the item_closed_order layout, each found by
 * its own id.
 */
public final class ItemClosedOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Must be an RKAnimationLinearLayout or subclass, since the lookup is assigned to that type.
   */
  @NonNull
  public final RKAnimationLinearLayout item;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPerson;

  private ItemClosedOrderBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationLinearLayout item,
      @NonNull TextView tvAddress, @NonNull TextView tvNumber, @NonNull TextView tvPerson) {
    this.rootView = rootView;
    this.item = item;
    this.tvAddress = tvAddress;
    this.tvNumber = tvNumber;
    this.tvPerson = tvPerson;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClosedOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to shape layout params or receive the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClosedOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false, so the view is never added twice even when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_closed_order, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClosedOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // Checks run item, tv_address, tv_number, tv_person. If tv_number and tv_person are both
      // missing, the message names tv_number.
      id = R.id.item;
      RKAnimationLinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type throws ClassCastException.
      return new ItemClosedOrderBinding((AutoLinearLayout) rootView, item, tvAddress, tvNumber,
          tvPerson);
    }
    // id is the one from the lookup that just failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
