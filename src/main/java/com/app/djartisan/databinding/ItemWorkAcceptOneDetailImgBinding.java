/*
 * Binds item_work_accept_one_detail_img, whose only required child is an RKAnimationImageView with
 * id item_img inside a root AutoLinearLayout. inflate builds the tree and bind resolves item_img,
 * throwing a NullPointerException with that id's name if it is absent.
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

public final class ItemWorkAcceptOneDetailImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemWorkAcceptOneDetailImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemWorkAcceptOneDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptOneDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_work_accept_one_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptOneDetailImgBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // With a single lookup, the only id this block can report as missing is item_img.
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not an AutoLinearLayout.
      return new ItemWorkAcceptOneDetailImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
