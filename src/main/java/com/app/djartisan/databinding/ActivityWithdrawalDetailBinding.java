/*
 * Turns the activity_withdrawal_detail layout into a holder for its root AutoLinearLayout and ten
 * descendants: six TextViews and four AutoLinearLayouts. Each inflate overload produces the view
 * tree and passes it to bind. Bind looks up every id, fails fast on the first absent one, and only
 * then calls the private constructor. Callers keep the returned object and read its final fields;
 * no field is ever reassigned or null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityWithdrawalDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to install as the content view or to add to a container.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout failReasonLayout;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final AutoLinearLayout numLayout;

  @NonNull
  public final AutoLinearLayout stateLayout;

  @NonNull
  public final AutoLinearLayout stateTime;

  /**
   * Private, so instances exist only through bind, which has already verified each argument is
   * non-null.
   */
  private ActivityWithdrawalDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout failReasonLayout, @NonNull TextView itemNum, @NonNull TextView itemPrice,
      @NonNull TextView itemReason, @NonNull TextView itemRemark, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull AutoLinearLayout numLayout, @NonNull AutoLinearLayout stateLayout,
      @NonNull AutoLinearLayout stateTime) {
    this.rootView = rootView;
    this.failReasonLayout = failReasonLayout;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemReason = itemReason;
    this.itemRemark = itemRemark;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.numLayout = numLayout;
    this.stateLayout = stateLayout;
    this.stateTime = stateTime;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout params from XML are ignored at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides LayoutParams; attachToRoot is false so that root is the
    // layout's top view, which bind then expects.
    View root = inflater.inflate(R.layout.activity_withdrawal_detail, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and stops at the first one missing.
    int id;
    // Breaking out of this label skips the constructor call and lands on the throw, with id left
    // at the lookup that failed. For example, if fail_reason_layout and item_num are present but
    // item_price is not, the exception names item_price, and item_reason onward are not checked.
    missingId: {
      id = R.id.fail_reason_layout;
      AutoLinearLayout failReasonLayout = rootView.findViewById(id);
      if (failReasonLayout == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.num_layout;
      AutoLinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      AutoLinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_time;
      AutoLinearLayout stateTime = rootView.findViewById(id);
      if (stateTime == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is an AutoLinearLayout; a different type
      // throws ClassCastException.
      return new ActivityWithdrawalDetailBinding((AutoLinearLayout) rootView, failReasonLayout,
          itemNum, itemPrice, itemReason, itemRemark, itemState, itemTime, numLayout, stateLayout,
          stateTime);
    }
    // Resolving the id to its resource name makes the NullPointerException message identify the
    // view, for example by its entry name, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
