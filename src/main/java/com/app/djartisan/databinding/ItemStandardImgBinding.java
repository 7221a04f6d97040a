/*
 * Binds the item_standard_img layout, an AutoLinearLayout root holding an RKAnimationLinearLayout
 * with id item_layout, an ImageView with id tv_image and a TextView with id tv_title. inflate
 * inflates the layout, optionally adds it to the parent, and calls bind. bind resolves the three
 * ids in that order and builds the holder only when all succeed, so each public field of a
 * returned instance is non-null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemStandardImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * Typed as ImageView despite the tv prefix; the lookup in bind assigns it as an ImageView, so a
   * TextView under id tv_image would fail with ClassCastException.
   */
  @NonNull
  public final ImageView tvImage;

  @NonNull
  public final TextView tvTitle;

  private ItemStandardImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull ImageView tvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.tvImage = tvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStandardImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStandardImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params only; attachment is handled just below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_standard_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStandardImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checked in order: item_layout, tv_image, tv_title. Only the first missing one is reported;
    // with both tv_image and tv_title absent, the message names tv_image.
    missingId: {
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }
      ImageView tvImage = rootView.findViewById(R.id.tv_image);
      if (tvImage == null) {
        id = R.id.tv_image;
        break missingId;
      }
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // The root cast runs last, after every child is found, so a root of another type fails here
      // rather than at the start.
      return new ItemStandardImgBinding((AutoLinearLayout) rootView, itemLayout, tvImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
