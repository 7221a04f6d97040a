/*
 * Wraps the item_take_order_config_address layout, exposing its root, a seek bar, an
 * RKAnimationLinearLayout and five text views as typed fields. The inflate overloads create the
 * view tree and delegate to bind, which resolves all seven children by id before building the
 * instance. Any missing child stops construction with a NullPointerException that carries that
 * child's resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemTakeOrderConfigAddressBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AppCompatSeekBar distanceSeekBar;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPosition;

  @NonNull
  public final TextView maxDistance;

  @NonNull
  public final TextView minDistance;

  @NonNull
  public final TextView seekValue;

  private ItemTakeOrderConfigAddressBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AppCompatSeekBar distanceSeekBar, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemPosition, @NonNull TextView maxDistance,
      @NonNull TextView minDistance, @NonNull TextView seekValue) {
    this.rootView = rootView;
    this.distanceSeekBar = distanceSeekBar;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPosition = itemPosition;
    this.maxDistance = maxDistance;
    this.minDistance = minDistance;
    this.seekValue = seekValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeOrderConfigAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no parent to resolve its layout
    // parameters against and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeOrderConfigAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false and attachment is done by hand, so with attachToParent
    // true the parent must be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_take_order_config_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeOrderConfigAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so when several ids are missing only
      // the earliest is reported, e.g. distance_seek_bar before item_layout.
      id = R.id.distance_seek_bar;
      AppCompatSeekBar distanceSeekBar = rootView.findViewById(id);
      if (distanceSeekBar == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_position;
      TextView itemPosition = rootView.findViewById(id);
      if (itemPosition == null) {
        break missingId;
      }

      id = R.id.max_distance;
      TextView maxDistance = rootView.findViewById(id);
      if (maxDistance == null) {
        break missingId;
      }

      id = R.id.min_distance;
      TextView minDistance = rootView.findViewById(id);
      if (minDistance == null) {
        break missingId;
      }

      id = R.id.seek_value;
      TextView seekValue = rootView.findViewById(id);
      if (seekValue == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's top element
      // to be an AutoLinearLayout, otherwise a ClassCastException is thrown here.
      return new ItemTakeOrderConfigAddressBinding((AutoLinearLayout) rootView, distanceSeekBar,
          itemLayout, itemName, itemPosition, maxDistance, minDistance, seekValue);
    }
    // getResourceName turns the numeric id kept from the failed lookup into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
