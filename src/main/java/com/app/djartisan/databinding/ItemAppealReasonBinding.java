/*
 * Binds the item_appeal_reason layout, looking up two child views by id. The third field, layout,
 * is the root itself. bind checks each lookup in order and throws with the name of the first id
 * that is absent. Both inflate overloads hand the new root to bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAppealReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  /**
   * Holds the same object that getRoot returns, so a change made through either reference affects
   * one view.
   */
  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final TextView tvInfo;

  private ItemAppealReasonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull AutoLinearLayout layout, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.layout = layout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done below, so bind sees this layout's root
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_appeal_reason, parent, false);
    // Parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      // The root view itself is the "layout" view.
      AutoLinearLayout layout = (AutoLinearLayout) rootView;

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      // If icon_select is absent, the missing-view exception is thrown first. Otherwise a root of
      // the wrong type already fails at the cast for layout, before tv_info is looked up.
      return new ItemAppealReasonBinding((AutoLinearLayout) rootView, iconSelect, layout, tvInfo);
    }
    // Turns the stored id into its resource name, such as one ending in id/tv_info, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
