/*
 * Binds the item_house_inspection_add_space layout, whose one required child is an animated button
 * for the space name. inflate builds the tree and calls bind. bind returns a binding holding the
 * root and that button, or throws if the button's id is absent.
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

public final class ItemHouseInspectionAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butSpaceName;

  private ItemHouseInspectionAddSpaceBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butSpaceName) {
    this.rootView = rootView;
    this.butSpaceName = butSpaceName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseInspectionAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseInspectionAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params. Because attaching is done by a separate
    // addView call, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_inspection_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseInspectionAddSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.but_space_name;
      RKAnimationButton butSpaceName = rootView.findViewById(id);
      if (butSpaceName == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout; any other class
      // throws ClassCastException.
      return new ItemHouseInspectionAddSpaceBinding((AutoLinearLayout) rootView, butSpaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id is added to the message, so the error names the absent
    // view rather than its numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
