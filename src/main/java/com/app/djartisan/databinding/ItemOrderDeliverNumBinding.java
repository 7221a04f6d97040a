/*
 * Binds the item_order_deliver_num layout, exposing seven child views as final fields under a
 * private AutoLinearLayout root. inflate creates the view tree, optionally adds it to a parent,
 * and passes it to bind. Callers can also call bind directly on an existing view. bind resolves
 * each id in turn and returns a binding only when all seven are present. Otherwise it throws a
 * NullPointerException that names the first missing id.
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

public final class ItemOrderDeliverNumBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView acceptNum;

  @NonNull
  public final TextView acceptTime;

  @NonNull
  public final TextView renlavelNum;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView deliverNum;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemStr;

  /**
   * The constructor is private, so every instance passes through bind's null checks first.
   */
  private ItemOrderDeliverNumBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView acceptNum,
      @NonNull TextView acceptTime, @NonNull TextView renlavelNum, @NonNull View bottomLine,
      @NonNull TextView deliverNum, @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemStr) {
    this.rootView = rootView;
    this.acceptNum = acceptNum;
    this.acceptTime = acceptTime;
    this.renlavelNum = renlavelNum;
    this.bottomLine = bottomLine;
    this.deliverNum = deliverNum;
    this.itemLayout = itemLayout;
    this.itemStr = itemStr;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDeliverNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDeliverNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the layout root, not the parent. Attaching
    // then happens through addView, which requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_order_deliver_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDeliverNumBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups start at accept_num and end at item_str. id is updated before each lookup, so it
    // always holds the one currently being searched.
    missingId: {
      id = R.id.accept_num;
      TextView acceptNum = rootView.findViewById(R.id.accept_num);
      if (acceptNum == null) {
        break missingId;
      }

      id = R.id.accept_time;
      TextView acceptTime = rootView.findViewById(R.id.accept_time);
      if (acceptTime == null) {
        break missingId;
      }

      id = R.id.renlavel_num;
      TextView renlavelNum = rootView.findViewById(R.id.renlavel_num);
      if (renlavelNum == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(R.id.bottom_line);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.deliver_num;
      TextView deliverNum = rootView.findViewById(R.id.deliver_num);
      if (deliverNum == null) {
        break missingId;
      }

      // findViewById searches the root and its descendants; a match of the wrong class throws
      // ClassCastException at this assignment rather than breaking out.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_str;
      TextView itemStr = rootView.findViewById(R.id.item_str);
      if (itemStr == null) {
        break missingId;
      }

      // Runs only after all seven views were found; the cast requires the passed view to be an
      // AutoLinearLayout.
      return new ItemOrderDeliverNumBinding((AutoLinearLayout) rootView, acceptNum, acceptTime,
          renlavelNum, bottomLine, deliverNum, itemLayout, itemStr);
    }
    // Example: if every lookup up to deliver_num succeeds but item_layout is absent, id holds
    // R.id.item_layout and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
