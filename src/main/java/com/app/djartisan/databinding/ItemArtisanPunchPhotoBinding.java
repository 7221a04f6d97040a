/*
 * Binds the item_artisan_punch_photo layout: a title label, a recycler list and a bottom view
 * under a linear root. Either inflate path builds the tree and passes its root to bind. bind finds
 * the three children in order, bottom view, list, then title, and builds the holder only when all
 * are present. Filling the list's adapter and items is left to whoever holds the returned binding.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemArtisanPunchPhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLayout;

  @NonNull
  public final AutoRecyclerView itemImgList;

  @NonNull
  public final TextView itemTitle;

  private ItemArtisanPunchPhotoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLayout, @NonNull AutoRecyclerView itemImgList,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.itemImgList = itemImgList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanPunchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied until some
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanPunchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; the view is attached below, and only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_punch_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanPunchPhotoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.item_img_list;
      AutoRecyclerView itemImgList = rootView.findViewById(id);
      if (itemImgList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root cast fails with ClassCastException
      // if the layout's root is not the linear layout.
      return new ItemArtisanPunchPhotoBinding((AutoLinearLayout) rootView, bottomLayout,
          itemImgList, itemTitle);
    }
    // Because lookups stop at the first null, a layout missing both bottom_layout and item_title
    // reports only bottom_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
