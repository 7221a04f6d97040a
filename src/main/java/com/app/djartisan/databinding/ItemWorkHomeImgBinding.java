/*
 * Binds the item_work_home_img layout, whose only required child is an animated image view. Both
 * inflate overloads call bind, which returns a binding only when that view is found under the
 * root.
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

public final class ItemWorkHomeImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemWorkHomeImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkHomeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_work_home_img, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkHomeImgBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not an AutoLinearLayout.
      return new ItemWorkHomeImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    // With only one lookup, reaching here always means item_img was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
