/*
 * Gives typed access to the activity_view_no_pass_reason layout: an AutoRecyclerView at img_list
 * and a TextView at item_reason, stored with the AutoLinearLayout root. inflate reads the layout,
 * adds it to the parent only when asked, and passes the inflated view to bind. bind requires both
 * IDs to be present before it builds the instance, and otherwise throws.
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

public final class ActivityViewNoPassReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView itemReason;

  private ActivityViewNoPassReasonBinding(@NonNull AutoLinearLayout rootView,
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
  public static ActivityViewNoPassReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewNoPassReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout parameters here; it is not attached, so the result is the
    // inflated root that bind expects.
    View root = inflater.inflate(R.layout.activity_view_no_pass_reason, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewNoPassReasonBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      // img_list is checked before item_reason, so if both are missing the exception names
      // img_list.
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

      // The cast means bind accepts only an AutoLinearLayout root; a root of another type throws
      // ClassCastException even when both children exist.
      return new ActivityViewNoPassReasonBinding((AutoLinearLayout) rootView, imgList, itemReason);
    }
    // id still holds the value set just before the failed lookup, which is what lets the message
    // name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
