/*
 * Exposes the call and cancel rows of the dialog_call_phone_artisan layout through a binding whose
 * root is an AutoLinearLayout. inflate builds the tree and hands it to bind. bind finds both rows
 * by id and constructs the binding only when both are present; otherwise it throws with the
 * resource name of the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCallPhoneArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layoutCall;

  @NonNull
  public final RKAnimationLinearLayout layoutCancle;

  private DialogCallPhoneArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layoutCall, @NonNull RKAnimationLinearLayout layoutCancle) {
    this.rootView = rootView;
    this.layoutCall = layoutCall;
    this.layoutCancle = layoutCancle;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallPhoneArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: null parent and no attaching, so the root gets no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallPhoneArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; calling with attachToParent true and a null parent
    // ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_call_phone_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallPhoneArtisanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout_call;
      RKAnimationLinearLayout layoutCall = rootView.findViewById(id);
      if (layoutCall == null) {
        break missingId;
      }

      id = R.id.layout_cancle;
      RKAnimationLinearLayout layoutCancle = rootView.findViewById(id);
      if (layoutCancle == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other type throws ClassCastException here, after
      // both lookups have already passed.
      return new DialogCallPhoneArtisanBinding((AutoLinearLayout) rootView, layoutCall,
          layoutCancle);
    }
    // If layout_call is missing, the break comes before layout_cancle is searched, so only the
    // first absent row is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
