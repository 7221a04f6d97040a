/*
 * Holds the root and the ten views of the item_house_space layout, from its name and item count
 * texts to the action, delete and remark controls and their containers. inflate creates the tree
 * unattached, adds it to the parent when asked and passes it to bind. bind resolves all ten child
 * ids before the constructor runs. Every field is final and non-null once an instance exists, so
 * callers can use them without checks.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RKAnimationButton btnAction;

  @NonNull
  public final RKAnimationButton btnDelete;

  @NonNull
  public final AutoLinearLayout btnLayout;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final AutoLinearLayout btnRemarkLayout;

  @NonNull
  public final RKAnimationLinearLayout rootHouseSpace;

  @NonNull
  public final TextView tvSpaceItemNumber;

  @NonNull
  public final TextView tvSpaceName;

  @NonNull
  public final TextView tvSpaceSetItemNumber;

  private ItemHouseSpaceBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull RKAnimationButton btnAction, @NonNull RKAnimationButton btnDelete,
      @NonNull AutoLinearLayout btnLayout, @NonNull TextView btnRemark,
      @NonNull AutoLinearLayout btnRemarkLayout,
      @NonNull RKAnimationLinearLayout rootHouseSpace, @NonNull TextView tvSpaceItemNumber,
      @NonNull TextView tvSpaceName, @NonNull TextView tvSpaceSetItemNumber) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.btnAction = btnAction;
    this.btnDelete = btnDelete;
    this.btnLayout = btnLayout;
    this.btnRemark = btnRemark;
    this.btnRemarkLayout = btnRemarkLayout;
    this.rootHouseSpace = rootHouseSpace;
    this.tvSpaceItemNumber = tvSpaceItemNumber;
    this.tvSpaceName = tvSpaceName;
    this.tvSpaceSetItemNumber = tvSpaceSetItemNumber;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so no layout params are created for the root until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the item root; parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_house_space, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseSpaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Declared as plain View, so the lookup accepts any widget type for bottom_line.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btn_action;
      RKAnimationButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      RKAnimationButton btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_layout;
      AutoLinearLayout btnLayout = rootView.findViewById(id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      // btn_remark is bound as a TextView, so any TextView subclass with this id passes, while a
      // non-TextView fails with ClassCastException.
      TextView btnRemark = rootView.findViewById(id);
      if (btnRemark == null) {
        break missingId;
      }

      id = R.id.btn_remark_layout;
      AutoLinearLayout btnRemarkLayout = rootView.findViewById(id);
      if (btnRemarkLayout == null) {
        break missingId;
      }

      id = R.id.root_house_space;
      RKAnimationLinearLayout rootHouseSpace = rootView.findViewById(id);
      if (rootHouseSpace == null) {
        break missingId;
      }

      id = R.id.tv_space_item_number;
      TextView tvSpaceItemNumber = rootView.findViewById(id);
      if (tvSpaceItemNumber == null) {
        break missingId;
      }

      id = R.id.tv_space_name;
      TextView tvSpaceName = rootView.findViewById(id);
      if (tvSpaceName == null) {
        break missingId;
      }

      id = R.id.tv_space_set_item_number;
      TextView tvSpaceSetItemNumber = rootView.findViewById(id);
      if (tvSpaceSetItemNumber == null) {
        break missingId;
      }

      // All ten lookups succeeded; the cast of rootView fails with ClassCastException if the
      // layout root is not an AutoLinearLayout.
      return new ItemHouseSpaceBinding((AutoLinearLayout) rootView, bottomLine, btnAction, btnDelete,
          btnLayout, btnRemark, btnRemarkLayout, rootHouseSpace, tvSpaceItemNumber, tvSpaceName,
          tvSpaceSetItemNumber);
    }
    // Example: with the first four ids found and btn_remark missing, id is R.id.btn_remark and the
    // message ends with a name such as package:id/btn_remark; later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
