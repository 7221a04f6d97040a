/*
 * Binds the dialog_emergency_contact layout, whose only required child is configNow, an
 * RKAnimationButton. inflate builds the tree and passes its root to bind. bind returns the
 * binding, or throws a NullPointerException naming config_now when that view is absent.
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

public final class DialogEmergencyContactBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton configNow;

  private DialogEmergencyContactBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton configNow) {
    this.rootView = rootView;
    this.configNow = configNow;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it after the
    // unattached inflate.
    View root = inflater.inflate(R.layout.dialog_emergency_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEmergencyContactBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.config_now;
      RKAnimationButton configNow = rootView.findViewById(id);
      if (configNow == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so the layout's top view must be that class or
      // ClassCastException follows.
      return new DialogEmergencyContactBinding((AutoLinearLayout) rootView, configNow);
    }
    // Converts the id to its resource name so the message shows the id text rather than a bare
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
