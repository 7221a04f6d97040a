/*
 * Inflates the item_upload_completion_space layout and binds a delete container, a bottom line
 * container, a photo recycler list and a name text view under an AutoLinearLayout root. The
 * inflate overloads delegate to bind. bind finds each child by id and calls the private
 * constructor only when all four are present.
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

public final class ItemUploadCompletionSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout deleteLayout;

  @NonNull
  public final AutoLinearLayout lineBottom;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  @NonNull
  public final TextView spaceName;

  private ItemUploadCompletionSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout deleteLayout, @NonNull AutoLinearLayout lineBottom,
      @NonNull AutoRecyclerView rvPhotos, @NonNull TextView spaceName) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.lineBottom = lineBottom;
    this.rvPhotos = rvPhotos;
    this.spaceName = spaceName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadCompletionSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadCompletionSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; addView below attaches it only on request, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_upload_completion_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadCompletionSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks delete_layout, line_bottom, rv_photos, then space_name. The first one missing ends
    // the block, and the later ones are never looked up.
    missingId: {
      id = R.id.delete_layout;
      AutoLinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      AutoLinearLayout lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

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

      return new ItemUploadCompletionSpaceBinding((AutoLinearLayout) rootView, deleteLayout,
          lineBottom, rvPhotos, spaceName);
    }
    // Turns the failing id into its resource name for the message. An id these resources do not
    // know throws Resources.NotFoundException before the NullPointerException is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
