/*
 * Wraps one inflated item_wh_inspect_house layout and exposes its five child views as typed final
 * fields. Inflation goes through either inflate method into bind, and bind checks each ID before
 * the private constructor runs, so a returned binding never holds a null view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWhInspectHouseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnQualifiedSum;

  @NonNull
  public final RKAnimationButton btnUnqualifiedSum;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSquare;

  /**
   * This constructor is private, so bind is the only way to create an instance and every field is
   * already non-null when it is stored.
   */
  private ItemWhInspectHouseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnQualifiedSum, @NonNull RKAnimationButton btnUnqualifiedSum,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemSquare) {
    this.rootView = rootView;
    this.btnQualifiedSum = btnQualifiedSum;
    this.btnUnqualifiedSum = btnUnqualifiedSum;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemSquare = itemSquare;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhInspectHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only for layout parameters, and attachment is left to addView.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ItemWhInspectHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wh_inspect_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhInspectHouseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The first missing ID stops the checks. For example, if btn_qualified_sum is found but
    // btn_unqualified_sum is not, id remains R.id.btn_unqualified_sum for the error path.
    missingId: {
      id = R.id.btn_qualified_sum;
      // The found view is cast to RKAnimationButton on assignment, so a different view class under
      // this ID throws ClassCastException.
      RKAnimationButton btnQualifiedSum = rootView.findViewById(id);
      if (btnQualifiedSum == null) {
        break missingId;
      }

      id = R.id.btn_unqualified_sum;
      RKAnimationButton btnUnqualifiedSum = rootView.findViewById(id);
      if (btnUnqualifiedSum == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_square;
      TextView itemSquare = rootView.findViewById(id);
      if (itemSquare == null) {
        break missingId;
      }

      // All five views are present. The root must be an AutoLinearLayout, or this cast throws.
      return new ItemWhInspectHouseBinding((AutoLinearLayout) rootView, btnQualifiedSum,
          btnUnqualifiedSum, itemLayout, itemName, itemSquare);
    }
    // The reported name comes from id, which holds the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
