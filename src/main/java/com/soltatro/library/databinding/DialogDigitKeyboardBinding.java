/*
 * Binds the dialog_digit_keyboard layout to one object that holds its root plus sixteen child
 * views. These are a keyboard container, ten buttons num_00 to num_09, and the back, confirm,
 * delete, next and point controls. Both inflate overloads hand the tree to bind. bind resolves
 * every view by id in a fixed order and builds the object only when all sixteen are present.
 * Callers then read the public final fields instead of searching the tree again.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogDigitKeyboardBinding implements ViewBinding {
  /**
   * This is the root of the inflated tree and is returned by getRoot. It is kept private, while
   * the children are exposed through the public fields.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This view is found by id inside the root. If the root itself carries keyboard_layout,
   * findViewById returns the root, and both references point to the same object.
   */
  @NonNull
  public final AutoLinearLayout keyboardLayout;

  @NonNull
  public final RKAnimationButton num00;

  @NonNull
  public final RKAnimationButton num01;

  @NonNull
  public final RKAnimationButton num02;

  @NonNull
  public final RKAnimationButton num03;

  @NonNull
  public final RKAnimationButton num04;

  @NonNull
  public final RKAnimationButton num05;

  @NonNull
  public final RKAnimationButton num06;

  @NonNull
  public final RKAnimationButton num07;

  @NonNull
  public final RKAnimationButton num08;

  @NonNull
  public final RKAnimationButton num09;

  @NonNull
  public final RKAnimationButton numBack;

  @NonNull
  public final RKAnimationButton numConfirm;

  /**
   * This is the only control typed as RKAnimationLinearLayout rather than RKAnimationButton. The
   * layout must declare num_delete with a type assignable to it, or the cast in bind fails.
   */
  @NonNull
  public final RKAnimationLinearLayout numDelete;

  @NonNull
  public final RKAnimationButton numNext;

  @NonNull
  public final RKAnimationButton numPoint;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * of the seventeen arguments for null.
   */
  private DialogDigitKeyboardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout keyboardLayout, @NonNull RKAnimationButton num00,
      @NonNull RKAnimationButton num01, @NonNull RKAnimationButton num02, @NonNull RKAnimationButton num03,
      @NonNull RKAnimationButton num04, @NonNull RKAnimationButton num05, @NonNull RKAnimationButton num06,
      @NonNull RKAnimationButton num07, @NonNull RKAnimationButton num08, @NonNull RKAnimationButton num09,
      @NonNull RKAnimationButton numBack, @NonNull RKAnimationButton numConfirm,
      @NonNull RKAnimationLinearLayout numDelete, @NonNull RKAnimationButton numNext,
      @NonNull RKAnimationButton numPoint) {
    this.rootView = rootView;
    this.keyboardLayout = keyboardLayout;
    this.num00 = num00;
    this.num01 = num01;
    this.num02 = num02;
    this.num03 = num03;
    this.num04 = num04;
    this.num05 = num05;
    this.num06 = num06;
    this.num07 = num07;
    this.num08 = num08;
    this.num09 = num09;
    this.numBack = numBack;
    this.numConfirm = numConfirm;
    this.numDelete = numDelete;
    this.numNext = numNext;
    this.numPoint = numPoint;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent, which means no container-derived layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDigitKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here and done by addView below, so the value passed to bind is always
    // the inflated root and never the parent.
    View root = inflater.inflate(R.layout.dialog_digit_keyboard, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDigitKeyboardBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its id.
    int id;
    // The label lets any failed lookup jump past the constructor call. id keeps the value last
    // assigned, which is the id of the missing view.
    missingId: {
      id = R.id.keyboard_layout;
      AutoLinearLayout keyboardLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first missing id is reported. If num_05 and
      // num_point are both absent, the message names num_05. num_point shows up only on a later
      // bind, after num_05 is added to the layout.
      id = R.id.num_00;
      RKAnimationButton num00 = (RKAnimationButton) rootView.findViewById(id);
      if (num00 == null) {
        break missingId;
      }

      id = R.id.num_01;
      RKAnimationButton num01 = (RKAnimationButton) rootView.findViewById(id);
      if (num01 == null) {
        break missingId;
      }

      id = R.id.num_02;
      RKAnimationButton num02 = (RKAnimationButton) rootView.findViewById(id);
      if (num02 == null) {
        break missingId;
      }

      id = R.id.num_03;
      RKAnimationButton num03 = (RKAnimationButton) rootView.findViewById(id);
      if (num03 == null) {
        break missingId;
      }

      id = R.id.num_04;
      RKAnimationButton num04 = (RKAnimationButton) rootView.findViewById(id);
      if (num04 == null) {
        break missingId;
      }

      id = R.id.num_05;
      RKAnimationButton num05 = (RKAnimationButton) rootView.findViewById(id);
      if (num05 == null) {
        break missingId;
      }

      id = R.id.num_06;
      RKAnimationButton num06 = (RKAnimationButton) rootView.findViewById(id);
      if (num06 == null) {
        break missingId;
      }

      id = R.id.num_07;
      RKAnimationButton num07 = (RKAnimationButton) rootView.findViewById(id);
      if (num07 == null) {
        break missingId;
      }

      id = R.id.num_08;
      RKAnimationButton num08 = (RKAnimationButton) rootView.findViewById(id);
      if (num08 == null) {
        break missingId;
      }

      id = R.id.num_09;
      RKAnimationButton num09 = (RKAnimationButton) rootView.findViewById(id);
      if (num09 == null) {
        break missingId;
      }

      id = R.id.num_back;
      RKAnimationButton numBack = (RKAnimationButton) rootView.findViewById(id);
      if (numBack == null) {
        break missingId;
      }

      id = R.id.num_confirm;
      RKAnimationButton numConfirm = (RKAnimationButton) rootView.findViewById(id);
      if (numConfirm == null) {
        break missingId;
      }

      id = R.id.num_delete;
      // If the layout uses a different view class here, the cast throws ClassCastException instead
      // of reaching the missing-id message. The same holds for every other cast in this block.
      RKAnimationLinearLayout numDelete = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (numDelete == null) {
        break missingId;
      }

      id = R.id.num_next;
      RKAnimationButton numNext = (RKAnimationButton) rootView.findViewById(id);
      if (numNext == null) {
        break missingId;
      }

      id = R.id.num_point;
      RKAnimationButton numPoint = (RKAnimationButton) rootView.findViewById(id);
      if (numPoint == null) {
        break missingId;
      }

      // This is reached only after all sixteen lookups succeed. The root cast throws
      // ClassCastException unless the layout's top element is an AutoLinearLayout.
      return new DialogDigitKeyboardBinding((AutoLinearLayout) rootView, keyboardLayout, num00,
          num01, num02, num03, num04, num05, num06, num07, num08, num09, numBack, numConfirm,
          numDelete, numNext, numPoint);
    }
    // getResourceName gives the full name of the id, including package and type, so the message
    // identifies which element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
