/*
 * Wraps the item_work_delivers_record layout and exposes thirteen of its child views as typed
 * fields: six AutoLinearLayout containers, four TextViews, two ImageViews and the deliversList
 * AutoRecyclerView. Callers get it through inflate, which ends in bind, or call bind on a view
 * they already have. bind resolves the ids one at a time, throws on the first that is absent, and
 * otherwise builds the object through the private constructor, so each final field holds a
 * non-null view of its declared type.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkDeliversRecordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot as the ViewBinding root, typed as AutoLinearLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final TextView createTime;

  /**
   * The only list in this layout; the binding locates it but sets no adapter or layout manager.
   */
  @NonNull
  public final AutoRecyclerView deliversList;

  @NonNull
  public final AutoLinearLayout hideLayout;

  @NonNull
  public final TextView hideTotalMoney;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final AutoLinearLayout receiveLayout;

  @NonNull
  public final ImageView receiveRight;

  @NonNull
  public final TextView receiveState;

  @NonNull
  public final AutoLinearLayout rightLayout;

  @NonNull
  public final AutoLinearLayout topLayout;

  @NonNull
  public final TextView totalMoney;

  @NonNull
  public final AutoLinearLayout totalMoneyLayout;

  /**
   * Only bind calls this, after checking every argument, so no null checks are repeated here.
   */
  private ItemWorkDeliversRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull TextView createTime,
      @NonNull AutoRecyclerView deliversList, @NonNull AutoLinearLayout hideLayout,
      @NonNull TextView hideTotalMoney, @NonNull ImageView iconRight,
      @NonNull AutoLinearLayout receiveLayout, @NonNull ImageView receiveRight,
      @NonNull TextView receiveState, @NonNull AutoLinearLayout rightLayout,
      @NonNull AutoLinearLayout topLayout, @NonNull TextView totalMoney,
      @NonNull AutoLinearLayout totalMoneyLayout) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.createTime = createTime;
    this.deliversList = deliversList;
    this.hideLayout = hideLayout;
    this.hideTotalMoney = hideTotalMoney;
    this.iconRight = iconRight;
    this.receiveLayout = receiveLayout;
    this.receiveRight = receiveRight;
    this.receiveState = receiveState;
    this.rightLayout = rightLayout;
    this.topLayout = topLayout;
    this.totalMoney = totalMoney;
    this.totalMoneyLayout = totalMoneyLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination in which a null
    // parent is valid.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root instead of parent, which bind
    // relies on when it casts that root; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.item_work_delivers_record, parent, false);
    if (attachToParent) {
      // Runs only when asked; parent must then be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDeliversRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With thirteen ids checked in this order, a layout missing both hide_layout and total_money
    // reports hide_layout, because the block is left at the first failure.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.create_time;
      TextView createTime = rootView.findViewById(id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.delivers_list;
      AutoRecyclerView deliversList = rootView.findViewById(id);
      if (deliversList == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      AutoLinearLayout hideLayout = rootView.findViewById(id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.hide_total_money;
      TextView hideTotalMoney = rootView.findViewById(id);
      if (hideTotalMoney == null) {
        break missingId;
      }

      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.receive_layout;
      AutoLinearLayout receiveLayout = rootView.findViewById(id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.receive_right;
      ImageView receiveRight = rootView.findViewById(id);
      if (receiveRight == null) {
        break missingId;
      }

      id = R.id.receive_state;
      TextView receiveState = rootView.findViewById(id);
      if (receiveState == null) {
        break missingId;
      }

      id = R.id.right_layout;
      AutoLinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      AutoLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_money;
      TextView totalMoney = rootView.findViewById(id);
      if (totalMoney == null) {
        break missingId;
      }

      id = R.id.total_money_layout;
      AutoLinearLayout totalMoneyLayout = rootView.findViewById(id);
      if (totalMoneyLayout == null) {
        break missingId;
      }

      // Arguments follow the lookup order; swapping two of the same type, such as topLayout and
      // rightLayout, would still compile, so this order must keep matching the constructor's.
      return new ItemWorkDeliversRecordBinding((AutoLinearLayout) rootView, bottomLayout,
          createTime, deliversList, hideLayout, hideTotalMoney, iconRight, receiveLayout,
          receiveRight, receiveState, rightLayout, topLayout, totalMoney, totalMoneyLayout);
    }
    // Only reached via break, when id holds the absent view's id; getResourceName turns it into
    // the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
