/*
 * Inflates the item_upload_completion_add_space layout and exposes its add_layout container next
 * to the AutoLinearLayout root. Each inflate overload ends in bind, so an instance exists only if
 * add_layout is present.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemUploadCompletionAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout addLayout;

  private ItemUploadCompletionAddSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout addLayout) {
    this.rootView = rootView;
    this.addLayout = addLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadCompletionAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadCompletionAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so a caller that adds the root elsewhere passes
    // false.
    View root = inflater.inflate(R.layout.item_upload_completion_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadCompletionAddSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.add_layout;
      RKAnimationLinearLayout addLayout = rootView.findViewById(id);
      if (addLayout == null) {
        break missingId;
      }

      // add_layout was found, so the object can be built. The root cast demands an
      // AutoLinearLayout and throws otherwise.
      return new ItemUploadCompletionAddSpaceBinding((AutoLinearLayout) rootView, addLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
