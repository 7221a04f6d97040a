/*
 * Binds the item_refund_subsidy layout, which has three text views for state, time and address, an
 * action button, an item layout and a top line under an AutoLinearLayout root. inflate builds the
 * tree and optionally attaches it, then bind looks up the six children by id. bind throws naming
 * the first one missing and otherwise passes them all to the private constructor. The fields are
 * final, so an instance stays tied to the tree it was made from.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRefundSubsidyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final RKAnimationButton btnAction;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final View topLine;

  private ItemRefundSubsidyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView applyState, @NonNull TextView applyTime, @NonNull RKAnimationButton btnAction,
      @NonNull TextView houseAddress, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.applyState = applyState;
    this.applyTime = applyTime;
    this.btnAction = btnAction;
    this.houseAddress = houseAddress;
    this.itemLayout = itemLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, as addView is called on it; inflating
   * with false and adding here means the root is added exactly once, with LayoutParams from
   * parent.
   */
  @NonNull
  public static ItemRefundSubsidyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_subsidy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks apply_state, apply_time, btn_action, house_address, item_layout and top_line in order;
   * a view found under one of these ids but of another class fails the assignment with
   * ClassCastException instead.
   */
  @NonNull
  public static ItemRefundSubsidyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.apply_state;
      TextView applyState = rootView.findViewById(id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(id);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RKAnimationButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemRefundSubsidyBinding((AutoLinearLayout) rootView, applyState, applyTime,
          btnAction, houseAddress, itemLayout, topLine);
    }
    // For example, a row without house_address leaves id at R.id.house_address, and the message
    // carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
