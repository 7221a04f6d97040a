/*
 * Binds the item_call_auxiliary layout, an AutoLinearLayout with a category name, an
 * AutoRecyclerView list and a line view, to final fields. inflate builds the tree and passes the
 * root to bind. bind resolves the three ids in order and either constructs the binding or throws
 * NullPointerException naming the first missing id.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Holds the views of the layout {@code item_call_auxiliary}.
 */
public final class ItemCallAuxiliaryBinding implements ViewBinding {
  /**
   * The root of this layout.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Category name
   */
  @NonNull
  public final TextView categoryName;

  /**
   * Data list
   */
  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * Plain View under R.id.line, so any view class with that id is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Private; bind passes the three views only after checking that each is non-null.
   */
  private ItemCallAuxiliaryBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView categoryName, @NonNull AutoRecyclerView dataList, @NonNull View line) {
    this.rootView = rootView;
    this.categoryName = categoryName;
    this.dataList = dataList;
    this.line = line;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent; the caller must add getRoot() to a container.
   */
  @NonNull
  public static ItemCallAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root, which bind needs, with
    // parent only supplying layout params.
    View root = inflater.inflate(R.layout.item_call_auxiliary, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an AutoLinearLayout, or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static ItemCallAuxiliaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.category_name;
      TextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Reached only after category_name, data_list and line all resolved.
      return new ItemCallAuxiliaryBinding((AutoLinearLayout) rootView, categoryName, dataList,
          line);
    }
    // Example: if category_name is found but data_list is not, id is R.id.data_list at the break,
    // and the message shows its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
