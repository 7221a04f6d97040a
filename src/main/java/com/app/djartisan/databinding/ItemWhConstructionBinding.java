/*
 * Holds the views of one inflated item_wh_construction layout as typed final fields, so callers
 * can reach fourteen child views without looking them up again. Both inflate methods end in bind,
 * and callers can also pass an already inflated view straight to bind. bind resolves every view by
 * ID and then calls the private constructor, so an instance exists only when every view was found.
 * The object keeps no other state.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWhConstructionBinding implements ViewBinding {
  /**
   * This is the layout root, kept private and exposed only through getRoot. Its type is
   * AutoLinearLayout because bind casts the view it is given to that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomSiteLine;

  @NonNull
  public final TextView houseName;

  @NonNull
  public final TextView houseTotalPrice;

  @NonNull
  public final RKAnimationImageView imgHouse;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final View itemLine;

  @NonNull
  public final View itemLine2;

  @NonNull
  public final RKAnimationButton itemSkill;

  @NonNull
  public final TextView noSceneTip;

  @NonNull
  public final TextView showMaxNum;

  @NonNull
  public final AutoLinearLayout showMaxNumLayout;

  @NonNull
  public final TextView square;

  @NonNull
  public final AutoLinearLayout topLayout;

  /**
   * The constructor is private so that bind is its only caller. bind passes only views it has
   * already checked for null, which is what keeps the NonNull promise on the public fields true.
   */
  private ItemWhConstructionBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull View bottomSiteLine, @NonNull TextView houseName, @NonNull TextView houseTotalPrice,
      @NonNull RKAnimationImageView imgHouse, @NonNull AutoLinearLayout itemLayout,
      @NonNull View itemLine, @NonNull View itemLine2, @NonNull RKAnimationButton itemSkill,
      @NonNull TextView noSceneTip, @NonNull TextView showMaxNum,
      @NonNull AutoLinearLayout showMaxNumLayout, @NonNull TextView square,
      @NonNull AutoLinearLayout topLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomSiteLine = bottomSiteLine;
    this.houseName = houseName;
    this.houseTotalPrice = houseTotalPrice;
    this.imgHouse = imgHouse;
    this.itemLayout = itemLayout;
    this.itemLine = itemLine;
    this.itemLine2 = itemLine2;
    this.itemSkill = itemSkill;
    this.noSceneTip = noSceneTip;
    this.showMaxNum = showMaxNum;
    this.showMaxNumLayout = showMaxNumLayout;
    this.square = square;
    this.topLayout = topLayout;
  }

  /**
   * This narrows the View return type of ViewBinding to AutoLinearLayout, so callers can treat the
   * root as a layout without casting it.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is not attached anywhere and its layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static ItemWhConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false, and attaching happens here through addView. The parent is
   * still passed so the root's layout parameters are built for that container type. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ItemWhConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wh_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhConstructionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Every failed lookup breaks to the single error path below while id still holds the ID
    // searched last. For example, if bottom_line and bottom_site_line are found but house_name is
    // not, id is left at R.id.house_name and the message names that entry.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottom_site_line;
      View bottomSiteLine = rootView.findViewById(id);
      if (bottomSiteLine == null) {
        break missingId;
      }

      id = R.id.house_name;
      TextView houseName = rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.house_total_price;
      TextView houseTotalPrice = rootView.findViewById(id);
      if (houseTotalPrice == null) {
        break missingId;
      }

      id = R.id.img_house;
      RKAnimationImageView imgHouse = rootView.findViewById(id);
      if (imgHouse == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_line2;
      View itemLine2 = rootView.findViewById(id);
      if (itemLine2 == null) {
        break missingId;
      }

      id = R.id.item_skill;
      RKAnimationButton itemSkill = rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      id = R.id.no_scene_tip;
      TextView noSceneTip = rootView.findViewById(id);
      if (noSceneTip == null) {
        break missingId;
      }

      id = R.id.show_max_num;
      TextView showMaxNum = rootView.findViewById(id);
      if (showMaxNum == null) {
        break missingId;
      }

      id = R.id.show_max_num_layout;
      AutoLinearLayout showMaxNumLayout = rootView.findViewById(id);
      if (showMaxNumLayout == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups succeed. The cast still throws
      // ClassCastException if the given view is not an AutoLinearLayout.
      return new ItemWhConstructionBinding((AutoLinearLayout) rootView, bottomLine, bottomSiteLine,
          houseName, houseTotalPrice, imgHouse, itemLayout, itemLine, itemLine2, itemSkill,
          noSceneTip, showMaxNum, showMaxNumLayout, square, topLayout);
    }
    // getResourceName returns the full name in the form package:type/entry, so the message
    // identifies the exact ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
