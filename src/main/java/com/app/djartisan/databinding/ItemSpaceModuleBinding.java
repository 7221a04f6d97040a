/*
 * Wraps the item_space_module layout, an AutoLinearLayout root holding an ImageView with id
 * img_module_tag, an RKAnimationLinearLayout with id layout_module_name, and a TextView with id
 * tv_module_name. inflate builds the tree and passes it to bind. bind looks the three children up
 * one after another and fills final fields only when all are present. Callers then read the public
 * fields directly. No other state is kept, so a holder stays tied to the one view tree it was
 * bound to.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemSpaceModuleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgModuleTag;

  @NonNull
  public final RKAnimationLinearLayout layoutModuleName;

  @NonNull
  public final TextView tvModuleName;

  private ItemSpaceModuleBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgModuleTag,
      @NonNull RKAnimationLinearLayout layoutModuleName, @NonNull TextView tvModuleName) {
    this.rootView = rootView;
    this.imgModuleTag = imgModuleTag;
    this.layoutModuleName = layoutModuleName;
    this.tvModuleName = tvModuleName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpaceModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpaceModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout params come from it. The addView
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_space_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpaceModuleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in a fixed order: img_module_tag, then layout_module_name, then tv_module_name.
    // If both layout_module_name and tv_module_name are absent, the break after layout_module_name
    // fires first, so only that id is reported.
    missingId: {
      ImageView imgModuleTag = rootView.findViewById(R.id.img_module_tag);
      if (imgModuleTag == null) {
        id = R.id.img_module_tag;
        break missingId;
      }
      RKAnimationLinearLayout layoutModuleName = rootView.findViewById(R.id.layout_module_name);
      if (layoutModuleName == null) {
        id = R.id.layout_module_name;
        break missingId;
      }
      TextView tvModuleName = rootView.findViewById(R.id.tv_module_name);
      if (tvModuleName == null) {
        id = R.id.tv_module_name;
        break missingId;
      }
      // The root cast is checked only at this point, after all three children are found. A
      // non-AutoLinearLayout root that contains every child still fails here with
      // ClassCastException.
      return new ItemSpaceModuleBinding((AutoLinearLayout) rootView, imgModuleTag,
          layoutModuleName, tvModuleName);
    }
    // This line is reached only via a break, which always sets id first. That is why id is
    // definitely assigned here despite having no initializer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
