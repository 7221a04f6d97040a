/*
 * Binds the single RKAnimationImageView of the item_deliver_img layout inside its AutoLinearLayout
 * root. inflate builds the layout and calls bind. bind returns a binding only if the image is
 * found under the given root.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDeliverImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemDeliverImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliverImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that add the root to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliverImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deliver_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliverImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The block holds one lookup, so any path that reaches the throw below has id equal to
    // R.id.item_img.
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // If the root is any type other than AutoLinearLayout, this cast throws ClassCastException
      // before a binding exists.
      return new ItemDeliverImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
