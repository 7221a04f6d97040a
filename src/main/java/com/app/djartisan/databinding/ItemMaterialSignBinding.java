/*
 * Binds the item_material_sign layout to final fields: a shop name, sign state, total and types as
 * TextViews, an image AutoRecyclerView and an inner clickable-style container. The inflate
 * overloads create the layout and pass its root to bind. bind finds the six children by id before
 * it calls the private constructor. If any child is missing, no binding is made and a
 * NullPointerException names the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemMaterialSignBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * rootLayout is a child found by the id root_layout and is not the layout's root; getRoot
   * returns rootView, the outer AutoLinearLayout.
   */
  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  /**
   * No adapter or layout manager is set here, so the caller must attach them before images can
   * show.
   */
  @NonNull
  public final AutoRecyclerView rvImage;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSignState;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTypes;

  /**
   * Private, so bind is the only path to an instance, with all six views already found.
   */
  private ItemMaterialSignBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout rootLayout, @NonNull AutoRecyclerView rvImage,
      @NonNull TextView tvShopName, @NonNull TextView tvSignState, @NonNull TextView tvTotal,
      @NonNull TextView tvTypes) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.rvImage = rvImage;
    this.tvShopName = tvShopName;
    this.tvSignState = tvSignState;
    this.tvTotal = tvTotal;
    this.tvTypes = tvTypes;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the item view is returned even when a parent is given. The parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_material_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup. Example: if root_layout and rv_image are present but
      // tv_shop_name is not, the break leaves id at R.id.tv_shop_name.
      id = R.id.root_layout;
      RKAnimationLinearLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_image;
      AutoRecyclerView rvImage = rootView.findViewById(R.id.rv_image);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_sign_state;
      TextView tvSignState = rootView.findViewById(R.id.tv_sign_state);
      if (tvSignState == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_types;
      TextView tvTypes = rootView.findViewById(R.id.tv_types);
      if (tvTypes == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast throws if the layout's root is not an
      // AutoLinearLayout.
      return new ItemMaterialSignBinding((AutoLinearLayout) rootView, rootLayout, rvImage,
          tvShopName, tvSignState, tvTotal, tvTypes);
    }
    // Runs only after a break, turning the missing view's id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
