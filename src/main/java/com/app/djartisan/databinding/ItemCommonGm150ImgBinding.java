/*
 * Binds the item_common_gm_150_img layout: an AutoLinearLayout root holding one animated image
 * view under the id item_img. inflate creates the tree and calls bind. bind looks up the image and
 * returns the holder, or throws a NullPointerException carrying the missing id's resource name.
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

public final class ItemCommonGm150ImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The lookup result is assigned to RKAnimationImageView, so the view behind item_img must be of
   * that type.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemCommonGm150ImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemCommonGm150ImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGm150ImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false in this call, so the parent never receives the view twice.
    View root = inflater.inflate(R.layout.item_common_gm_150_img, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGm150ImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout throws ClassCastException at this cast.
      return new ItemCommonGm150ImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    // The failing id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
