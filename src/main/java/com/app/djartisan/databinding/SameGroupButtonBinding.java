/*
 * Binds a layout holding two RKAnimationButtons under an AutoLinearLayout root. inflate builds the
 * layout unattached, adds it to parent if asked, and passes the root to bind. bind looks up both
 * buttons by id and throws with the first absent id's name.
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

public final class SameGroupButtonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnCancel;

  @NonNull
  public final RKAnimationButton btnContinue;

  private SameGroupButtonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnCancel, @NonNull RKAnimationButton btnContinue) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameGroupButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameGroupButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.same_group_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameGroupButtonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // btn_cancel is checked first, so it is the one named if both buttons are absent.
    missingId: {
      id = R.id.btn_cancel;
      RKAnimationButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      RKAnimationButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      // Requires an AutoLinearLayout root for the cast.
      return new SameGroupButtonBinding((AutoLinearLayout) rootView, btnCancel, btnContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
