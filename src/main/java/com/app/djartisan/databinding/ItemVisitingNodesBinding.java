/*
 * Inflates or wraps the item_visiting_nodes layout and binds its two children, an AutoRecyclerView
 * and a TextView, to public final fields. bind throws at once if either child is missing.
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

public final class ItemVisitingNodesBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Bound as a bare view. No adapter or layout manager is attached here, so callers set them
   * before items can appear.
   */
  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView tvTitle;

  private ItemVisitingNodesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imageList, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageList = imageList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitingNodesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitingNodesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater. A null parent with attachToParent
    // true throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_visiting_nodes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitingNodesBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // image_list is checked before tv_title, so if both are missing, only image_list is reported.
    missingId: {
      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root passed in is not an AutoLinearLayout, this cast throws ClassCastException.
      return new ItemVisitingNodesBinding((AutoLinearLayout) rootView, imageList, tvTitle);
    }
    // id holds the ID whose lookup triggered the break, so the message names that view by its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
