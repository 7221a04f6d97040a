/*
 * Gives typed access to the item_simple_trends_image layout: an AutoLinearLayout root containing
 * an RKAnimationImageView with id img. Callers get an instance from inflate, which inflates the
 * tree and then calls bind, or from bind itself on an existing view. A missing img view turns into
 * a NullPointerException that carries the resource name.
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

public final class ItemSimpleTrendsImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView img;

  /**
   * The constructor is private, so bind is the only way to build an instance, and it runs only
   * after both views are checked for null.
   */
  private ItemSimpleTrendsImageBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemSimpleTrendsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleTrendsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_simple_trends_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleTrendsImageBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      RKAnimationImageView img = rootView.findViewById(R.id.img);
      // findViewById searches the root and its descendants and returns null when no view has the
      // id. That null is the only failure this method checks for.
      if (img == null) {
        id = R.id.img;
        break missingId;
      }
      return new ItemSimpleTrendsImageBinding((AutoLinearLayout) rootView, img);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
