/*
 * Gives typed access to the two text views of one row layout, so callers skip repeated id lookups.
 * Both inflate overloads build the view tree and pass it to bind. bind checks each required child
 * in turn and throws at the first one that is absent; otherwise it wraps the root and both
 * children in a new instance with final fields.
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

public final class ItemApphispacedetailsTextBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvContentModuleInfo;

  @NonNull
  public final TextView tvHouseModuleInfo;

  /**
   * Private, so every instance comes from bind, which has already checked that each view is
   * non-null.
   */
  private ItemApphispacedetailsTextBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvContentModuleInfo, @NonNull TextView tvHouseModuleInfo) {
    this.rootView = rootView;
    this.tvContentModuleInfo = tvContentModuleInfo;
    this.tvHouseModuleInfo = tvHouseModuleInfo;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApphispacedetailsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApphispacedetailsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent and
    // leaves the add to the next step; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_apphispacedetails_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApphispacedetailsTextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content_module_info;
      TextView tvContentModuleInfo = rootView.findViewById(id);
      if (tvContentModuleInfo == null) {
        break missingId;
      }

      id = R.id.tv_house_module_info;
      TextView tvHouseModuleInfo = rootView.findViewById(id);
      if (tvHouseModuleInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoLinearLayout, or it throws
      // ClassCastException.
      return new ItemApphispacedetailsTextBinding((AutoLinearLayout) rootView, tvContentModuleInfo,
          tvHouseModuleInfo);
    }
    // Reached only through a break. If tv_content_module_info is found but tv_house_module_info is
    // not, id still holds R.id.tv_house_module_info, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
