/*
 * Binds four child views of the item_project_check_holder layout, including an AutoRecyclerView,
 * to public fields. inflate builds the tree and passes its root to bind. bind looks up all_num,
 * item_layout, item_list and item_stage in that order and constructs the binding only when all are
 * present. The first missing id is named in a thrown NullPointerException.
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

public final class ItemProjectCheckHolderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView allNum;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemStage;

  private ItemProjectCheckHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView allNum, @NonNull AutoLinearLayout itemLayout,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemStage) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.itemLayout = itemLayout;
    this.itemList = itemList;
    this.itemStage = itemStage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root for bind. When attachToParent is
    // true, addView attaches it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_project_check_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckHolderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break reports the first missing view.
    int id;
    missingId: {
      // all_num is also looked up by item_project_check's binding, and R.id gives both the same
      // constant. Only rootView's subtree is searched, so each binding finds the view from its own
      // layout.
      id = R.id.all_num;
      TextView allNum = rootView.findViewById(id);
      if (allNum == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.item_stage;
      TextView itemStage = rootView.findViewById(id);
      if (itemStage == null) {
        break missingId;
      }

      return new ItemProjectCheckHolderBinding((AutoLinearLayout) rootView, allNum, itemLayout,
          itemList, itemStage);
    }
    // getResourceName gives the id's full name for the message, of the form package:id/item_stage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
