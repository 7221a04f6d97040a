/*
 * Binds the item_work_task_item layout to typed fields: two RKAnimationButtons, an
 * RKAnimationImageView and three TextViews under an AutoLinearLayout root. The inflate methods
 * create the tree and pass its root to bind. bind looks up six ids in a fixed order and constructs
 * the binding only once every lookup succeeds. A missing id ends bind with a NullPointerException
 * carrying that id's resource name, so no instance has a null field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkTaskItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butOperation;

  /**
   * Typed as an RKAnimationButton, so bind casts the view at img_red to that class and throws
   * ClassCastException if it is something else.
   */
  @NonNull
  public final RKAnimationButton imgRed;

  @NonNull
  public final RKAnimationImageView imgSort;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvSort;

  private ItemWorkTaskItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butOperation, @NonNull RKAnimationButton imgRed,
      @NonNull RKAnimationImageView imgSort, @NonNull TextView tvItemInfo, @NonNull TextView tvItemName,
      @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.butOperation = butOperation;
    this.imgRed = imgRed;
    this.imgSort = imgSort;
    this.tvItemInfo = tvItemInfo;
    this.tvItemName = tvItemName;
    this.tvSort = tvSort;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the layout's own root for bind. A true attachToParent
    // is honoured by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkTaskItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.but_operation;
      RKAnimationButton butOperation = (RKAnimationButton) rootView.findViewById(id);
      if (butOperation == null) {
        break missingId;
      }

      id = R.id.img_red;
      RKAnimationButton imgRed = (RKAnimationButton) rootView.findViewById(id);
      if (imgRed == null) {
        break missingId;
      }

      id = R.id.img_sort;
      RKAnimationImageView imgSort = (RKAnimationImageView) rootView.findViewById(id);
      if (imgSort == null) {
        break missingId;
      }

      id = R.id.tv_item_info;
      TextView tvItemInfo = (TextView) rootView.findViewById(id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = (TextView) rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = (TextView) rootView.findViewById(id);
      if (tvSort == null) {
        break missingId;
      }

      return new ItemWorkTaskItemBinding((AutoLinearLayout) rootView, butOperation, imgRed, imgSort,
          tvItemInfo, tvItemName, tvSort);
    }
    // Example: if but_operation is absent, the very first check breaks, so id is
    // R.id.but_operation even when later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
