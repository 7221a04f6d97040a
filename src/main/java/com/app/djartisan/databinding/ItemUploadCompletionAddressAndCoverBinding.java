/*
 * Inflates the item_upload_completion_address_and_cover layout and binds an address text view, a
 * cover image and two containers under an AutoLinearLayout root. Both inflate overloads pass their
 * inflated root to bind. bind looks up all four children and builds the object only when none is
 * null. The fields are final and set once in the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemUploadCompletionAddressAndCoverBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final AutoLinearLayout updateLayout;

  @NonNull
  public final AutoLinearLayout uploadCover;

  private ItemUploadCompletionAddressAndCoverBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView imgCover, @NonNull AutoLinearLayout updateLayout,
      @NonNull AutoLinearLayout uploadCover) {
    this.rootView = rootView;
    this.address = address;
    this.imgCover = imgCover;
    this.updateLayout = updateLayout;
    this.uploadCover = uploadCover;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadCompletionAddressAndCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadCompletionAddressAndCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. A non-null parent only supplies layout params
    // unless attachToParent asks for addView, and that case fails without a parent.
    View root = inflater.inflate(R.layout.item_upload_completion_address_and_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadCompletionAddressAndCoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is address, img_cover, update_layout, upload_cover. A missing img_cover stops the
    // checks there, with id equal to R.id.img_cover.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.img_cover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.update_layout;
      AutoLinearLayout updateLayout = rootView.findViewById(id);
      if (updateLayout == null) {
        break missingId;
      }

      id = R.id.upload_cover;
      AutoLinearLayout uploadCover = rootView.findViewById(id);
      if (uploadCover == null) {
        break missingId;
      }

      // All four lookups succeeded, so every public field receives a non-null view.
      return new ItemUploadCompletionAddressAndCoverBinding((AutoLinearLayout) rootView, address,
          imgCover, updateLayout, uploadCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
