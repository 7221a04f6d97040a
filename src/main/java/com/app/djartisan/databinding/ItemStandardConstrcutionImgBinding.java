/*
 * Holds the item_standard_constrcution_img layout's AutoLinearLayout root and its single
 * RKAnimationImageView with id item_img. A caller either inflates the layout through one of the
 * two inflate methods, both ending in bind, or binds an existing tree with bind. An absent
 * item_img raises a NullPointerException naming the resource rather than producing a holder with a
 * null field.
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

public final class ItemStandardConstrcutionImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemStandardConstrcutionImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemStandardConstrcutionImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardConstrcutionImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for layout params only, then adding by hand when attachToParent is true, keeps
    // the inflated root as the return value. A null parent with attachToParent true cannot reach
    // addView safely.
    View root = inflater.inflate(R.layout.item_standard_constrcution_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardConstrcutionImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      // A null result means no view in the tree has id item_img. The break records that id for the
      // message built after the block.
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }
      // Casting here requires the passed root to be an AutoLinearLayout, or a ClassCastException
      // follows.
      return new ItemStandardConstrcutionImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
