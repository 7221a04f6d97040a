/*
 * Binds the item_work_stage_detail layout to typed fields: a plain View, two TextViews and a
 * nested AutoRecyclerView inside an AutoLinearLayout root. Callers inflate through either inflate
 * method or pass a ready root to bind. Both routes check the four ids in a fixed order and
 * construct the binding only when all are present. Otherwise bind throws a NullPointerException
 * naming the first missing id.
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

public final class ItemWorkStageDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  /**
   * Cast to AutoRecyclerView in bind, so the view at work_item_list must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AutoRecyclerView workItemList;

  private ItemWorkStageDetailBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemName, @NonNull TextView itemSpec, @NonNull AutoRecyclerView workItemList) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.workItemList = workItemList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkStageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkStageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns this layout's root, which bind needs. parent is used for
    // layout params only, and attaching happens in the addView step.
    View root = inflater.inflate(R.layout.item_work_stage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkStageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = (TextView) rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.work_item_list;
      AutoRecyclerView workItemList = (AutoRecyclerView) rootView.findViewById(id);
      if (workItemList == null) {
        break missingId;
      }

      return new ItemWorkStageDetailBinding((AutoLinearLayout) rootView, itemLine, itemName,
          itemSpec, workItemList);
    }
    // Example: when item_spec and work_item_list are both absent, item_spec is checked first, so
    // the message names R.id.item_spec.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
