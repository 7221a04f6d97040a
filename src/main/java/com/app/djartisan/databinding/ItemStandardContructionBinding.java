/*
 * Wraps the item_standard_contruction layout: an AutoLinearLayout root with one AutoRecyclerView
 * with id img_list. The inflate overloads inflate that layout and pass the root to bind. bind
 * resolves the list and returns a holder whose two fields are final and non-null, or throws
 * NullPointerException naming img_list when the list is missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemStandardContructionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imgList;

  private ItemStandardContructionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imgList) {
    this.rootView = rootView;
    this.imgList = imgList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardContructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment; the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardContructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_standard_contruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardContructionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The target type is inferred from this variable, so a view with id img_list that is not an
      // AutoRecyclerView throws ClassCastException here instead of being reported as missing.
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        id = R.id.img_list;
        break missingId;
      }
      return new ItemStandardContructionBinding((AutoLinearLayout) rootView, imgList);
    }
    // Only reached after the break, so id always holds img_list's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
