/*
 * Binds the item_service_evaluate layout to a typed holder: inflate loads the layout and passes
 * its root to bind, which finds the five required child views by ID and gives them, with the root,
 * to the private constructor. A returned holder always has every public field set, because bind
 * throws instead of building a partial one.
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

public final class ItemServiceEvaluateBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AutoRecyclerView evaluationList;

  @NonNull
  public final TextView evaluationNum;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView tvNoValue;

  private ItemServiceEvaluateBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull AutoRecyclerView evaluationList, @NonNull TextView evaluationNum,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.evaluationList = evaluationList;
    this.evaluationNum = evaluationNum;
    this.itemLayout = itemLayout;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attach stays
    // false so the call returns the layout root, which bind must search, rather than the parent.
    View root = inflater.inflate(R.layout.item_service_evaluate, parent, false);
    if (attachToParent) {
      // When attachToParent is true the caller must pass a non-null parent, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceEvaluateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that, after a break, id names exactly the view that
      // was not found.
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.evaluation_list;
      AutoRecyclerView evaluationList = rootView.findViewById(id);
      if (evaluationList == null) {
        break missingId;
      }

      id = R.id.evaluation_num;
      TextView evaluationNum = rootView.findViewById(id);
      if (evaluationNum == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // The layout root itself must be an AutoLinearLayout, or this cast throws
      // ClassCastException.
      return new ItemServiceEvaluateBinding((AutoLinearLayout) rootView, bottomLine,
          evaluationList, evaluationNum, itemLayout, tvNoValue);
    }
    // getResourceName gives a name of the form package:id/entry, so a layout lacking
    // evaluation_num yields a message ending in id/evaluation_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
