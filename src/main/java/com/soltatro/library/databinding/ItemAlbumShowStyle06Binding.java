/*
 * Wraps the item_album_show_style06 layout in a holder with typed references to its root linear
 * layout, a delete image view, an animated image view and a frame layout. Both inflate overloads
 * end in bind, which resolves the three children in a fixed order and throws naming the first
 * absent id, so no holder is built with a missing child.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAlbumShowStyle06Binding implements ViewBinding {

  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView itemDelete;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoFrameLayout itemLayout;

  private ItemAlbumShowStyle06Binding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView itemDelete, @NonNull RKAnimationImageView itemImg,
      @NonNull AutoFrameLayout itemLayout) {
    this.rootView = rootView;
    this.itemDelete = itemDelete;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumShowStyle06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumShowStyle06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only and returns the layout's root for bind.
    // Attaching happens in the next step when attachToParent is true, and that step needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_album_show_style06, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumShowStyle06Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // On the first null lookup the code breaks past the return with id unchanged; if item_img
    // alone is absent, the thrown message names item_img.
    missingId: {
      id = R.id.item_delete;
      ImageView itemDelete = rootView.findViewById(id);
      if (itemDelete == null) {
        break missingId;
      }

      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoFrameLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // Casting the root requires an AutoLinearLayout root; any other type throws
      // ClassCastException.
      return new ItemAlbumShowStyle06Binding((AutoLinearLayout) rootView, itemDelete, itemImg,
          itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
