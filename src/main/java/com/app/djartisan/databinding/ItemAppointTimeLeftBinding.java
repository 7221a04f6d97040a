/*
 * Binds a one-button row layout to a typed field, so callers get the button without an id lookup.
 * inflate builds the tree and passes it to bind. bind throws if item_name cannot be found;
 * otherwise it wraps the root and button in a new instance.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAppointTimeLeftBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemName;

  /**
   * Private, so the button is guaranteed non-null by the lookup in bind.
   */
  private ItemAppointTimeLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointTimeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appoint_time_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointTimeLeftBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_name;
      RKAnimationButton itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ItemAppointTimeLeftBinding((AutoLinearLayout) rootView, itemName);
    }
    // With only one lookup, id here is always R.id.item_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
