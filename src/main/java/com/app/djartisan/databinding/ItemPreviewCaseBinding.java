/*
 * Binds the single child view, image, of the item_preview_case layout. inflate builds the tree and
 * passes its root to bind. bind returns a binding only when image is found under that root and the
 * root is an AutoLinearLayout; otherwise it throws.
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

public final class ItemPreviewCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView image;

  private ItemPreviewCaseBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root for bind. addView then
    // attaches it when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_preview_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewCaseBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.image;
      RKAnimationImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root of another class throws ClassCastException even
      // when image exists.
      return new ItemPreviewCaseBinding((AutoLinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
