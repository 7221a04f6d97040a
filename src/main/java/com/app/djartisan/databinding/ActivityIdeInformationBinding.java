/*
 * Binds the activity_ide_information layout. The inflate overloads inflate it and hand the root to
 * bind, which resolves an RKAnimationButton and two EditText fields and returns them in one object
 * with final fields. bind checks the views in the order but_sure, et_idcard, et_name, so when
 * several are absent the exception names the earliest of them.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityIdeInformationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butSure;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  private ActivityIdeInformationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butSure, @NonNull EditText etIdcard, @NonNull EditText etName) {
    this.rootView = rootView;
    this.butSure = butSure;
    this.etIdcard = etIdcard;
    this.etName = etName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdeInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdeInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ide_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdeInformationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.but_sure;
      RKAnimationButton butSure = rootView.findViewById(id);
      if (butSure == null) {
        break missingId;
      }

      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // The cast assumes the root is an AutoLinearLayout. A root of another type passed to bind
      // raises ClassCastException here, after all three lookups have succeeded.
      return new ActivityIdeInformationBinding((AutoLinearLayout) rootView, butSure, etIdcard,
          etName);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
