/*
 * Binds the text-input row layout, which has the same two text-view ids as the plain text row, to
 * typed fields. inflate builds the tree, optionally adds it to a parent, and hands it to bind.
 * bind looks up each child by id in a fixed order and throws on the first one missing; if none is
 * missing it returns a new instance holding the root and both children.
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

public final class ItemApphispacedetailsTextInputBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvContentModuleInfo;

  @NonNull
  public final TextView tvHouseModuleInfo;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private ItemApphispacedetailsTextInputBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemApphispacedetailsTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApphispacedetailsTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to size the root's layout params; attaching is done by hand
    // below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_apphispacedetails_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApphispacedetailsTextInputBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException if the layout's root is not an AutoLinearLayout.
      return new ItemApphispacedetailsTextInputBinding((AutoLinearLayout) rootView,
          tvContentModuleInfo, tvHouseModuleInfo);
    }
    // id holds whichever lookup failed. For example, a missing tv_content_module_info breaks out
    // before the second lookup runs, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
