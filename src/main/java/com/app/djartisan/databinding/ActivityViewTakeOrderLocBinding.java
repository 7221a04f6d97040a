/*
 * Wraps the activity_view_take_order_loc layout, whose root is an AutoRelativeLayout. The layout
 * holds a back ImageView, two address TextViews, a TextureMapView and a state_bar view. inflate
 * reads the layout, optionally adds it to a parent, and always passes the inflated view to bind.
 * bind checks the five IDs in a fixed order and throws on the first one that is missing, so a
 * built instance never has a null field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityViewTakeOrderLocBinding implements ViewBinding {
  /**
   * Unlike the linear-layout roots in this package, this root is an AutoRelativeLayout, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemDetailAddress;

  @NonNull
  public final TextureMapView mapView;

  /**
   * stateBar is kept as a plain View, so any view type at state_bar satisfies the lookup.
   */
  @NonNull
  public final View stateBar;

  private ActivityViewTakeOrderLocBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull ImageView back, @NonNull TextView itemAddress, @NonNull TextView itemDetailAddress,
      @NonNull TextureMapView mapView, @NonNull View stateBar) {
    this.rootView = rootView;
    this.back = back;
    this.itemAddress = itemAddress;
    this.itemDetailAddress = itemDetailAddress;
    this.mapView = mapView;
    this.stateBar = stateBar;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewTakeOrderLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewTakeOrderLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated root, not the parent, comes back and is passed
    // to bind.
    View root = inflater.inflate(R.layout.activity_view_take_order_loc, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewTakeOrderLocBinding bind(@NonNull View rootView) {
    // The ID of the view being looked up is kept so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = rootView.findViewById(id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_detail_address;
      TextView itemDetailAddress = rootView.findViewById(id);
      if (itemDetailAddress == null) {
        break missingId;
      }

      id = R.id.map_view;
      // The map view is found and stored like any other child; bind calls nothing else on it.
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      // bind throws ClassCastException if the root it was given is not an AutoRelativeLayout, even
      // when all five children exist.
      return new ActivityViewTakeOrderLocBinding((AutoRelativeLayout) rootView, back, itemAddress,
          itemDetailAddress, mapView, stateBar);
    }
    // id holds the ID whose lookup returned null. For example, if map_view is missing, back and
    // both address views were found and map_view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
