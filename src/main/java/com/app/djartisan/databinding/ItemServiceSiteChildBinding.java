/*
 * Wraps one inflated item_service_site_child view tree and gives typed access to its root
 * AutoLinearLayout and to the three TextViews with IDs item_num, item_title and item_unit. Both
 * inflate overloads end in bind, and bind is the only caller of the private constructor, so every
 * instance has passed bind's lookup checks. The fields are final, so a binding stays tied to the
 * view tree it was built from.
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

public final class ItemServiceSiteChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemUnit;

  private ItemServiceSiteChildBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemNum,
      @NonNull TextView itemTitle, @NonNull TextView itemUnit) {
    this.rootView = rootView;
    this.itemNum = itemNum;
    this.itemTitle = itemTitle;
    this.itemUnit = itemUnit;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSiteChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSiteChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout params
    // here. The explicit addView below does the attaching, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_service_site_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSiteChildBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id always holds the ID being looked up, so a break leaves the first missing ID for the
    // message below. For example, if item_num and item_title resolve but item_unit does not, the
    // message names item_unit.
    missingId: {
      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_unit;
      TextView itemUnit = rootView.findViewById(id);
      if (itemUnit == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be an AutoLinearLayout. Any other root type
      // throws ClassCastException, even when all three children are found.
      return new ItemServiceSiteChildBinding((AutoLinearLayout) rootView, itemNum, itemTitle,
          itemUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
