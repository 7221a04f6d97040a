package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Binding for R.layout.view_amount_step, the stepper of AmountStepView: a decrease button, the
 * amount and an increase button, each button holding its icon.
 */
public final class ViewAmountStepBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoRelativeLayout leftDecrease;

  @NonNull
  public final AutoRelativeLayout rightIncrease;

  @NonNull
  public final TextView tvAmount;

  private ViewAmountStepBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull AutoRelativeLayout leftDecrease,
      @NonNull AutoRelativeLayout rightIncrease, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.leftDecrease = leftDecrease;
    this.rightIncrease = rightIncrease;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAmountStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAmountStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_amount_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAmountStepBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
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

      id = R.id.tvAmount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ViewAmountStepBinding((AutoLinearLayout) rootView, iconLeft, iconRight,
          leftDecrease, rightIncrease, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
