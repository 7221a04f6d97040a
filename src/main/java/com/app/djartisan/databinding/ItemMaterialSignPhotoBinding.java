/*
 * Holds the views of the item_material_sign_photo layout: an AutoLinearLayout root and one
 * RKAnimationImageView found under id img. A binding is built in a single pass by bind, either
 * directly or through one of the inflate overloads. Once built, both fields are final and never
 * change.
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

public final class ItemMaterialSignPhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  private ItemMaterialSignPhotoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSignPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form is the same as passing no parent and false, so the returned root
    // has no parent and no container-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSignPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent create LayoutParams without attaching, so addView
    // below is the only attach step.
    View root = inflater.inflate(R.layout.item_material_sign_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSignPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // findViewById searches the root and its descendants and casts the result to the declared
      // type, so a view with this id of another class throws ClassCastException here.
      RKAnimationImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemMaterialSignPhotoBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
