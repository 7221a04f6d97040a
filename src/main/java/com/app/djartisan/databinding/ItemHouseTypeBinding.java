/*
 * Binds the item_house_type layout, exposing an inner layout, a type image, its name, a selection
 * image and a plain view named viewMantle. inflate and bind take a fixed route: inflate
 * unattached, optionally add to the parent, then resolve every id before constructing.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final RKAnimationImageView typeImg;

  @NonNull
  public final TextView typeName;

  @NonNull
  public final ImageView typeSelect;

  @NonNull
  public final View viewMantle;

  private ItemHouseTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layout, @NonNull RKAnimationImageView typeImg,
      @NonNull TextView typeName, @NonNull ImageView typeSelect, @NonNull View viewMantle) {
    this.rootView = rootView;
    this.layout = layout;
    this.typeImg = typeImg;
    this.typeName = typeName;
    this.typeSelect = typeSelect;
    this.viewMantle = viewMantle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated item rather than the parent depends on attachToRoot being false.
    View root = inflater.inflate(R.layout.item_house_type, parent, false);
    if (attachToParent) {
      // addView with no index places the item at the end of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      // Bound by R.id.layout while the root is passed separately, so this field is a descendant
      // unless the root itself carries that id, since findViewById also matches the view it is
      // called on.
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.type_img;
      RKAnimationImageView typeImg = rootView.findViewById(id);
      if (typeImg == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      id = R.id.type_select;
      ImageView typeSelect = rootView.findViewById(id);
      if (typeSelect == null) {
        break missingId;
      }

      id = R.id.view_mantle;
      // Plain View type, so any widget with this id satisfies the lookup.
      View viewMantle = rootView.findViewById(id);
      if (viewMantle == null) {
        break missingId;
      }

      return new ItemHouseTypeBinding((AutoLinearLayout) rootView, layout, typeImg, typeName,
          typeSelect, viewMantle);
    }
    // Example: if type_select is missing, the three earlier lookups succeeded and view_mantle is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
