/*
 * Binds the amount-editor layout view_amount_optimize_cart: an EditText for the amount, two icons,
 * and decrease and increase containers under an RKAnimationLinearLayout root. Both inflate
 * overloads pass the new tree to bind, which resolves the five children by id in a fixed order.
 * When all five are found, it builds the binding. If any is missing, it throws a
 * NullPointerException with that child's resource name.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewAmountOptimizeCartBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoRelativeLayout leftDecrease;

  @NonNull
  public final AutoRelativeLayout rightIncrease;

  /**
   * The same object as rootView: bind assigns the cast root to this field, so rootLayout and
   * getRoot always return one instance.
   */
  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  /**
   * Private; bind supplies five looked-up children and passes the cast root twice, as rootView and
   * as rootLayout.
   */
  private ViewAmountOptimizeCartBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull EditText etAmount, @NonNull ImageView iconLeft, @NonNull ImageView iconRight,
      @NonNull AutoRelativeLayout leftDecrease, @NonNull AutoRelativeLayout rightIncrease,
      @NonNull RKAnimationLinearLayout rootLayout) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftDecrease = leftDecrease;
    this.rightIncrease = rightIncrease;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the layout root is returned, and it gets layout params
    // from the parent when one is given.
    View root = inflater.inflate(R.layout.view_amount_optimize_cart, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountOptimizeCartBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // A null lookup breaks out of this block with id still naming the child just searched. The
    // code after the block turns that id into the error message.
    missingId: {
      id = R.id.etAmount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      // If etAmount exists but icon_left and icon_right are both absent, binding stops here and
      // the message names icon_left only.
      id = R.id.icon_left;
      ImageView iconLeft = rootView.findViewById(id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.left_decrease;
      AutoRelativeLayout leftDecrease = rootView.findViewById(id);
      if (leftDecrease == null) {
        break missingId;
      }

      id = R.id.right_increase;
      AutoRelativeLayout rightIncrease = rootView.findViewById(id);
      if (rightIncrease == null) {
        break missingId;
      }

      // The root gets no id lookup. It is taken as-is and cast, so a root that is not an
      // RKAnimationLinearLayout fails here with ClassCastException.
      RKAnimationLinearLayout rootLayout = (RKAnimationLinearLayout) rootView;

      return new ViewAmountOptimizeCartBinding((RKAnimationLinearLayout) rootView, etAmount,
          iconLeft, iconRight, leftDecrease, rightIncrease, rootLayout);
    }
    // getResourceName yields the package:type/entry form, so a missing etAmount child is reported
    // by that name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
