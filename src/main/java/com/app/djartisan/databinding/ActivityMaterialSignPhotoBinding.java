/*
 * Binds the activity_material_sign_photo layout, an AutoLinearLayout root holding two
 * AutoRecyclerView lists, to typed fields. inflate builds the tree and passes its root to bind.
 * bind resolves rv_placementImageList and then rv_send_photo, and either constructs the binding or
 * throws a NullPointerException naming the first missing id.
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

public final class ActivityMaterialSignPhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView rvPlacementImageList;

  @NonNull
  public final AutoRecyclerView rvSendPhoto;

  private ActivityMaterialSignPhotoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView rvPlacementImageList, @NonNull AutoRecyclerView rvSendPhoto) {
    this.rootView = rootView;
    this.rvPlacementImageList = rvPlacementImageList;
    this.rvSendPhoto = rvSendPhoto;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialSignPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaterialSignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies matching layout params. The attachment happens below, and
    // only then must parent be non-null.
    View root = inflater.inflate(R.layout.activity_material_sign_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaterialSignPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Looked up first, so if both lists are missing the error names this id.
      id = R.id.rv_placementImageList;
      AutoRecyclerView rvPlacementImageList = rootView.findViewById(id);
      if (rvPlacementImageList == null) {
        break missingId;
      }

      id = R.id.rv_send_photo;
      AutoRecyclerView rvSendPhoto = rootView.findViewById(id);
      if (rvSendPhoto == null) {
        break missingId;
      }

      // The cast requires the passed root to be an AutoLinearLayout; otherwise ClassCastException
      // is thrown.
      return new ActivityMaterialSignPhotoBinding((AutoLinearLayout) rootView,
          rvPlacementImageList, rvSendPhoto);
    }
    // id still holds the id of the failed lookup, which getResourceName turns into a readable name
    // for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
