/*
 * Binds the item_his_case_img layout, whose single required child is an animated image view.
 * inflate builds the tree and calls bind. bind either wraps the root with that image or throws,
 * naming the image's id.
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

public final class ItemHisCaseImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemHisCaseImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemHisCaseImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisCaseImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls parent.addView directly, so it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_his_case_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisCaseImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout; any other class
      // throws ClassCastException.
      return new ItemHisCaseImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
