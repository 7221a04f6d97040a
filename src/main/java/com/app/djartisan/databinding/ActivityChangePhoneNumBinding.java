/*
 * Binds the activity_change_phone_num layout, exposing its button and phone-number text as typed
 * fields next to the AutoLinearLayout root. inflate builds the tree, and bind checks both ids in
 * order and throws, naming the first one that is missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityChangePhoneNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butChange;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so instances only come from bind, which has already found both views.
   */
  private ActivityChangePhoneNumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butChange, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.butChange = butChange;
    this.tvPhone = tvPhone;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // but_change is checked before tv_phone, so if both are absent only but_change is named.
    missingId: {
      id = R.id.but_change;
      RKAnimationButton butChange = rootView.findViewById(id);
      if (butChange == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityChangePhoneNumBinding((AutoLinearLayout) rootView, butChange, tvPhone);
    }
    // Reports the missing view by its full resource name rather than by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
