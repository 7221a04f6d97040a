/*
 * Binds the activity_his_take_order_loc layout: a relative-layout root holding a map view and a
 * tab strip with two location entries, each made of a container, a line view and a label. inflate
 * builds the tree detached and passes it to bind. bind resolves all eight ids in order and
 * constructs the binding only when every one is found. The first absent id ends bind with a
 * NullPointerException that names it, so any instance has every field set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityHisTakeOrderLocBinding implements ViewBinding {
  /**
   * Root is an AutoRelativeLayout, unlike the linear roots of the sibling layouts, and getRoot
   * returns this type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout loc01Layout;

  /**
   * Typed as plain View, so any view type with id loc_01_line is accepted.
   */
  @NonNull
  public final View loc01Line;

  @NonNull
  public final TextView loc01Tv;

  @NonNull
  public final AutoLinearLayout loc02Layout;

  @NonNull
  public final View loc02Line;

  @NonNull
  public final TextView loc02Tv;

  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final AutoLinearLayout tabLayout;

  private ActivityHisTakeOrderLocBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout loc01Layout, @NonNull View loc01Line, @NonNull TextView loc01Tv,
      @NonNull AutoLinearLayout loc02Layout, @NonNull View loc02Line, @NonNull TextView loc02Tv,
      @NonNull TextureMapView mapView, @NonNull AutoLinearLayout tabLayout) {
    this.rootView = rootView;
    this.loc01Layout = loc01Layout;
    this.loc01Line = loc01Line;
    this.loc01Tv = loc01Tv;
    this.loc02Layout = loc02Layout;
    this.loc02Line = loc02Line;
    this.loc02Tv = loc02Tv;
    this.mapView = mapView;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisTakeOrderLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisTakeOrderLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent, which keeps bind working on this layout.
    // Attaching is manual and needs a non-null parent if requested.
    View root = inflater.inflate(R.layout.activity_his_take_order_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisTakeOrderLocBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.loc_01_layout;
      // Entries are checked first to last, so with both loc_02_tv and map_view absent the error
      // names loc_02_tv.
      AutoLinearLayout loc01Layout = rootView.findViewById(id);
      if (loc01Layout == null) {
        break missingId;
      }

      id = R.id.loc_01_line;
      View loc01Line = rootView.findViewById(id);
      if (loc01Line == null) {
        break missingId;
      }

      id = R.id.loc_01_tv;
      TextView loc01Tv = rootView.findViewById(id);
      if (loc01Tv == null) {
        break missingId;
      }

      id = R.id.loc_02_layout;
      AutoLinearLayout loc02Layout = rootView.findViewById(id);
      if (loc02Layout == null) {
        break missingId;
      }

      id = R.id.loc_02_line;
      View loc02Line = rootView.findViewById(id);
      if (loc02Line == null) {
        break missingId;
      }

      id = R.id.loc_02_tv;
      TextView loc02Tv = rootView.findViewById(id);
      if (loc02Tv == null) {
        break missingId;
      }

      id = R.id.map_view;
      // A view with id map_view that is not a TextureMapView fails this assignment with
      // ClassCastException.
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an AutoRelativeLayout.
      return new ActivityHisTakeOrderLocBinding((AutoRelativeLayout) rootView, loc01Layout,
          loc01Line, loc01Tv, loc02Layout, loc02Line, loc02Tv, mapView, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
