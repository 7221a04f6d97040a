/*
 * Binds the views of the item_work_secure layout to typed fields: a plain View, an
 * RKAnimationLinearLayout, an AutoRecyclerView and two TextViews, under an AutoLinearLayout root.
 * Each inflate call funnels into bind. bind checks five ids in a fixed order and throws a
 * NullPointerException naming the first one it cannot find, so a constructed binding has every
 * field set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkSecureBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RKAnimationLinearLayout dataLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView typeDesc;

  @NonNull
  public final TextView typeName;

  private ItemWorkSecureBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull RKAnimationLinearLayout dataLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView typeDesc, @NonNull TextView typeName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dataLayout = dataLayout;
    this.itemList = itemList;
    this.typeDesc = typeDesc;
    this.typeName = typeName;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkSecureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkSecureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attach is passed as false so inflate returns the new root rather than parent, which bind
    // needs. The requested attach is done by addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_work_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkSecureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.data_layout;
      // Each cast assumes the id sits on a view of the named class or a subclass; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      RKAnimationLinearLayout dataLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = (AutoRecyclerView) rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.type_desc;
      TextView typeDesc = (TextView) rootView.findViewById(id);
      if (typeDesc == null) {
        break missingId;
      }

      id = R.id.type_name;
      TextView typeName = (TextView) rootView.findViewById(id);
      if (typeName == null) {
        break missingId;
      }

      return new ItemWorkSecureBinding((AutoLinearLayout) rootView, bottomLine, dataLayout,
          itemList, typeDesc, typeName);
    }
    // Example: if data_layout is missing but bottom_line exists, id holds R.id.data_layout when
    // the block is left, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
