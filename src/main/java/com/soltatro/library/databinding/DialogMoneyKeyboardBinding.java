/*
 * Binds the dialog_money_keyboard layout, exposing keyboard_layout, the keys num_00 through
 * num_09, num_point, num_confirm and num_delete as typed fields. bind finds each id under the root
 * in field-name order and builds the object only when all fourteen lookups succeed. Otherwise it
 * throws a NullPointerException naming the first missing id. The inflate overloads inflate the
 * layout and hand its root to bind.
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

public final class DialogMoneyKeyboardBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Container of the keys, held separately from the root returned by getRoot.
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
  public final RKAnimationButton numConfirm;

  /**
   * Declared as RKAnimationLinearLayout, unlike the other keys, which are RKAnimationButton, so
   * code handling all keys alike can rely only on what both share as View subclasses, such as
   * click listeners.
   */
  @NonNull
  public final RKAnimationLinearLayout numDelete;

  @NonNull
  public final RKAnimationButton numPoint;

  private DialogMoneyKeyboardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout keyboardLayout, @NonNull RKAnimationButton num00,
      @NonNull RKAnimationButton num01, @NonNull RKAnimationButton num02,
      @NonNull RKAnimationButton num03, @NonNull RKAnimationButton num04,
      @NonNull RKAnimationButton num05, @NonNull RKAnimationButton num06,
      @NonNull RKAnimationButton num07, @NonNull RKAnimationButton num08,
      @NonNull RKAnimationButton num09, @NonNull RKAnimationButton numConfirm,
      @NonNull RKAnimationLinearLayout numDelete, @NonNull RKAnimationButton numPoint) {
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
    this.numConfirm = numConfirm;
    this.numDelete = numDelete;
    this.numPoint = numPoint;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoneyKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's root rather than the parent; with
    // attachToParent true the root is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_money_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMoneyKeyboardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still naming the view that was missing,
    // skipping the return.
    missingId: {
      id = R.id.keyboard_layout;
      AutoLinearLayout keyboardLayout = rootView.findViewById(id);
      if (keyboardLayout == null) {
        break missingId;
      }

      // Example: if num_05 is absent, keyboard_layout and num_00 through num_04 are found, id
      // becomes R.id.num_05, and the exception names that resource; the keys after it are never
      // looked up.
      id = R.id.num_00;
      RKAnimationButton num00 = rootView.findViewById(id);
      if (num00 == null) {
        break missingId;
      }

      id = R.id.num_01;
      RKAnimationButton num01 = rootView.findViewById(id);
      if (num01 == null) {
        break missingId;
      }

      id = R.id.num_02;
      RKAnimationButton num02 = rootView.findViewById(id);
      if (num02 == null) {
        break missingId;
      }

      id = R.id.num_03;
      RKAnimationButton num03 = rootView.findViewById(id);
      if (num03 == null) {
        break missingId;
      }

      id = R.id.num_04;
      RKAnimationButton num04 = rootView.findViewById(id);
      if (num04 == null) {
        break missingId;
      }

      id = R.id.num_05;
      RKAnimationButton num05 = rootView.findViewById(id);
      if (num05 == null) {
        break missingId;
      }

      id = R.id.num_06;
      RKAnimationButton num06 = rootView.findViewById(id);
      if (num06 == null) {
        break missingId;
      }

      id = R.id.num_07;
      RKAnimationButton num07 = rootView.findViewById(id);
      if (num07 == null) {
        break missingId;
      }

      id = R.id.num_08;
      RKAnimationButton num08 = rootView.findViewById(id);
      if (num08 == null) {
        break missingId;
      }

      id = R.id.num_09;
      RKAnimationButton num09 = rootView.findViewById(id);
      if (num09 == null) {
        break missingId;
      }

      id = R.id.num_confirm;
      RKAnimationButton numConfirm = rootView.findViewById(id);
      if (numConfirm == null) {
        break missingId;
      }

      id = R.id.num_delete;
      // The generic findViewById casts to RKAnimationLinearLayout, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      RKAnimationLinearLayout numDelete = rootView.findViewById(id);
      if (numDelete == null) {
        break missingId;
      }

      id = R.id.num_point;
      RKAnimationButton numPoint = rootView.findViewById(id);
      if (numPoint == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null; the root is cast to AutoLinearLayout
      // here, so a root of another type fails only after the lookups.
      return new DialogMoneyKeyboardBinding((AutoLinearLayout) rootView, keyboardLayout, num00,
          num01, num02, num03, num04, num05, num06, num07, num08, num09, numConfirm, numDelete,
          numPoint);
    }
    // id still holds the failing id, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
