/*
 * Binds the item_house_inspection_add layout, holding an add image and an inner animated relative
 * layout next to the private root. Both inflate overloads end in bind. bind checks the two ids in
 * order and throws, naming the missing one, instead of returning a partial binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationRelativeLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemHouseInspectionAddBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RKAnimationRelativeLayout rootLayout;

  private ItemHouseInspectionAddBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgAdd, @NonNull RKAnimationRelativeLayout rootLayout) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. A true attachToParent calls parent.addView directly,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_house_inspection_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // rootLayout is a child found by the root_layout id and is a separate object from rootView,
      // which getRoot returns.
      RKAnimationRelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be an AutoLinearLayout.
      return new ItemHouseInspectionAddBinding((AutoLinearLayout) rootView, imgAdd, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If img_add and root_layout are both absent, the message names img_add, since it is checked
    // first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
