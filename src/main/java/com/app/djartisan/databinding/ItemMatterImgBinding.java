/*
 * Binds the item_matter_img layout: an AutoLinearLayout root, an RKAnimationImageView under
 * item_img and a plain View under top_line. inflate builds the tree and passes it to bind, which
 * checks both ids in turn and then builds the holder.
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

public final class ItemMatterImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View topLine;

  private ItemMatterImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemImg, @NonNull View topLine) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A detached inflate followed by an explicit addView gives the same result as attaching during
    // inflation, but the binding is always built from the layout's own root.
    View root = inflater.inflate(R.layout.item_matter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterImgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Because the target type is View, any view with this id matches, so this lookup can only
      // fail by being null.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // item_img is checked before top_line, so if both are missing the exception names item_img.
      return new ItemMatterImgBinding((AutoLinearLayout) rootView, itemImg, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
