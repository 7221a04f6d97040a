/*
 * Keeps final references to three views of one inflated dialog layout whose root is an
 * RKAnimationLinearLayout, not an AutoLinearLayout. Either inflate overload hands the new tree to
 * bind, which checks the IDs close, data_list and scrollView in that order before calling the
 * private constructor. The first absent ID is reported through a NullPointerException, and no
 * instance is returned.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogWorkItemDeliversRecordBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final MyScrollView scrollView;

  private DialogWorkItemDeliversRecordBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull AutoRecyclerView dataList,
      @NonNull MyScrollView scrollView) {
    this.rootView = rootView;
    this.close = close;
    this.dataList = dataList;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's root; the manual addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_work_item_delivers_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkItemDeliversRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // This ID is looked up exactly as spelled, in camel case, unlike the underscored IDs above;
      // a layout that renames it makes bind throw with this ID's name.
      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be an RKAnimationLinearLayout; a tree whose root has another type passes all
      // three lookups and then throws ClassCastException here.
      return new DialogWorkItemDeliversRecordBinding((RKAnimationLinearLayout) rootView, close,
          dataList, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
