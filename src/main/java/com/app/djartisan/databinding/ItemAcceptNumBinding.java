/*
 * Binds the item_accept_num layout: an AutoLinearLayout root holding four linear-layout sections,
 * a nested AutoRecyclerView, a right-side ImageView and three TextViews. inflate creates the view
 * tree and passes its root to bind. bind checks all nine ids in alphabetical field order and
 * constructs the holder only when every lookup succeeds. The fields are final and non-null, so
 * callers can use any of them without checks.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemAcceptNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * bottomLayout, hideLayout, topLayout and totalMoneyLayout are all held as AutoLinearLayout.
   * Each id in the layout must be an AutoLinearLayout or a subclass for bind to succeed.
   */
  @NonNull
  public final AutoLinearLayout bottomLayout;

  /**
   * childList is the only list in this binding. Its id is looked up second, right after
   * bottom_layout.
   */
  @NonNull
  public final AutoRecyclerView childList;

  @NonNull
  public final AutoLinearLayout hideLayout;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final AutoLinearLayout topLayout;

  @NonNull
  public final AutoLinearLayout totalMoneyLayout;

  /**
   * Private, so instances come only from bind. bind passes a value for every parameter only after
   * all nine lookups have succeeded.
   */
  private ItemAcceptNumBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull AutoRecyclerView childList,
      @NonNull AutoLinearLayout hideLayout, @NonNull ImageView iconRight,
      @NonNull TextView itemState, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull AutoLinearLayout topLayout, @NonNull AutoLinearLayout totalMoneyLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.childList = childList;
    this.hideLayout = hideLayout;
    this.iconRight = iconRight;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.topLayout = topLayout;
    this.totalMoneyLayout = totalMoneyLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent, as from the one-argument overload, inflates the root without parent-derived
    // layout params.
    View root = inflater.inflate(R.layout.item_accept_num, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // The nine checks run in a fixed order, and the first failure ends the search. With both
    // top_layout and icon_right missing, only icon_right is reported, because it is checked fourth
    // and top_layout eighth.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.child_list;
      AutoRecyclerView childList = rootView.findViewById(id);
      if (childList == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      AutoLinearLayout hideLayout = rootView.findViewById(id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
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

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money_layout;
      AutoLinearLayout totalMoneyLayout = rootView.findViewById(id);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      // The constructor argument order matches the parameter list. Swapping two views of the same
      // type, such as two of the TextViews, would compile but bind the wrong views.
      return new ItemAcceptNumBinding((AutoLinearLayout) rootView, bottomLayout, childList,
          hideLayout, iconRight, itemState, itemTime, itemTitle, topLayout, totalMoneyLayout);
    }
    // id holds the last value assigned before the break. For example, with every view present
    // except total_money_layout, all eight earlier checks pass and the message names
    // total_money_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
