/*
 * Binds the activity_view_verify_call_refuse_reason layout to two typed fields: an
 * AutoRecyclerView at img_list and a TextView at item_reason, stored with the AutoLinearLayout
 * root. Each inflate overload ends in bind. bind builds the instance only when both IDs resolve,
 * and otherwise throws, naming the first one that did not.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityViewVerifyCallRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView itemReason;

  private ActivityViewVerifyCallRefuseReasonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imgList, @NonNull TextView itemReason) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.itemReason = itemReason;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVerifyCallRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent means the inflated root carries no container layout parameters until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVerifyCallRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Keeping attachToRoot false makes the
    // inflater return the inflated root that bind needs.
    View root = inflater.inflate(R.layout.activity_view_verify_call_refuse_reason, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVerifyCallRefuseReasonBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // img_list comes first, so when both views are absent the error names img_list rather than
      // item_reason.
      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout root; any other root type throws ClassCastException
      // even when both children are present.
      return new ActivityViewVerifyCallRefuseReasonBinding((AutoLinearLayout) rootView, imgList,
          itemReason);
    }
    // id keeps the value from the failed step, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
