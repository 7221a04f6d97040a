/*
 * Binds the item_steward_accept_delivery layout, a RKAnimationLinearLayout root holding a
 * RecyclerView and two TextViews. Both inflate methods inflate the layout and pass its root to
 * bind. bind resolves the three ids and builds the binding, or throws naming the first id it
 * cannot find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStewardAcceptDeliveryBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  /**
   * Only the reference is held; no adapter or layout manager is set by this class, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView rvDeliveryItem;

  @NonNull
  public final TextView tvDeliveryArtisan;

  @NonNull
  public final TextView tvDeliveryTime;

  private ItemStewardAcceptDeliveryBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull RecyclerView rvDeliveryItem, @NonNull TextView tvDeliveryArtisan,
      @NonNull TextView tvDeliveryTime) {
    this.rootView = rootView;
    this.rvDeliveryItem = rvDeliveryItem;
    this.tvDeliveryArtisan = tvDeliveryArtisan;
    this.tvDeliveryTime = tvDeliveryTime;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStewardAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardAcceptDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies LayoutParams for the root even though attaching is deferred to the
    // check below.
    View root = inflater.inflate(R.layout.item_steward_accept_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardAcceptDeliveryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    missingId: {
      // Checked before the two TextViews, so a layout missing all three reports rv_delivery_item.
      id = R.id.rv_delivery_item;
      RecyclerView rvDeliveryItem = rootView.findViewById(id);
      if (rvDeliveryItem == null) {
        break missingId;
      }

      id = R.id.tv_delivery_artisan;
      TextView tvDeliveryArtisan = rootView.findViewById(id);
      if (tvDeliveryArtisan == null) {
        break missingId;
      }

      id = R.id.tv_delivery_time;
      TextView tvDeliveryTime = rootView.findViewById(id);
      if (tvDeliveryTime == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast ties bind to views whose root is a
      // RKAnimationLinearLayout.
      return new ItemStewardAcceptDeliveryBinding((RKAnimationLinearLayout) rootView,
          rvDeliveryItem, tvDeliveryArtisan, tvDeliveryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
