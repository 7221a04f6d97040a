/*
 * Wraps one inflated item_completion_photos_list view tree and exposes its AutoLinearLayout root
 * and four descendants as final fields, so callers do not look views up again. Both inflate
 * overloads build the tree and hand it to bind, and a caller may also pass an existing tree to
 * bind. bind is the only caller of the private constructor, and it throws when a required child is
 * absent, so any returned binding holds four non-null views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCompletionPhotosListBinding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butOperation;

  @NonNull
  public final ImageView faceImg;

  @NonNull
  public final TextView name;

  /**
   * A descendant found by the rootRkLayout id, not the view that getRoot returns.
   */
  @NonNull
  public final RKAnimationLinearLayout rootRkLayout;

  private ItemCompletionPhotosListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butOperation, @NonNull ImageView faceImg, @NonNull TextView name,
      @NonNull RKAnimationLinearLayout rootRkLayout) {
    this.rootView = rootView;
    this.butOperation = butOperation;
    this.faceImg = faceImg;
    this.name = name;
    this.rootRkLayout = rootRkLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompletionPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // caller must supply them when it adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompletionPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only lets the inflater build matching layout params,
    // and attaching is done below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_completion_photos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompletionPhotosListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.but_operation;
      RKAnimationButton butOperation = rootView.findViewById(id);
      if (butOperation == null) {
        break missingId;
      }

      id = R.id.face_img;
      ImageView faceImg = rootView.findViewById(id);
      if (faceImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rootRkLayout;
      RKAnimationLinearLayout rootRkLayout = rootView.findViewById(id);
      if (rootRkLayout == null) {
        break missingId;
      }

      // This cast needs the layout's root to be an AutoLinearLayout; any other root type throws
      // ClassCastException instead of the missing-view exception.
      return new ItemCompletionPhotosListBinding((AutoLinearLayout) rootView, butOperation,
          faceImg, name, rootRkLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
