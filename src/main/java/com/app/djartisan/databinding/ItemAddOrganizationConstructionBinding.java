/*
 * Gives typed access to the tv_title TextView of the item_add_organization_construction layout,
 * whose root is an AutoLinearLayout. Callers use either inflate overload, or call bind on a view
 * they already have; bind is the one place that checks the view exists and builds the instance.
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

public final class ItemAddOrganizationConstructionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  private ItemAddOrganizationConstructionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddOrganizationConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the layout's root element are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddOrganizationConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_add_organization_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddOrganizationConstructionBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The cast assumes the bound view is an AutoLinearLayout; any other root type fails here
      // with a ClassCastException rather than the missing-view error.
      return new ItemAddOrganizationConstructionBinding((AutoLinearLayout) rootView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
