/*
 * Collects the views of the account flow detail layout into one object with a typed field for
 * each, so callers reach every row without doing their own lookups. Either inflate overload builds
 * the layout and hands its root to bind, or a caller can pass an already inflated root straight to
 * bind. bind checks that all fifteen required views exist and stores them together with the root.
 * Once constructed, the instance never changes, and getRoot returns the same root object that bind
 * received.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityAccountFlowDetailBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; every public field is a view found by id
   * from this root.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public field is set once by the constructor from a lookup in bind, so none of them is
   * null once an instance exists.
   */
  @NonNull
  public final AutoLinearLayout addressLayout;

  @NonNull
  public final AutoLinearLayout failReasonLayout;

  @NonNull
  public final TextView itemAddress;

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
  public final TextView itemType;

  @NonNull
  public final AutoLinearLayout numLayout;

  @NonNull
  public final AutoLinearLayout remarkLayout;

  @NonNull
  public final AutoLinearLayout seeRelatedFlow;

  @NonNull
  public final AutoLinearLayout stateLayout;

  @NonNull
  public final AutoLinearLayout timeLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references and does no lookups of its own.
   */
  private ActivityAccountFlowDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout addressLayout, @NonNull AutoLinearLayout failReasonLayout,
      @NonNull TextView itemAddress, @NonNull TextView itemNum, @NonNull TextView itemPrice,
      @NonNull TextView itemReason, @NonNull TextView itemRemark, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull TextView itemType, @NonNull AutoLinearLayout numLayout,
      @NonNull AutoLinearLayout remarkLayout, @NonNull AutoLinearLayout seeRelatedFlow,
      @NonNull AutoLinearLayout stateLayout, @NonNull AutoLinearLayout timeLayout) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.failReasonLayout = failReasonLayout;
    this.itemAddress = itemAddress;
    this.itemNum = itemNum;
    this.itemPrice = itemPrice;
    this.itemReason = itemReason;
    this.itemRemark = itemRemark;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemType = itemType;
    this.numLayout = numLayout;
    this.remarkLayout = remarkLayout;
    this.seeRelatedFlow = seeRelatedFlow;
    this.stateLayout = stateLayout;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build LayoutParams from, so
   * it is inflated without them.
   */
  @NonNull
  public static ActivityAccountFlowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountFlowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root get
    // LayoutParams from that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_account_flow_detail, parent, false);
    // Whenever attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAccountFlowDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // A break at the first null lookup leaves the labeled block and skips the return; views after
    // that one are never looked up.
    missingId: {
      // id is assigned before each lookup, so after a break it names the lookup that just failed;
      // if address_layout is absent, the block ends here and the message names address_layout.
      id = R.id.address_layout;
      AutoLinearLayout addressLayout = rootView.findViewById(R.id.address_layout);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.fail_reason_layout;
      AutoLinearLayout failReasonLayout = rootView.findViewById(R.id.fail_reason_layout);
      if (failReasonLayout == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(R.id.item_address);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(R.id.item_num);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(R.id.item_price);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(R.id.item_reason);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(R.id.item_remark);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(R.id.item_time);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(R.id.item_type);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.num_layout;
      AutoLinearLayout numLayout = rootView.findViewById(R.id.num_layout);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.remark_layout;
      AutoLinearLayout remarkLayout = rootView.findViewById(R.id.remark_layout);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.see_related_flow;
      AutoLinearLayout seeRelatedFlow = rootView.findViewById(R.id.see_related_flow);
      if (seeRelatedFlow == null) {
        break missingId;
      }

      id = R.id.state_layout;
      AutoLinearLayout stateLayout = rootView.findViewById(R.id.state_layout);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.time_layout;
      AutoLinearLayout timeLayout = rootView.findViewById(R.id.time_layout);
      if (timeLayout == null) {
        break missingId;
      }

      // The root itself is cast to AutoLinearLayout; a root of any other type fails here with
      // ClassCastException rather than the missing-view exception.
      return new ActivityAccountFlowDetailBinding((AutoLinearLayout) rootView, addressLayout,
          failReasonLayout, itemAddress, itemNum, itemPrice, itemReason, itemRemark, itemState,
          itemTime, itemType, numLayout, remarkLayout, seeRelatedFlow, stateLayout, timeLayout);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable name such as package:id/time_layout instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, which keeps the @NonNull promise of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
