/*
 * Binds the item_accept_img layout, an AutoLinearLayout root with a single RKAnimationImageView,
 * item_img. inflate builds the tree and passes it to bind. bind returns a holder only when that
 * image view exists, and throws otherwise.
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

public final class ItemAcceptImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * The same item_img id also appears in ItemAcceptNumChildBinding. Each bind searches only its
   * own root's subtree, so the two never pick up each other's view.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  private ItemAcceptImgBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemAcceptImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the attach flag is handled just below, so
    // bind always gets this layout's root.
    View root = inflater.inflate(R.layout.item_accept_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptImgBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be an AutoLinearLayout.
      return new ItemAcceptImgBinding((AutoLinearLayout) rootView, itemImg);
    }
    // Runs only when item_img is missing; the message then carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
