/*
 * Binds the item_simple_photo layout, an AutoLinearLayout root with one RKAnimationImageView with
 * id img, to final fields. The inflate path is inflate, then an optional addView, then bind. bind
 * can also be called directly on a view tree inflated elsewhere, provided its root is an
 * AutoLinearLayout and it contains img.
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

public final class ItemSimplePhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  private ItemSimplePhotoBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemSimplePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimplePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_photo, parent, false);
    // Adding the view here, rather than letting the inflater attach it, keeps the return value the
    // inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimplePhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RKAnimationImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      return new ItemSimplePhotoBinding((AutoLinearLayout) rootView, img);
    }
    // getResourceName gives a name of the form package:id/img, so the exception names the view,
    // for example "Missing required view with ID: package:id/img", instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
