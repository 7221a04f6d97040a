/*
 * Binds the item_check_item layout, whose root holds an animated linear layout, a recycler list
 * and name and spec texts. Callers inflate or bind a ready tree; bind looks each id up from the
 * root in order, records the id being checked so a miss can be reported, and only constructs the
 * binding once all four are found.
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
import com.zhy.autolayout.AutoRecyclerView;

public final class ItemCheckItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  /**
   * Only the list view is bound here; its adapter and layout manager are left to the caller.
   */
  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  private ItemCheckItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull TextView itemName, @NonNull TextView itemSpec) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated with attachToParent false so that inflate returns the layout root,
    // which bind needs as its starting point.
    View root = inflater.inflate(R.layout.item_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_layout;
      // A view with this id but of another class fails the assignment with ClassCastException
      // rather than reaching the missing-view path.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      return new ItemCheckItemBinding((AutoLinearLayout) rootView, itemLayout, itemList, itemName,
          itemSpec);
    }
    // getResourceName yields the package-qualified name for id, for example the item_list entry
    // when that lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
