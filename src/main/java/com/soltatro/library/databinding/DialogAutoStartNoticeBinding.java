/*
 * Binds the dialog_auto_start_notice layout to an object holding its root and two
 * RKAnimationButton fields, leftBut and rightBut. The inflate overloads create the tree and pass
 * it to bind. bind finds both buttons by id, left_but before right_but, and throws a
 * NullPointerException naming the first absent id; otherwise it wraps the root and both buttons in
 * a new instance.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogAutoStartNoticeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton leftBut;

  @NonNull
  public final RKAnimationButton rightBut;

  /**
   * The constructor is private, so instances exist only after bind has found both buttons.
   */
  private DialogAutoStartNoticeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton leftBut, @NonNull RKAnimationButton rightBut) {
    this.rootView = rootView;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoStartNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoStartNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind sees the inflated root even when a parent is
    // supplied. Passing true with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auto_start_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoStartNoticeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // Each break leaves the block with id pointing at the button that was not found. If both
    // buttons are missing, left_but is reported because it is checked first.
    missingId: {
      id = R.id.left_but;
      RKAnimationButton leftBut = (RKAnimationButton) rootView.findViewById(id);
      if (leftBut == null) {
        break missingId;
      }

      id = R.id.right_but;
      RKAnimationButton rightBut = (RKAnimationButton) rootView.findViewById(id);
      if (rightBut == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be an AutoLinearLayout.
      return new DialogAutoStartNoticeBinding((AutoLinearLayout) rootView, leftBut, rightBut);
    }
    // Resolves the numeric id into its resource name so the message names the absent button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
