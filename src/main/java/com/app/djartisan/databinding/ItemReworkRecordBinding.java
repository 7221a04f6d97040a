/*
 * Binds the item_rework_record layout, which has an item layout, a list and a top line under an
 * AutoLinearLayout root. inflate creates the tree and may attach it, then bind finds the three
 * children by id. bind throws naming the first absent one, or else builds the object through the
 * private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemReworkRecordBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final View topLine;

  private ItemReworkRecordBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoRecyclerView itemList,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReworkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it; it also
   * supplies the root's LayoutParams because the inflater itself is always told not to attach.
   */
  @NonNull
  public static ItemReworkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rework_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is item_layout, item_list, top_line; a lookup that finds a view of another class throws
   * ClassCastException at the assignment rather than the missing-view error.
   */
  @NonNull
  public static ItemReworkRecordBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast requires an AutoLinearLayout root.
      return new ItemReworkRecordBinding((AutoLinearLayout) rootView, itemLayout, itemList,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
