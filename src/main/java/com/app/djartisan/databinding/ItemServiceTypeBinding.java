/*
 * Binds the item_service_type view tree, whose only required child is the RKAnimationButton with
 * ID btn_type. Inflating through either overload or calling bind directly gives a binding whose
 * root and button are both non-null.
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

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnType;

  private ItemServiceTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType) {
    this.rootView = rootView;
    this.btnType = btnType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    // Attaching is done by hand after an inflation that never attaches. This keeps the parent's
    // layout params while the return value is still the item root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // With a single required child, any failure in bind names btn_type.
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or this cast throws ClassCastException after
      // the button lookup has already succeeded.
      return new ItemServiceTypeBinding((AutoLinearLayout) rootView, btnType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
