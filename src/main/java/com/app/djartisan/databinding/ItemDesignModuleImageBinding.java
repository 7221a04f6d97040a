/*
 * Holds typed references to six child views of an inflated item_design_module_image layout, taken
 * from the tree once when the binding is built. The inflate overloads create the tree and pass it
 * to bind. bind finds each child by ID in order and hands all of them to the private constructor.
 * If any child is missing, no binding is made. Instead, an exception names the first ID that was
 * not found.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemDesignModuleImageBinding implements ViewBinding {
  /**
   * Root of the layout. It is returned by getRoot and is the view to add to a container or to
   * return from an adapter.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView effectImage;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final TextView imageNum;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout titleLayout;

  private ItemDesignModuleImageBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView effectImage,
      @NonNull ImageView iconRight, @NonNull AutoRecyclerView imageList, @NonNull TextView imageNum,
      @NonNull TextView itemTitle, @NonNull AutoLinearLayout titleLayout) {
    this.rootView = rootView;
    this.effectImage = effectImage;
    this.iconRight = iconRight;
    this.imageList = imageList;
    this.imageNum = imageNum;
    this.itemTitle = itemTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left detached and without parent layout params, so the caller decides where it
   * goes.
   */
  @NonNull
  public static ItemDesignModuleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignModuleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so the returned view is the layout root and not the parent. When
    // attachToParent is true, the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_design_module_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AutoLinearLayout whose tree holds all six IDs. A different root type makes
   * the cast in the return throw ClassCastException.
   */
  @NonNull
  public static ItemDesignModuleImageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    // Each lookup first stores its ID in id, so a break leaves the failing ID ready for the
    // message that follows the block.
    missingId: {
      id = R.id.effect_image;
      ImageView effectImage = rootView.findViewById(id);
      if (effectImage == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.image_num;
      TextView imageNum = rootView.findViewById(id);
      if (imageNum == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoLinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The constructor is reached only when all six lookups succeeded, so no field can be null.
      return new ItemDesignModuleImageBinding((AutoLinearLayout) rootView, effectImage, iconRight,
          imageList, imageNum, itemTitle, titleLayout);
    }
    // Runs only after a break. The int ID becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
