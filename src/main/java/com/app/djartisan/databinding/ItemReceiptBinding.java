/*
 * Binds the item_receipt layout: one RecyclerView and five text views, exposed as typed fields.
 * The inflate methods create the view tree and delegate to bind. bind looks up the six views in a
 * fixed order and throws on the first one missing. Every object it returns therefore holds all six
 * views.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemReceiptBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as AutoLinearLayout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final TextView itemNum;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * Private, so the only way to get an instance is through bind after all six lookups have
   * succeeded.
   */
  private ItemReceiptBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemMoney, @NonNull TextView itemNum, @NonNull TextView itemState,
      @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemList = itemList;
    this.itemMoney = itemMoney;
    this.itemNum = itemNum;
    this.itemState = itemState;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment, when requested, is done with addView after inflation, so attachToParent true
    // needs a non-null parent. The parent is also used for the root's layout params.
    View root = inflater.inflate(R.layout.item_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptBinding bind(@NonNull View rootView) {
    // Reassigned before each findViewById, so after a break it holds the id that returned null.
    int id;
    missingId: {
      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = rootView.findViewById(id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.item_num;
      TextView itemNum = rootView.findViewById(id);
      if (itemNum == null) {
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

      // The root passed in must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemReceiptBinding((AutoLinearLayout) rootView, itemList, itemMoney, itemNum,
          itemState, itemTime, itemTitle);
    }
    // Example: with item_state absent, the lookups for item_list, item_money and item_num pass, id
    // holds R.id.item_state, and the message ends with its resource name. getResourceName itself
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
