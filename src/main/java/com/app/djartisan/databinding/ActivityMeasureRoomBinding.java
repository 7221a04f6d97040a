/*
 * Wraps the activity_measure_room layout so callers reach its views through typed final fields
 * instead of their own findViewById calls. Both inflate overloads parse the layout and hand its
 * root to bind, which looks up every required ID in a fixed order and stops at the first one that
 * is missing. Three children, loading, loadingFail and titleLayout, are included layouts, so bind
 * stores a nested binding for each of them instead of the raw View. Every instance comes out of
 * bind, and its fields never change after the private constructor sets them.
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
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMeasureRoomBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot with its concrete
   * AutoLinearLayout type rather than plain View.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView buildSquare;

  @NonNull
  public final TextView building;

  @NonNull
  public final AutoLinearLayout floorLayout;

  @NonNull
  public final TextView houseFloor;

  @NonNull
  public final TextView houseSquare;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final AutoLinearLayout imageLayout;

  @NonNull
  public final TextView isElevator;

  /**
   * Holds the nested binding that bind builds from the view with ID loading, not that view itself;
   * loadingFail and titleLayout follow the same pattern.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadingFail;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView residentialName;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final CommonRecyclerView showImageCrv;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final TextView unit;

  /**
   * Private, so the only path to an instance is bind, which passes each argument only after its
   * lookup returned non-null.
   */
  private ActivityMeasureRoomBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView buildSquare,
      @NonNull TextView building, @NonNull AutoLinearLayout floorLayout, @NonNull TextView houseFloor,
      @NonNull TextView houseSquare, @NonNull TextView houseType, @NonNull AutoLinearLayout imageLayout,
      @NonNull TextView isElevator, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull LoadFailedViewNoRootidBinding loadingFail, @NonNull TextView number,
      @NonNull TextView residentialName, @NonNull MyScrollView scrollView,
      @NonNull CommonRecyclerView showImageCrv, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull TextView unit) {
    this.rootView = rootView;
    this.buildSquare = buildSquare;
    this.building = building;
    this.floorLayout = floorLayout;
    this.houseFloor = houseFloor;
    this.houseSquare = houseSquare;
    this.houseType = houseType;
    this.imageLayout = imageLayout;
    this.isElevator = isElevator;
    this.loading = loading;
    this.loadingFail = loadingFail;
    this.number = number;
    this.residentialName = residentialName;
    this.scrollView = scrollView;
    this.showImageCrv = showImageCrv;
    this.titleLayout = titleLayout;
    this.unit = unit;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so layout_ attributes
   * on the root are not resolved against any container.
   */
  @NonNull
  public static ActivityMeasureRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching: the parent only supplies LayoutParams here, the
    // inflater returns the layout root itself, and addView below attaches it, so bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.activity_measure_room, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureRoomBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed, which the exception message below names.
    int id;
    // Each lookup breaks out of this block on null; control reaches the return inside it only when
    // all sixteen views are found. For example, if house_floor is absent, id equals
    // R.id.house_floor at the break and the later lines report that name.
    missingId: {
      id = R.id.build_square;
      TextView buildSquare = (TextView) rootView.findViewById(id);
      if (buildSquare == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = (TextView) rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.floor_layout;
      AutoLinearLayout floorLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (floorLayout == null) {
        break missingId;
      }

      id = R.id.house_floor;
      TextView houseFloor = (TextView) rootView.findViewById(id);
      if (houseFloor == null) {
        break missingId;
      }

      id = R.id.house_square;
      TextView houseSquare = (TextView) rootView.findViewById(id);
      if (houseSquare == null) {
        break missingId;
      }

      id = R.id.house_type;
      TextView houseType = (TextView) rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.image_layout;
      AutoLinearLayout imageLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.is_elevator;
      TextView isElevator = (TextView) rootView.findViewById(id);
      if (isElevator == null) {
        break missingId;
      }

      id = R.id.loading;
      // The include is found as a plain View and passed to LoadingViewNoRootidBinding.bind only
      // after the null check, so a missing include fails here with this ID.
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.loading_fail;
      View loadingFail = rootView.findViewById(id);
      if (loadingFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadingFail = LoadFailedViewNoRootidBinding.bind(loadingFail);

      id = R.id.number;
      TextView number = (TextView) rootView.findViewById(id);
      if (number == null) {
        break missingId;
      }

      id = R.id.residential_name;
      TextView residentialName = (TextView) rootView.findViewById(id);
      if (residentialName == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_image_crv;
      CommonRecyclerView showImageCrv = (CommonRecyclerView) rootView.findViewById(id);
      if (showImageCrv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.unit;
      TextView unit = (TextView) rootView.findViewById(id);
      if (unit == null) {
        break missingId;
      }

      // Casts rootView to AutoLinearLayout, so bind expects the layout's top-level view to be one;
      // any other root type throws ClassCastException here.
      return new ActivityMeasureRoomBinding((AutoLinearLayout) rootView, buildSquare, building,
          floorLayout, houseFloor, houseSquare, houseType, imageLayout, isElevator, binding_loading, binding_loadingFail, number,
          residentialName, scrollView, showImageCrv, binding_titleLayout, unit);
    }
    // Reached only after a break; getResourceName turns the failing integer ID into its resource
    // name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
