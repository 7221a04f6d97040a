/*
 * Binds the item_service_work_accept view tree. It holds the root AutoLinearLayout plus six
 * required children: the TextViews all_num and tv_no_value, the View bottom_line, the
 * AutoRecyclerView data_list, the FlowLayout fl_layout and a nested AutoLinearLayout item_layout.
 * The inflate overloads create the tree and hand it to bind. bind resolves the six IDs in that
 * fixed order and builds the binding only when all of them are found, so no field is ever null.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemServiceWorkAcceptBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final FlowLayout flLayout;

  /**
   * This is found by ID, so it is a different object from the root returned by getRoot unless the
   * root itself carries the item_layout ID.
   */
  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView tvNoValue;

  private ItemServiceWorkAcceptBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView allNum, @NonNull View bottomLine, @NonNull AutoRecyclerView dataList,
      @NonNull FlowLayout flLayout, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.bottomLine = bottomLine;
    this.dataList = dataList;
    this.flLayout = flLayout;
    this.itemLayout = itemLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceWorkAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceWorkAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false. Otherwise the addView call
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.item_service_work_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceWorkAcceptBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block breaks with id set to the failing lookup. For example, if all_num through
    // data_list resolve but fl_layout does not, the exception names fl_layout, and item_layout and
    // tv_no_value are never searched.
    missingId: {
      id = R.id.all_num;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.fl_layout;
      // The FlowLayout type is enforced by the assignment, so a view with ID fl_layout of another
      // class throws ClassCastException rather than reaching the missing-ID path.
      FlowLayout flLayout = rootView.findViewById(id);
      if (flLayout == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      return new ItemServiceWorkAcceptBinding((AutoLinearLayout) rootView, allNum, bottomLine,
          dataList, flLayout, itemLayout, tvNoValue);
    }
    // Only reached after a break, when id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
