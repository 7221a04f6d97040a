/*
 * Holds typed references to the root AutoLinearLayout of item_work_accept_detail and its fifteen
 * child views, among them text views, layouts, divider views, an RKAnimationImageView and an
 * AutoRecyclerView, so callers fill in the row through fields instead of lookups. Both inflate
 * overloads build the view tree and pass it to bind, which resolves all fifteen ids one after
 * another and then calls the private constructor with them. The first id not present in the tree
 * ends the process with a NullPointerException naming that resource.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemWorkAcceptDetailBinding implements ViewBinding {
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
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View itemTopLine;

  private ItemWorkAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout applyLayout, @NonNull TextView applyState,
      @NonNull TextView applyTitle, @NonNull AutoLinearLayout bottomLayout,
      @NonNull AutoLinearLayout bottomRightLayout, @NonNull AutoRecyclerView imgList,
      @NonNull View itemBottomLine, @NonNull TextView itemContent, @NonNull View itemDashLine,
      @NonNull TextView itemMark, @NonNull RKAnimationImageView itemPoint,
      @NonNull View itemSeatLine, @NonNull TextView itemState, @NonNull TextView itemTime,
      @NonNull View itemTopLine) {
    this.rootView = rootView;
    this.applyLayout = applyLayout;
    this.applyState = applyState;
    this.applyTitle = applyTitle;
    this.bottomLayout = bottomLayout;
    this.bottomRightLayout = bottomRightLayout;
    this.imgList = imgList;
    this.itemBottomLine = itemBottomLine;
    this.itemContent = itemContent;
    this.itemDashLine = itemDashLine;
    this.itemMark = itemMark;
    this.itemPoint = itemPoint;
    this.itemSeatLine = itemSeatLine;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTopLine = itemTopLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root carries no layout
    // params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only informs layout params, and addView
    // below attaches when requested, which means attachToParent true with a null parent fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_work_accept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptDetailBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Lookups run in declaration order and stop at the first null; for instance, if apply_layout
    // through img_list resolve but item_bottom_line does not, id still holds item_bottom_line when
    // control leaves the block, and the eight later ids are never searched.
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

      id = R.id.item_state;
      // Each search is scoped to the tree under rootView, so ids such as item_state and item_time,
      // which the withdrawal record layout also uses, match only views inside this row.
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

      // The cast applies to the root passed in, so a tree whose top view is not an
      // AutoLinearLayout gives ClassCastException even when every child id was found.
      return new ItemWorkAcceptDetailBinding((AutoLinearLayout) rootView, applyLayout, applyState,
          applyTitle, bottomLayout, bottomRightLayout, imgList, itemBottomLine, itemContent,
          itemDashLine, itemMark, itemPoint, itemSeatLine, itemState, itemTime, itemTopLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, giving a readable
    // message such as one ending in id/item_mark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
