/*
 * Binds the item_artisan_fee_tag layout, whose root is an AutoLinearLayout, to its single
 * RKAnimationButton child found by id. Inflate builds the tree and passes it to bind, which throws
 * if that child is absent.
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

public final class ItemArtisanFeeTagBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemName;

  private ItemArtisanFeeTagBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanFeeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanFeeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false during inflation so the layout's own root is returned; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_artisan_fee_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanFeeTagBinding bind(@NonNull View rootView) {
    // With only one lookup there is no id to track, so the resource name is resolved inside the
    // null branch. The variable shares its name with the label, which Java allows because labels
    // form their own namespace.
    String missingId;
    missingId: {
      RKAnimationButton itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        missingId = rootView.getResources().getResourceName(R.id.item_name);
        break missingId;
      }
      // Reached only when item_name was found; the root cast fails with ClassCastException if the
      // root is not an AutoLinearLayout.
      return new ItemArtisanFeeTagBinding((AutoLinearLayout) rootView, itemName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
