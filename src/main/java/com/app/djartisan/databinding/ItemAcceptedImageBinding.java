/*
 * Wraps the item_accepted_image layout, keeping its root AutoLinearLayout and the
 * RKAnimationImageView img_accepted. inflate creates the tree and passes it to bind. bind finds
 * the image by id and either returns a binding holding it or throws naming the id.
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

public final class ItemAcceptedImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView imgAccepted;

  private ItemAcceptedImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView imgAccepted) {
    this.rootView = rootView;
    this.imgAccepted = imgAccepted;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the root view that bind received, the one whose subtree holds img_accepted.
    return rootView;
  }

  @NonNull
  public static ItemAcceptedImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptedImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_accepted_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptedImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.img_accepted;
      // findViewById searches the root and its descendants. The result is cast to
      // RKAnimationImageView on assignment, so a view of another type under this id throws
      // ClassCastException instead of counting as missing.
      RKAnimationImageView imgAccepted = rootView.findViewById(id);
      if (imgAccepted == null) {
        break missingId;
      }

      return new ItemAcceptedImageBinding((AutoLinearLayout) rootView, imgAccepted);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
