/*
 * Maps the item_single_design layout to a holder with its AutoLinearLayout root and one
 * RKAnimationImageView found by id item_img. Both inflate overloads inflate that layout and
 * delegate to bind. bind either returns a fully populated holder or throws, naming the missing id.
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

public final class ItemSingleDesignBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemSingleDesignBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemSingleDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to compute layout params here; whether the root joins the parent is
    // decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_single_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleDesignBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // findViewById infers its result type from this variable, so a view with id item_img of a
      // different class throws ClassCastException at this assignment rather than returning null.
      RKAnimationImageView itemImg = rootView.findViewById(R.id.item_img);
      if (itemImg == null) {
        id = R.id.item_img;
        break missingId;
      }
      // The root must itself be an AutoLinearLayout for this cast to succeed.
      return new ItemSingleDesignBinding((AutoLinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
