/*
 * Wraps the item_call_brand_like layout: a category name text and an AutoRecyclerView for a nested
 * list of brands. inflate creates the views and bind checks that both ids resolve before building
 * the immutable binding returned to callers.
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

public final class ItemCallBrandLikeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView categoryName;

  @NonNull
  public final AutoRecyclerView rvBrand;

  private ItemCallBrandLikeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView categoryName, @NonNull AutoRecyclerView rvBrand) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.rvBrand = rvBrand;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is set, the root is
    // added to it separately.
    View root = inflater.inflate(R.layout.item_call_brand_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBrandLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      // Reached only once category_name has resolved. If rv_brand is missing, id still holds
      // rv_brand when the block is left, so the error names it.
      id = R.id.rv_brand;
      AutoRecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout.
      return new ItemCallBrandLikeBinding((AutoLinearLayout) rootView, categoryName, rvBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
