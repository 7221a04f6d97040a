/*
 * Binds the activity_artisan_clockin_patrol_detail layout: one button, two lists, a linear
 * container and a count label become final fields. Inflation through either inflate overload
 * always finishes in bind. bind checks the five ids in order and constructs the holder only if
 * each resolves, or else throws with the name of the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityArtisanClockinPatrolDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCommit;

  @NonNull
  public final AutoRecyclerView imageListPerson;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final RKAnimationLinearLayout llPerson;

  @NonNull
  public final TextView tvPersonPhotoCount;

  /**
   * Private; bind is the only caller and passes the five children in the order it finds them.
   */
  private ActivityArtisanClockinPatrolDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCommit, @NonNull AutoRecyclerView imageListPerson,
      @NonNull AutoRecyclerView itemList, @NonNull RKAnimationLinearLayout llPerson,
      @NonNull TextView tvPersonPhotoCount) {
    this.rootView = rootView;
    this.butCommit = butCommit;
    this.imageListPerson = imageListPerson;
    this.itemList = itemList;
    this.llPerson = llPerson;
    this.tvPersonPhotoCount = tvPersonPhotoCount;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArtisanClockinPatrolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root comes back detached without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArtisanClockinPatrolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params can be built for it. Attaching happens
    // separately through addView, which keeps bind's input the same in both cases.
    View root = inflater.inflate(R.layout.activity_artisan_clockin_patrol_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArtisanClockinPatrolDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // but_commit is checked first, so if it and item_list are both missing, the message names
      // but_commit.
      id = R.id.but_commit;
      RKAnimationButton butCommit = rootView.findViewById(id);
      if (butCommit == null) {
        break missingId;
      }

      id = R.id.image_list_person;
      AutoRecyclerView imageListPerson = rootView.findViewById(id);
      if (imageListPerson == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.ll_person;
      RKAnimationLinearLayout llPerson = rootView.findViewById(id);
      if (llPerson == null) {
        break missingId;
      }

      id = R.id.tv_person_photo_count;
      TextView tvPersonPhotoCount = rootView.findViewById(id);
      if (tvPersonPhotoCount == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a wrong root type surfaces as
      // ClassCastException only once every child was found.
      return new ActivityArtisanClockinPatrolDetailBinding((AutoLinearLayout) rootView, butCommit,
          imageListPerson, itemList, llPerson, tvPersonPhotoCount);
    }
    // Reached only by a break, with id left at the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
