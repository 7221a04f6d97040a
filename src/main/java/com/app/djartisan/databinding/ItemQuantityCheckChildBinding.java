/*
 * Binds the item_quantity_check_child layout: an image list and four text views. The inflate
 * overloads create the view tree and delegate to bind. bind looks up the five views in a fixed
 * order, and the first null result aborts with an exception naming that view. A constructed object
 * therefore always holds non-null views for every field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemQuantityCheckChildBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView itemIntro;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemReason;

  @NonNull
  public final TextView itemResult;

  /**
   * Private, so instances exist only through bind with every view already verified.
   */
  private ItemQuantityCheckChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView imgList, @NonNull TextView itemIntro, @NonNull TextView itemName,
      @NonNull TextView itemReason, @NonNull TextView itemResult) {
    this.rootView = rootView;
    this.imgList = imgList;
    this.itemIntro = itemIntro;
    this.itemName = itemName;
    this.itemReason = itemReason;
    this.itemResult = itemResult;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantityCheckChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantityCheckChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation by addView, not by the inflater. A true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_quantity_check_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantityCheckChildBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so the exception can report which view was missing.
    int id;
    missingId: {
      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_intro;
      TextView itemIntro = rootView.findViewById(id);
      if (itemIntro == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_reason;
      TextView itemReason = rootView.findViewById(id);
      if (itemReason == null) {
        break missingId;
      }

      id = R.id.item_result;
      TextView itemResult = rootView.findViewById(id);
      if (itemResult == null) {
        break missingId;
      }

      // Only reached when every lookup found a view. The root must be an AutoLinearLayout, or the
      // cast throws.
      return new ItemQuantityCheckChildBinding((AutoLinearLayout) rootView, imgList, itemIntro,
          itemName, itemReason, itemResult);
    }
    // Example: if item_reason is missing, img_list, item_intro and item_name pass, id holds
    // R.id.item_reason, and item_result is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
