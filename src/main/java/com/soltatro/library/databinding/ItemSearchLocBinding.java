/*
 * Builds a binding for the item_search_loc layout: two TextViews, an inner AutoLinearLayout and a
 * plain View, all under a root AutoLinearLayout. The inflate overloads inflate the layout and
 * delegate to bind. bind resolves the four ids in order and stops at the first one that is not
 * found, so later ids are never searched. Because the constructor is private, a binding exists
 * only when all four views were found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class ItemSearchLocBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemLoc;

  @NonNull
  public final TextView itemLocDetail;

  @NonNull
  public final AutoLinearLayout layout;

  @NonNull
  public final View line;

  private ItemSearchLocBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemLoc,
      @NonNull TextView itemLocDetail, @NonNull AutoLinearLayout layout, @NonNull View line) {
    this.rootView = rootView;
    this.itemLoc = itemLoc;
    this.itemLocDetail = itemLocDetail;
    this.layout = layout;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchLocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchLocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the inflater always gets false. parent only
    // supplies layout params, and it must be non-null when attaching.
    View root = inflater.inflate(R.layout.item_search_loc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchLocBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_loc;
      TextView itemLoc = rootView.findViewById(id);
      if (itemLoc == null) {
        break missingId;
      }

      // If item_loc was found but item_loc_detail is missing, id still holds R.id.item_loc_detail
      // at the break, and the exception below names that id.
      id = R.id.item_loc_detail;
      TextView itemLocDetail = rootView.findViewById(id);
      if (itemLocDetail == null) {
        break missingId;
      }

      id = R.id.layout;
      AutoLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      return new ItemSearchLocBinding((AutoLinearLayout) rootView, itemLoc, itemLocDetail,
          layout, line);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
