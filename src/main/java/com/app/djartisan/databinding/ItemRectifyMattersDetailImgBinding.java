/*
 * Binds the item_rectify_matters_detail_img layout, which has an image, a number label, a mask
 * layout and an item layout, all found by id under an AutoLinearLayout root. inflate builds the
 * tree and optionally attaches it, then hands it to bind. bind stops at the first absent id and
 * throws, or else passes all four views to the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersDetailImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final AutoRelativeLayout itemLayout;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final RKAnimationLinearLayout mask;

  private ItemRectifyMattersDetailImgBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView itemImg, @NonNull AutoRelativeLayout itemLayout,
      @NonNull TextView itemNum, @NonNull RKAnimationLinearLayout mask) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemNum = itemNum;
    this.mask = mask;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRectifyMattersDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent for the addView call; the inflater gets false so
   * the view is added once, with LayoutParams taken from parent.
   */
  @NonNull
  public static ItemRectifyMattersDetailImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rectify_matters_detail_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up item_img, item_layout, item_num and mask in that order; if item_num is absent, id
   * holds R.id.item_num at the break and that name is reported, while mask is never searched.
   */
  @NonNull
  public static ItemRectifyMattersDetailImgBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoRelativeLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
        break missingId;
      }

      id = R.id.mask;
      RKAnimationLinearLayout mask = rootView.findViewById(id);
      if (mask == null) {
        break missingId;
      }

      // All four views were found; the cast requires the root to be an AutoLinearLayout and throws
      // ClassCastException otherwise.
      return new ItemRectifyMattersDetailImgBinding((AutoLinearLayout) rootView, itemImg, itemLayout,
          itemNum, mask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
