/*
 * Wraps one inflated item_whole_to_do_remind layout, exposing six child views, including an
 * AutoRecyclerView, as typed final fields. The inflate methods create the layout and pass it to
 * bind, which looks up each view by ID and creates the binding only when all of them exist. The
 * binding holds no state beyond these view references.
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

public final class ItemWholeToDoRemindBinding implements ViewBinding {
  /**
   * The root is typed as AutoLinearLayout, which differs from itemLayout below. The two are
   * separate views, and the root is reachable only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final TextView houseDistance;

  @NonNull
  public final AutoLinearLayout houseInfoLayout;

  @NonNull
  public final TextView houseName;

  /**
   * itemLayout is an RKAnimationLinearLayout found by the item_layout ID, not the root layout, so
   * it cannot be swapped with getRoot.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  private ItemWholeToDoRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull TextView houseDistance,
      @NonNull AutoLinearLayout houseInfoLayout, @NonNull TextView houseName,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.houseDistance = houseDistance;
    this.houseInfoLayout = houseInfoLayout;
    this.houseName = houseName;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWholeToDoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done through addView instead of the inflater's own flag. A true attachToParent
   * with a null parent fails at addView.
   */
  @NonNull
  public static ItemWholeToDoRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whole_to_do_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWholeToDoRemindBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Checks follow the field order. For example, if bottom_layout and house_distance are found
    // but house_info_layout is missing, the block ends there with id set to
    // R.id.house_info_layout, and house_name onward are never searched.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.house_distance;
      TextView houseDistance = rootView.findViewById(id);
      if (houseDistance == null) {
        break missingId;
      }

      id = R.id.house_info_layout;
      AutoLinearLayout houseInfoLayout = rootView.findViewById(id);
      if (houseInfoLayout == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The result is cast to RKAnimationLinearLayout on assignment. A view of another class under
      // item_layout throws ClassCastException instead of taking the missing-view path.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      // This is reached only after all six lookups return non-null. The cast requires the given
      // root to be an AutoLinearLayout.
      return new ItemWholeToDoRemindBinding((AutoLinearLayout) rootView, bottomLayout,
          houseDistance, houseInfoLayout, houseName, itemLayout, itemList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
