/*
 * Binds a question row layout to typed fields: two divider views, a recycler list and a name text.
 * inflate builds the view tree and calls bind, which looks up bottom_line, item_list, item_name
 * and top_line in that order. bind throws with the resource name of the first id it cannot find;
 * if all four are found, it returns an instance holding them with the root.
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

public final class ItemApplyQuestionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed only as View, so any view class in the layout with this id satisfies the lookup.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View topLine;

  /**
   * Private, so each instance comes from bind after all four views were found.
   */
  private ItemApplyQuestionBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull AutoRecyclerView itemList, @NonNull TextView itemName, @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemList = itemList;
    this.itemName = itemName;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller attaches the root and supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the addView below is the only add; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_apply_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyQuestionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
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

      id = R.id.top_line;
      // Like bottomLine, looked up as a plain View, so only the id must match.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is an AutoLinearLayout.
      return new ItemApplyQuestionBinding((AutoLinearLayout) rootView, bottomLine, itemList,
          itemName, topLine);
    }
    // With bottom_line, item_list and item_name present but top_line absent, id is R.id.top_line
    // when control reaches here, and that name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
