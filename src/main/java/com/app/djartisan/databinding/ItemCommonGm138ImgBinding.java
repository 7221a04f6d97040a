/*
 * Binds the item_common_gm_138_img layout: an AutoLinearLayout root containing one animated image
 * view. inflate produces the tree and passes it to bind. bind finds the image by the item_img id
 * and returns the holder, or throws a NullPointerException naming item_img if that id is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonGm138ImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as RKAnimationImageView, so the view with id item_img must be that class or a subclass.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemCommonGm138ImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemCommonGm138ImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree without a parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGm138ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; addView below does any attaching.
    View root = inflater.inflate(R.layout.item_common_gm_138_img, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGm138ImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be an AutoLinearLayout, or ClassCastException is
      // thrown.
      return new ItemCommonGm138ImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    // Reports the missing item_img by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
