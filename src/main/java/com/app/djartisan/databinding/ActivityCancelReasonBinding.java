/*
 * Gives typed access to the six named views of the activity_cancel_reason layout: two buttons, a
 * scroll container, a contact row with its mobile text, and the reason list. Inflation and binding
 * share one path. inflate builds the tree and calls bind, which looks up each id under the root in
 * a fixed order and builds the holder only once all six are found.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCancelReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnCall;

  @NonNull
  public final RKAnimationButton btnGiveUp;

  @NonNull
  public final MyScrollView labelLayout;

  @NonNull
  public final RKAnimationLinearLayout ownerContactLayout;

  @NonNull
  public final TextView ownerMobile;

  @NonNull
  public final AutoRecyclerView reasonList;

  private ActivityCancelReasonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnCall, @NonNull RKAnimationButton btnGiveUp,
      @NonNull MyScrollView labelLayout, @NonNull RKAnimationLinearLayout ownerContactLayout,
      @NonNull TextView ownerMobile, @NonNull AutoRecyclerView reasonList) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnGiveUp = btnGiveUp;
    this.labelLayout = labelLayout;
    this.ownerContactLayout = ownerContactLayout;
    this.ownerMobile = ownerMobile;
    this.reasonList = reasonList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params. The
    // addView call below then attaches it, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelReasonBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in field order, so when several views are missing, only the first one reached,
    // starting from btn_call, is named in the exception.
    missingId: {
      id = R.id.btn_call;
      RKAnimationButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_give_up;
      RKAnimationButton btnGiveUp = rootView.findViewById(id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.label_layout;
      MyScrollView labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.owner_contact_layout;
      RKAnimationLinearLayout ownerContactLayout = rootView.findViewById(id);
      if (ownerContactLayout == null) {
        break missingId;
      }

      id = R.id.owner_mobile;
      TextView ownerMobile = rootView.findViewById(id);
      if (ownerMobile == null) {
        break missingId;
      }

      id = R.id.reason_list;
      AutoRecyclerView reasonList = rootView.findViewById(id);
      if (reasonList == null) {
        break missingId;
      }

      // Reaching this line means every lookup returned non-null. The root itself must be an
      // AutoLinearLayout, or the cast throws.
      return new ActivityCancelReasonBinding((AutoLinearLayout) rootView, btnCall, btnGiveUp,
          labelLayout, ownerContactLayout, ownerMobile, reasonList);
    }
    // The int id is turned back into its full resource name, so the message names the layout entry
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
