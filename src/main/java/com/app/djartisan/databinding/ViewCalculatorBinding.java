/*
 * Holds references to twenty RKAnimationButtons and two TextViews inside an AutoLinearLayout root.
 * inflate builds the layout unattached, adds it to parent when asked, then hands the root to bind.
 * bind resolves all twenty-two children by id in the same order as the fields, and stops at the
 * first absent one, throwing with that id's resource name. All references are final and assigned
 * once by the private constructor. Listeners and text updates are left to callers, which reach the
 * views through these public fields.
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

public final class ViewCalculatorBinding implements ViewBinding {
  /**
   * The inflated root from bind, returned by getRoot for adding to a window or container.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton backIndex;

  @NonNull
  public final RKAnimationButton changeValue;

  @NonNull
  public final RKAnimationButton clear;

  @NonNull
  public final RKAnimationButton copyResult;

  /**
   * Digits are ten separate fields rather than an array, so any code handling all digits must
   * reference num0 through num9 individually.
   */
  @NonNull
  public final RKAnimationButton num0;

  @NonNull
  public final RKAnimationButton num1;

  @NonNull
  public final RKAnimationButton num2;

  @NonNull
  public final RKAnimationButton num3;

  @NonNull
  public final RKAnimationButton num4;

  @NonNull
  public final RKAnimationButton num5;

  @NonNull
  public final RKAnimationButton num6;

  @NonNull
  public final RKAnimationButton num7;

  @NonNull
  public final RKAnimationButton num8;

  @NonNull
  public final RKAnimationButton num9;

  @NonNull
  public final RKAnimationButton numPoint;

  /**
   * The five op fields are plain button references like the rest; no behaviour is attached to them
   * here.
   */
  @NonNull
  public final RKAnimationButton opDivide;

  @NonNull
  public final RKAnimationButton opEquals;

  @NonNull
  public final RKAnimationButton opMultiply;

  @NonNull
  public final RKAnimationButton opPlus;

  @NonNull
  public final RKAnimationButton opSubtract;

  /**
   * Both display fields are TextViews, so whatever finds them under their ids must be a TextView
   * or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView showContent;

  @NonNull
  public final TextView showOpContent;

  /**
   * Parameter order matches both the field order and the argument order in bind. Because twenty of
   * the parameters share one type, swapping two arguments would still compile but would wire a
   * field to the wrong button.
   */
  private ViewCalculatorBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton backIndex, @NonNull RKAnimationButton changeValue,
      @NonNull RKAnimationButton clear, @NonNull RKAnimationButton copyResult,
      @NonNull RKAnimationButton num0, @NonNull RKAnimationButton num1,
      @NonNull RKAnimationButton num2, @NonNull RKAnimationButton num3,
      @NonNull RKAnimationButton num4, @NonNull RKAnimationButton num5,
      @NonNull RKAnimationButton num6, @NonNull RKAnimationButton num7,
      @NonNull RKAnimationButton num8, @NonNull RKAnimationButton num9,
      @NonNull RKAnimationButton numPoint, @NonNull RKAnimationButton opDivide,
      @NonNull RKAnimationButton opEquals, @NonNull RKAnimationButton opMultiply,
      @NonNull RKAnimationButton opPlus, @NonNull RKAnimationButton opSubtract,
      @NonNull TextView showContent, @NonNull TextView showOpContent) {
    this.rootView = rootView;
    this.backIndex = backIndex;
    this.changeValue = changeValue;
    this.clear = clear;
    this.copyResult = copyResult;
    this.num0 = num0;
    this.num1 = num1;
    this.num2 = num2;
    this.num3 = num3;
    this.num4 = num4;
    this.num5 = num5;
    this.num6 = num6;
    this.num7 = num7;
    this.num8 = num8;
    this.num9 = num9;
    this.numPoint = numPoint;
    this.opDivide = opDivide;
    this.opEquals = opEquals;
    this.opMultiply = opMultiply;
    this.opPlus = opPlus;
    this.opSubtract = opSubtract;
    this.showContent = showContent;
    this.showOpContent = showOpContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root and not the parent.
    View root = inflater.inflate(R.layout.view_calculator, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalculatorBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported by name.
    int id;
    // Twenty-two lookups share one exit: any null breaks to the throw after the block, with id
    // still holding the id that failed.
    missingId: {
      // backIndex is checked first, so if several views are absent, the message names the earliest
      // in this sequence.
      id = R.id.backIndex;
      RKAnimationButton backIndex = rootView.findViewById(id);
      if (backIndex == null) {
        break missingId;
      }

      id = R.id.changeValue;
      RKAnimationButton changeValue = rootView.findViewById(id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.clear;
      RKAnimationButton clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.copyResult;
      RKAnimationButton copyResult = rootView.findViewById(id);
      if (copyResult == null) {
        break missingId;
      }

      // Digits are checked in ascending order; if num3 alone is absent, num0 to num2 were found
      // before the break.
      id = R.id.num0;
      RKAnimationButton num0 = rootView.findViewById(id);
      if (num0 == null) {
        break missingId;
      }

      id = R.id.num1;
      RKAnimationButton num1 = rootView.findViewById(id);
      if (num1 == null) {
        break missingId;
      }

      id = R.id.num2;
      RKAnimationButton num2 = rootView.findViewById(id);
      if (num2 == null) {
        break missingId;
      }

      id = R.id.num3;
      RKAnimationButton num3 = rootView.findViewById(id);
      if (num3 == null) {
        break missingId;
      }

      id = R.id.num4;
      RKAnimationButton num4 = rootView.findViewById(id);
      if (num4 == null) {
        break missingId;
      }

      id = R.id.num5;
      RKAnimationButton num5 = rootView.findViewById(id);
      if (num5 == null) {
        break missingId;
      }

      id = R.id.num6;
      RKAnimationButton num6 = rootView.findViewById(id);
      if (num6 == null) {
        break missingId;
      }

      id = R.id.num7;
      RKAnimationButton num7 = rootView.findViewById(id);
      if (num7 == null) {
        break missingId;
      }

      id = R.id.num8;
      RKAnimationButton num8 = rootView.findViewById(id);
      if (num8 == null) {
        break missingId;
      }

      id = R.id.num9;
      RKAnimationButton num9 = rootView.findViewById(id);
      if (num9 == null) {
        break missingId;
      }

      // numPoint is checked after all ten digits and before the five op buttons.
      id = R.id.numPoint;
      RKAnimationButton numPoint = rootView.findViewById(id);
      if (numPoint == null) {
        break missingId;
      }

      id = R.id.opDivide;
      RKAnimationButton opDivide = rootView.findViewById(id);
      if (opDivide == null) {
        break missingId;
      }

      id = R.id.opEquals;
      RKAnimationButton opEquals = rootView.findViewById(id);
      if (opEquals == null) {
        break missingId;
      }

      id = R.id.opMultiply;
      RKAnimationButton opMultiply = rootView.findViewById(id);
      if (opMultiply == null) {
        break missingId;
      }

      id = R.id.opPlus;
      RKAnimationButton opPlus = rootView.findViewById(id);
      if (opPlus == null) {
        break missingId;
      }

      id = R.id.opSubtract;
      RKAnimationButton opSubtract = rootView.findViewById(id);
      if (opSubtract == null) {
        break missingId;
      }

      // The two TextViews are checked last, so a missing display view is only reported once every
      // button was found.
      id = R.id.showContent;
      TextView showContent = rootView.findViewById(id);
      if (showContent == null) {
        break missingId;
      }

      id = R.id.showOpContent;
      TextView showOpContent = rootView.findViewById(id);
      if (showOpContent == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the root must be an AutoLinearLayout or
      // the cast throws.
      return new ViewCalculatorBinding((AutoLinearLayout) rootView, backIndex, changeValue, clear,
          copyResult, num0, num1, num2, num3, num4, num5, num6, num7, num8, num9, numPoint,
          opDivide, opEquals, opMultiply, opPlus, opSubtract, showContent, showOpContent);
    }
    // id is the last value assigned before the break, so the name given is that of the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
