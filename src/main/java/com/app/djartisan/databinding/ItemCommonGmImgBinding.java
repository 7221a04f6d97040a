/*
 * Wraps the item_common_gm_img layout, an AutoLinearLayout root with one animated image view under
 * the id item_img. inflate builds the tree and hands it to bind. bind finds that image and
 * constructs the holder, or throws a NullPointerException naming item_img when it is absent.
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

public final class ItemCommonGmImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The view with id item_img must be an RKAnimationImageView or subclass for bind to assign it.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemCommonGmImgBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonGmImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree with no parent; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonGmImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation, and attaching is left to addView.
    View root = inflater.inflate(R.layout.item_common_gm_img, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonGmImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's root is an AutoLinearLayout.
      return new ItemCommonGmImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    // item_img is the only lookup, so its resource name is the only one this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
