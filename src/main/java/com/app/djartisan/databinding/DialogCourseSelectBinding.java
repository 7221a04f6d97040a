/*
 * Binds the views of the dialog_course_select layout to typed final fields under an
 * RKAnimationLinearLayout root. The inflate overloads build the tree and hand it to bind. bind
 * checks five child ids in order, builds the binding when all are found, and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogCourseSelectBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its concrete RKAnimationLinearLayout type.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout changeOrderLayout;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView courseNum;

  @NonNull
  public final TextView courseOrder;

  @NonNull
  public final AutoRecyclerView dataList;

  private DialogCourseSelectBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull AutoLinearLayout changeOrderLayout, @NonNull ImageView close, @NonNull TextView courseNum,
      @NonNull TextView courseOrder, @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.changeOrderLayout = changeOrderLayout;
    this.close = close;
    this.courseNum = courseNum;
    this.courseOrder = courseOrder;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the root comes back rather than the parent; attaching
    // happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_course_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The id written last before a break is the one reported; with change_order_layout and
    // data_list both absent, only change_order_layout appears in the message.
    missingId: {
      id = R.id.change_order_layout;
      AutoLinearLayout changeOrderLayout = rootView.findViewById(id);
      if (changeOrderLayout == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.course_num;
      TextView courseNum = rootView.findViewById(id);
      if (courseNum == null) {
        break missingId;
      }

      id = R.id.course_order;
      TextView courseOrder = rootView.findViewById(id);
      if (courseOrder == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // A root of any other type fails this cast with ClassCastException instead of the
      // missing-view error.
      return new DialogCourseSelectBinding((RKAnimationLinearLayout) rootView, changeOrderLayout,
          close, courseNum, courseOrder, dataList);
    }
    // getResourceName gives the id's package:type/entry name; an absent course_num yields a
    // message ending in id/course_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
