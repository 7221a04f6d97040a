/*
 * Wraps the item_material_sign_image layout in an object that holds its AutoLinearLayout root and
 * the RKAnimationImageView with id img. Both inflate overloads end in bind, and bind can also be
 * called on a view inflated elsewhere. The root is cast only after the image is found, so a
 * missing img raises NullPointerException while a root of the wrong type raises
 * ClassCastException.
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

public final class ItemMaterialSignImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  private ItemMaterialSignImageBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemMaterialSignImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSignImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, and the parent only supplies LayoutParams; with attachToParent
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_material_sign_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSignImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the lookup that failed, and the code
    // after the block turns that id into a readable resource name.
    missingId: {
      id = R.id.img;
      RKAnimationImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      return new ItemMaterialSignImageBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
