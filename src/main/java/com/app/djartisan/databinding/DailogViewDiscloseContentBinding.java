/*
 * Binds a dialog layout with an AutoRecyclerView and an ImageView, exposing both as final public
 * fields. The inflate overloads create the root and finish in bind. bind requires both IDs and
 * throws a NullPointerException naming the first one it can't find.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DailogViewDiscloseContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView dataList;

  @NonNull
  public final ImageView imgClose;

  private DailogViewDiscloseContentBinding(@NonNull AutoLinearLayout rootView,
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
  public static DailogViewDiscloseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's XML layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogViewDiscloseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false. The branch below adds the view when attachToParent is true, and that
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_view_disclose_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogViewDiscloseContentBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // data_list is checked before img_close. If both are absent, only data_list is reported,
    // because id still holds its constant when the block is left.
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

      // Reached only when both views exist. The root must be an AutoLinearLayout, or the cast
      // throws ClassCastException.
      return new DailogViewDiscloseContentBinding((AutoLinearLayout) rootView, dataList, imgClose);
    }
    // Converts the failed ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
