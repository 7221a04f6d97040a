/*
 * Binds the activity_call_check_by_self layout, whose root is a MyScrollView, to its single
 * required child, the list under data_list. inflate builds the tree and hands it to bind, which
 * throws if that list is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCallCheckBySelfBinding implements ViewBinding {
  /**
   * The root must be a MyScrollView, because bind casts the passed view to that type.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  private ActivityCallCheckBySelfBinding(@NonNull MyScrollView rootView,
      @NonNull AutoRecyclerView dataList) {
    this.rootView = rootView;
    this.dataList = dataList;
  }

  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallCheckBySelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallCheckBySelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root itself; attaching is done separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_call_check_by_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallCheckBySelfBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The only required view, so a failure message here always names data_list.
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MyScrollView, even when data_list is
      // present.
      return new ActivityCallCheckBySelfBinding((MyScrollView) rootView, dataList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
