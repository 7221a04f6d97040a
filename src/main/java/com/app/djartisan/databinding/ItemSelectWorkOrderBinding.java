/*
 * Wraps the item_select_work_order layout, whose AutoLinearLayout root holds an item layout and
 * two TextViews for price and time. The inflate overloads create the view tree and pass it to
 * bind, which confirms that each of the three children exists before constructing the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectWorkOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  private ItemSelectWorkOrderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemPrice,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when attachToParent is
    // true; a null parent is allowed only when it is false.
    View root = inflater.inflate(R.layout.item_select_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go item_layout, item_price, item_time; the first null one ends the block with id
    // pointing at it, for example item_price when item_layout exists but item_price does not.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      return new ItemSelectWorkOrderBinding((AutoLinearLayout) rootView, itemLayout, itemPrice,
          itemTime);
    }
    // getResourceName resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
