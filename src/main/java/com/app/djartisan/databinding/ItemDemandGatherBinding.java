/*
 * Binds the item_demand_gather layout, exposing an RKAnimationLinearLayout container, an
 * AutoRecyclerView list and a type label. inflate creates the view tree and hands it to bind,
 * which requires all three children. The binding only holds the views: no adapter or layout
 * manager is set on itemList here, so the caller must configure the list after binding.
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

public final class ItemDemandGatherBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemType;

  private ItemDemandGatherBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemType) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemType = itemType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandGatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandGatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached, and the branch below adds it only when attachToParent is true.
    // In that case parent must not be null.
    View root = inflater.inflate(R.layout.item_demand_gather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandGatherBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is item_layout, item_list, item_type. A root with no item_list but a valid item_layout
    // fails with the item_list name, even if item_type is also absent.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      // The assignment requires whatever view carries item_list to be an AutoRecyclerView; a plain
      // RecyclerView in the XML would fail with a ClassCastException, not the missing-view error.
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = rootView.findViewById(id);
      if (itemType == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, the type getRoot returns.
      return new ItemDemandGatherBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          itemType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
