/*
 * Gives typed access to the views of the dailog_view_multiple_instruction layout, an
 * AutoRecyclerView list and a close ImageView under an AutoLinearLayout root. Both inflate
 * overloads end in bind. bind looks up every required child under the root and only then calls the
 * private constructor, so an instance always holds non-null views. If the layout lacks either id,
 * bind throws a NullPointerException naming that resource rather than returning a partly filled
 * binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DailogViewMultipleInstructionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ImageView imgClose;

  private DailogViewMultipleInstructionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView dataList, @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.dataList = dataList;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogViewMultipleInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes from XML are not turned into layout params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogViewMultipleInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dailog_view_multiple_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogViewMultipleInstructionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new DailogViewMultipleInstructionBinding((AutoLinearLayout) rootView, dataList,
          imgClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
