/*
 * Keeps typed references to the address TextView and the imgCover ImageView of an inflated
 * item_details_completion_address_and_cover layout. Both inflate overloads build the tree and pass
 * it to bind. bind looks up the two IDs in order and calls the private constructor. bind throws
 * and names the missing ID if either lookup fails.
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

public final class ItemDetailsCompletionAddressAndCoverBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView imgCover;

  private ItemDetailsCompletionAddressAndCoverBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView address, @NonNull ImageView imgCover) {
    this.rootView = rootView;
    this.address = address;
    this.imgCover = imgCover;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent layout params.
   */
  @NonNull
  public static ItemDetailsCompletionAddressAndCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsCompletionAddressAndCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so it returns the layout root. When attachToParent is true, the
    // root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_details_completion_address_and_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout, or the cast throws ClassCastException, and it must
   * contain both IDs.
   */
  @NonNull
  public static ItemDetailsCompletionAddressAndCoverBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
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

      // Reached only when both views were found.
      return new ItemDetailsCompletionAddressAndCoverBinding((AutoLinearLayout) rootView, address,
          imgCover);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
