/*
 * Binds the item_adjust_case_order layout, exposing its item_layout container and item_name text.
 * inflate builds the view tree, and bind checks both ids in turn. On the first id that is missing,
 * bind throws a NullPointerException with that id's resource name. A successful bind keeps the
 * AutoLinearLayout root for getRoot.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAdjustCaseOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemAdjustCaseOrderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdjustCaseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustCaseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToParent false at the inflater lets the root pick up
    // layout params suited to the parent without being added. The caller's flag then decides
    // whether addView runs.
    View root = inflater.inflate(R.layout.item_adjust_case_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustCaseOrderBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      // A null here means no view under the root, or the root itself, carries the id. Views that
      // are hidden or gone are still found.
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }
      // Order matters only for which id is reported. For example, with both ids missing the
      // message names item_layout, because item_name is never looked up.
      return new ItemAdjustCaseOrderBinding((AutoLinearLayout) rootView, itemLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
