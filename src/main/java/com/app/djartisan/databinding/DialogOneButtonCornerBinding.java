/*
 * Binds the dialog_one_button_corner layout to typed fields: an AutoLinearLayout root with one
 * button and a message text view. inflate builds the tree, and bind resolves both children by id,
 * throwing a NullPointerException that names the first one missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogOneButtonCornerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton but;

  @NonNull
  public final TextView dialogMessage;

  private DialogOneButtonCornerBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton but,
      @NonNull TextView dialogMessage) {
    this.rootView = rootView;
    this.but = but;
    this.dialogMessage = dialogMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOneButtonCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOneButtonCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_one_button_corner, parent, false);
    // Attaching by hand after inflation keeps root as the inflated view; attachToParent true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOneButtonCornerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.but;
      RKAnimationButton but = rootView.findViewById(R.id.but);
      if (but == null) {
        break missingId;
      }

      id = R.id.dialog_message;
      TextView dialogMessage = rootView.findViewById(R.id.dialog_message);
      if (dialogMessage == null) {
        break missingId;
      }

      // The cast requires the layout's outer element to be an AutoLinearLayout; any other type
      // throws ClassCastException.
      return new DialogOneButtonCornerBinding((AutoLinearLayout) rootView, but, dialogMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by a NullPointerException, not a resource error, and its message
    // ends with the view's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
