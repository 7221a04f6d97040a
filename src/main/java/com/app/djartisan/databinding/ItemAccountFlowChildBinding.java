/*
 * Wraps the item_account_flow_child layout, holding its root AutoLinearLayout and six child views:
 * two plain View lines, an inner AutoLinearLayout and three text views. Callers reach it through
 * an inflate overload or bind, and both routes end in bind. bind looks up the six ids in a fixed
 * order and throws on the first one the root does not contain, so no binding is built with a null
 * field.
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

import androidx.viewbinding.ViewBinding;

public final class ItemAccountFlowChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPrice;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final View topLine;

  private ItemAccountFlowChildBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName, @NonNull TextView itemPrice,
      @NonNull TextView itemTime, @NonNull View topLine) {
    // The constructor only stores references. It is private, so instances come from bind, where
    // the views have already been checked.
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPrice = itemPrice;
    this.itemTime = itemTime;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountFlowChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountFlowChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is read with attach false even when attachToParent is true. The root is attached
    // afterwards with addView.
    View root = inflater.inflate(R.layout.item_account_flow_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountFlowChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // item_layout is cast to AutoLinearLayout on assignment, so a different view type under this
      // id throws ClassCastException rather than counting as missing.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_price;
      TextView itemPrice = rootView.findViewById(id);
      if (itemPrice == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // top_line is checked last. If it and bottom_line were both absent, the message would name
      // bottom_line, the first one checked.
      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      return new ItemAccountFlowChildBinding((AutoLinearLayout) rootView, bottomLine, itemLayout,
          itemName, itemPrice, itemTime, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
