/*
 * Holds typed references to the act_cost_simple layout: an AutoRelativeLayout root, a frame
 * layout, four bottom AutoLinearLayouts, the rv_menu AutoRecyclerView and three total TextViews.
 * The inflate overloads build the view tree and pass it to bind. bind searches the root and its
 * descendants for the nine children one by one and builds the holder only if all are found. The
 * constructor is private, so bind is the only way to get an instance and callers can use each
 * field without null checks.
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
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActCostSimpleBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoFrameLayout frameLayout;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoLinearLayout layoutBottomTotalOtherPrice;

  @NonNull
  public final AutoLinearLayout layoutBottomTotalPrice;

  @NonNull
  public final AutoLinearLayout layoutBottomTotalSubsidyPrice;

  @NonNull
  public final AutoRecyclerView rvMenu;

  @NonNull
  public final TextView totalOtherPrice;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalSubsidyPrice;

  /**
   * Takes views that are already resolved, in the same order bind looks them up, and does no
   * checking of its own.
   */
  private ActCostSimpleBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoFrameLayout frameLayout, @NonNull AutoLinearLayout layoutBottom,
      @NonNull AutoLinearLayout layoutBottomTotalOtherPrice,
      @NonNull AutoLinearLayout layoutBottomTotalPrice,
      @NonNull AutoLinearLayout layoutBottomTotalSubsidyPrice,
      @NonNull AutoRecyclerView rvMenu, @NonNull TextView totalOtherPrice,
      @NonNull TextView totalPrice, @NonNull TextView totalSubsidyPrice) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.layoutBottom = layoutBottom;
    this.layoutBottomTotalOtherPrice = layoutBottomTotalOtherPrice;
    this.layoutBottomTotalPrice = layoutBottomTotalPrice;
    this.layoutBottomTotalSubsidyPrice = layoutBottomTotalSubsidyPrice;
    this.rvMenu = rvMenu;
    this.totalOtherPrice = totalOtherPrice;
    this.totalPrice = totalPrice;
    this.totalSubsidyPrice = totalSubsidyPrice;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCostSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCostSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly; the parent only supplies layout parameters.
    // The addView call below does the attaching, so a true attachToParent requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_cost_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCostSimpleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes the id it is about to look up before searching, so at a break id names
    // exactly the missing view. For example, if every view is present except total_price, seven
    // lookups succeed, id becomes R.id.total_price, and the exception reports that resource name.
    missingId: {
      id = R.id.frame_layout;
      AutoFrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_total_other_price;
      AutoLinearLayout layoutBottomTotalOtherPrice = rootView.findViewById(id);
      if (layoutBottomTotalOtherPrice == null) {
        break missingId;
      }

      id = R.id.layout_bottom_total_price;
      AutoLinearLayout layoutBottomTotalPrice = rootView.findViewById(id);
      if (layoutBottomTotalPrice == null) {
        break missingId;
      }

      id = R.id.layout_bottom_total_subsidy_price;
      AutoLinearLayout layoutBottomTotalSubsidyPrice = rootView.findViewById(id);
      if (layoutBottomTotalSubsidyPrice == null) {
        break missingId;
      }

      id = R.id.rv_menu;
      AutoRecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.total_other_price;
      TextView totalOtherPrice = rootView.findViewById(id);
      if (totalOtherPrice == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_subsidy_price;
      TextView totalSubsidyPrice = rootView.findViewById(id);
      if (totalSubsidyPrice == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A layout whose root is not an AutoRelativeLayout
      // fails here with ClassCastException.
      return new ActCostSimpleBinding((AutoRelativeLayout) rootView, frameLayout, layoutBottom,
          layoutBottomTotalOtherPrice, layoutBottomTotalPrice, layoutBottomTotalSubsidyPrice,
          rvMenu, totalOtherPrice, totalPrice, totalSubsidyPrice);
    }
    // getResourceName turns the numeric id into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
