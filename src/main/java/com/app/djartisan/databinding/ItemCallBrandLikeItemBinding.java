/*
 * Wraps the item_call_brand_like_item layout, whose single bound child is an RKAnimationButton.
 * inflate builds the tree and bind confirms that brand_but exists before returning a binding.
 * getRoot returns the outer AutoLinearLayout.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallBrandLikeItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton brandBut;

  private ItemCallBrandLikeItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton brandBut) {
    this.rootView = rootView;
    this.brandBut = brandBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallBrandLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallBrandLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachment, if requested, is done with addView after
    // inflation.
    View root = inflater.inflate(R.layout.item_call_brand_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallBrandLikeItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With one lookup, a missing brand_but is the only case that leaves the block and reaches
      // the exception.
      id = R.id.brand_but;
      RKAnimationButton brandBut = rootView.findViewById(id);
      if (brandBut == null) {
        break missingId;
      }

      // A root of any type other than AutoLinearLayout fails at this cast.
      return new ItemCallBrandLikeItemBinding((AutoLinearLayout) rootView, brandBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
