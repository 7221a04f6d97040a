/*
 * Creates or wraps the item_verify_call layout and exposes its eight named children as public
 * final fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * each child in a fixed order and either builds the binding from all of them or throws, naming the
 * first one it could not find. The fields are final, so they point at the same views for the life
 * of the binding.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemVerifyCallBinding implements ViewBinding {
  /**
   * Kept private; getRoot() is the only way to read it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final TextView billType;

  @NonNull
  public final RKAnimationButton btnFromDispatch;

  @NonNull
  public final RKAnimationButton btnFromSteward;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView sendTime;

  @NonNull
  public final TextView verifyState;

  private ItemVerifyCallBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView artisanName,
      @NonNull TextView billType, @NonNull RKAnimationButton btnFromDispatch,
      @NonNull RKAnimationButton btnFromSteward, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView sendTime, @NonNull TextView verifyState) {
    this.rootView = rootView;
    this.artisanName = artisanName;
    this.billType = billType;
    this.btnFromDispatch = btnFromDispatch;
    this.btnFromSteward = btnFromSteward;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.sendTime = sendTime;
    this.verifyState = verifyState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerifyCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root without LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerifyCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, and the root is added by hand
    // below. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_verify_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerifyCallBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The lookup order decides which ID is reported when several are missing. If both bill_type
    // and send_time are absent, the break at bill_type comes first, so only bill_type is named.
    missingId: {
      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.bill_type;
      TextView billType = rootView.findViewById(id);
      if (billType == null) {
        break missingId;
      }

      id = R.id.btn_from_dispatch;
      RKAnimationButton btnFromDispatch = rootView.findViewById(id);
      if (btnFromDispatch == null) {
        break missingId;
      }

      id = R.id.btn_from_steward;
      RKAnimationButton btnFromSteward = rootView.findViewById(id);
      if (btnFromSteward == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.send_time;
      TextView sendTime = rootView.findViewById(id);
      if (sendTime == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      // If the given root is not an AutoLinearLayout, this cast throws ClassCastException after
      // all eight lookups have succeeded.
      return new ItemVerifyCallBinding((AutoLinearLayout) rootView, artisanName, billType,
          btnFromDispatch, btnFromSteward, itemLayout, itemName, sendTime, verifyState);
    }
    // getResourceName gives the full name: the package, a colon, then id/ and the entry, for
    // example id/verify_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
