/*
 * Binds item_normal_item_single: an AutoLinearLayout root with a divider view, an AutoRecyclerView
 * and two TextViews. inflate creates the tree, and bind resolves the four children in order and
 * wraps them with the root. A missing child aborts with a NullPointerException naming it.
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

public final class ItemNormalItemSingleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private ItemNormalItemSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull AutoRecyclerView imgList, @NonNull TextView itemDesc,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgList = imgList;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNormalItemSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNormalItemSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null because the view is attached by
    // parent.addView afterward.
    View root = inflater.inflate(R.layout.item_normal_item_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNormalItemSingleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. id always holds the ID currently being searched, which is
    // what the failure path reports.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_list;
      // The lookup result is assigned without a type check, so a view with this ID that is not an
      // AutoRecyclerView fails with ClassCastException rather than the missing-view exception.
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.item_desc;
      TextView itemDesc = rootView.findViewById(id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      return new ItemNormalItemSingleBinding((AutoLinearLayout) rootView, bottomLine, imgList,
          itemDesc, itemTitle);
    }
    // Reached only by a break; for example, a layout lacking item_desc leaves id as
    // R.id.item_desc, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
