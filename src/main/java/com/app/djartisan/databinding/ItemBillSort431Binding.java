/*
 * Binds the item_bill_sort_431 layout, an AutoLinearLayout root with four required children: a
 * JustifyTextView, an RKAnimationImageView, an RKAnimationLinearLayout and a TextView. inflate
 * creates the tree without attaching it, optionally attaches it, then calls bind. bind checks each
 * child by ID in a fixed order before constructing the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.JustifyTextView;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillSort431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as JustifyTextView, so the view with ID goodsName must be of that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final JustifyTextView goodsName;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final RKAnimationLinearLayout layout;

  @NonNull
  public final TextView packQuantity;

  private ItemBillSort431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull JustifyTextView goodsName, @NonNull RKAnimationImageView itemImage,
      @NonNull RKAnimationLinearLayout layout, @NonNull TextView packQuantity) {
    this.rootView = rootView;
    this.goodsName = goodsName;
    this.itemImage = itemImage;
    this.layout = layout;
    this.packQuantity = packQuantity;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillSort431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillSort431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so attaching is done once, by addView, which needs
    // parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_sort_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillSort431Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // IDs here mix goodsName and packQuantity with item_image; each must match the layout's ID
      // exactly as written.
      id = R.id.goodsName;
      JustifyTextView goodsName = rootView.findViewById(id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.packQuantity;
      TextView packQuantity = rootView.findViewById(id);
      if (packQuantity == null) {
        break missingId;
      }

      return new ItemBillSort431Binding((AutoLinearLayout) rootView, goodsName, itemImage, layout,
          packQuantity);
    }
    // For example, with goodsName and item_image present but layout missing, bind leaves the block
    // at the third check and the message ends in id/layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
