/*
 * Binds the item_service_site layout to a typed holder of fourteen child views of several widget
 * types. inflate loads the layout and passes its root to bind. bind looks each view up by ID in
 * alphabetical order and stops at the first absent one with an exception. Otherwise it passes all
 * fourteen, with the root, to the private constructor. Callers can also bind a view inflated
 * elsewhere, and either path yields a fully populated holder or none.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceSiteBinding implements ViewBinding {
  /**
   * The same view passed to bind; getRoot returns it, so callers add or position the whole item
   * through this view.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton houseType;

  @NonNull
  public final TextView household;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final FrameLayout itemFl;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final RKAnimationLinearLayout itemListLayout;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final RKAnimationButton itemState;

  @NonNull
  public final TextView square;

  @NonNull
  public final AutoLinearLayout squareLayout;

  @NonNull
  public final RKAnimationLinearLayout workContentLayout;

  /**
   * Private so that instances come only from bind, which ensures none of the fourteen arguments is
   * null.
   */
  private ItemServiceSiteBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton houseType,
      @NonNull TextView household, @NonNull TextView itemAddress, @NonNull FrameLayout itemFl,
      @NonNull RKAnimationImageView itemImage, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull AutoRecyclerView itemList, @NonNull RKAnimationLinearLayout itemListLayout,
      @NonNull TextView itemPrice, @NonNull View itemSplit, @NonNull RKAnimationButton itemState,
      @NonNull TextView square, @NonNull AutoLinearLayout squareLayout,
      @NonNull RKAnimationLinearLayout workContentLayout) {
    this.rootView = rootView;
    this.houseType = houseType;
    this.household = household;
    this.itemAddress = itemAddress;
    this.itemFl = itemFl;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemListLayout = itemListLayout;
    this.itemPrice = itemPrice;
    this.itemSplit = itemSplit;
    this.itemState = itemState;
    this.square = square;
    this.squareLayout = squareLayout;
    this.workContentLayout = workContentLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root, which bind must search, rather than
    // the parent; a given parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.item_service_site, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since the root is added to it here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSiteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // With fourteen checks in alphabetical ID order, only the first absent view is reported: a
      // layout lacking both item_price and square throws naming item_price, and square is never
      // looked up.
      id = R.id.house_type;
      RKAnimationButton houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      // household comes after house_type because the underscore sorts before the letter h, so an
      // absent house_type is reported first.
      id = R.id.household;
      TextView household = rootView.findViewById(id);
      if (household == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_fl;
      FrameLayout itemFl = rootView.findViewById(id);
      if (itemFl == null) {
        break missingId;
      }

      id = R.id.item_image;
      RKAnimationImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_list_layout;
      RKAnimationLinearLayout itemListLayout = rootView.findViewById(id);
      if (itemListLayout == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_split;
      View itemSplit = rootView.findViewById(id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.item_state;
      RKAnimationButton itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_layout;
      AutoLinearLayout squareLayout = rootView.findViewById(id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.work_content_layout;
      RKAnimationLinearLayout workContentLayout = rootView.findViewById(id);
      if (workContentLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the root must be an AutoLinearLayout, or
      // this cast throws ClassCastException.
      return new ItemServiceSiteBinding((AutoLinearLayout) rootView, houseType, household,
          itemAddress, itemFl, itemImage, itemLayout, itemList, itemListLayout, itemPrice,
          itemSplit, itemState, square, squareLayout, workContentLayout);
    }
    // id holds the last ID assigned before the break, so getResourceName turns, for example, the
    // item_state ID into a name of the form package:id/item_state for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
