/*
 * Binds the item_show_img view tree, whose root AutoLinearLayout holds one required
 * RKAnimationImageView with ID show_img. The inflate overloads inflate the layout and delegate to
 * bind, and bind builds the binding only after show_img is found.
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

public final class ItemShowImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView showImg;

  private ItemShowImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView showImg) {
    this.rootView = rootView;
    this.showImg = showImg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root has no parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_show_img, parent, false);
    // Attachment is manual because the inflater was told not to attach. Passing true with a null
    // parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowImgBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Since this is the only lookup, any missing-view failure names show_img.
      id = R.id.show_img;
      RKAnimationImageView showImg = rootView.findViewById(id);
      if (showImg == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a non-AutoLinearLayout root throws
      // ClassCastException.
      return new ItemShowImgBinding((AutoLinearLayout) rootView, showImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
