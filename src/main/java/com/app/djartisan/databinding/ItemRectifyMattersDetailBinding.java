/*
 * Holds typed references to the seventeen child views of the item_rectify_matters_detail layout,
 * so a caller reaches each label, line, image and list through a field instead of repeated
 * lookups. Both inflate overloads build the view tree and end in bind, which finds each child by
 * id under the root in a fixed order. The first lookup that comes back null stops the search and
 * ends in an exception. When all succeed, the private constructor stores the views, and every
 * field is final, so an instance always points at the one tree it was bound to.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemRectifyMattersDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree, exposed only through getRoot; bind casts the passed view to this type,
   * so the layout's root must be an AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout applyLayout;

  @NonNull
  public final TextView applyState;

  @NonNull
  public final TextView applyTitle;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final AutoLinearLayout bottomRightLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final View itemBottomLine;

  @NonNull
  public final TextView itemClickMark;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemDashLine;

  @NonNull
  public final TextView itemMark;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final View itemSeatLine;

  @NonNull
  public final TextView itemSelfMark;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemTopLine;

  /**
   * Private, so the only way in is bind, which has already proved every argument non-null; the
   * constructor just stores them.
   */
  private ItemRectifyMattersDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout applyLayout, @NonNull TextView applyState,
      @NonNull TextView applyTitle, @NonNull AutoLinearLayout bottomLayout,
      @NonNull AutoLinearLayout bottomRightLayout, @NonNull AutoRecyclerView imgList,
      @NonNull View itemBottomLine, @NonNull TextView itemClickMark, @NonNull TextView itemContent,
      @NonNull View itemDashLine, @NonNull TextView itemMark, @NonNull RKAnimationImageView itemPoint,
      @NonNull View itemSeatLine, @NonNull TextView itemSelfMark, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.applyState = applyState;
    this.applyTitle = applyTitle;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.imgList = imgList;
    this.itemBottomLine = itemBottomLine;
    this.itemClickMark = itemClickMark;
    this.itemContent = itemContent;
    this.itemDashLine = itemDashLine;
    this.itemMark = itemMark;
    this.itemPoint = itemPoint;
    this.itemSeatLine = itemSeatLine;
    this.itemSelfMark = itemSelfMark;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTopLine = itemTopLine;
  }

  /**
   * Return value of the ViewBinding contract; this is the view to hand to an adapter or container,
   * since every public field is one of its descendants.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater gives the root no LayoutParams from its layout_
   * attributes; the container it is later added to decides them.
   */
  @NonNull
  public static ItemRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly. The inflater is always told false: parent still supplies the root's LayoutParams,
   * and the single addView here keeps the view from being added twice.
   */
  @NonNull
  public static ItemRectifyMattersDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rectify_matters_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so a missing child throws only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Searches the root and its descendants for each id in the order of the fields. A view found
   * under an id but of another class fails the assignment with ClassCastException rather than the
   * missing-view error. For example, if item_point is absent, the eleven lookups before it
   * succeed, id still holds R.id.item_point when the block is left, and the message names that
   * resource.
   */
  @NonNull
  public static ItemRectifyMattersDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.apply_layout;
      RKAnimationLinearLayout applyLayout = rootView.findViewById(id);
      if (applyLayout == null) {
        break missingId;
      }

      id = R.id.apply_state;
      TextView applyState = rootView.findViewById(id);
      if (applyState == null) {
        break missingId;
      }

      id = R.id.apply_title;
      TextView applyTitle = rootView.findViewById(id);
      if (applyTitle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottom_right_layout;
      AutoLinearLayout bottomRightLayout = rootView.findViewById(id);
      if (bottomRightLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_bottom_line;
      View itemBottomLine = rootView.findViewById(id);
      if (itemBottomLine == null) {
        break missingId;
      }

      id = R.id.item_click_mark;
      TextView itemClickMark = rootView.findViewById(id);
      if (itemClickMark == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_dash_line;
      View itemDashLine = rootView.findViewById(id);
      if (itemDashLine == null) {
        break missingId;
      }

      id = R.id.item_mark;
      TextView itemMark = rootView.findViewById(id);
      if (itemMark == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_seat_line;
      View itemSeatLine = rootView.findViewById(id);
      if (itemSeatLine == null) {
        break missingId;
      }

      id = R.id.item_self_mark;
      TextView itemSelfMark = rootView.findViewById(id);
      if (itemSelfMark == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_top_line;
      View itemTopLine = rootView.findViewById(id);
      if (itemTopLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views, so nothing passed here is null.
      return new ItemRectifyMattersDetailBinding((AutoLinearLayout) rootView, applyLayout,
          applyState, applyTitle, bottomLayout, bottomRightLayout, imgList, itemBottomLine,
          itemClickMark, itemContent, itemDashLine, itemMark, itemPoint, itemSeatLine, itemSelfMark,
          itemState, itemTime, itemTopLine);
    }
    // id is the last value assigned before the break; getResourceName turns it into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
