/*
 * Keeps typed references to the rvPhotos list and the spaceName TextView of an inflated
 * item_details_completion_space layout. The inflate overloads create the tree and pass it to bind.
 * bind looks up both IDs in order and builds the object, or throws and names the first one
 * missing.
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

public final class ItemDetailsCompletionSpaceBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot for adding to a container.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView spaceName;

  private ItemDetailsCompletionSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.rvPhotos = rvPhotos;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsCompletionSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCompletionSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false so the layout root is returned. When attachToParent is true, the
    // root is added by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_details_completion_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout that contains both IDs. rv_photos must be an
   * AutoRecyclerView, or its assignment throws ClassCastException.
   */
  @NonNull
  public static ItemDetailsCompletionSpaceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      id = R.id.space_name;
      TextView spaceName = rootView.findViewById(id);
      if (spaceName == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null.
      return new ItemDetailsCompletionSpaceBinding((AutoLinearLayout) rootView, rvPhotos,
          spaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
