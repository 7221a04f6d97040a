/*
 * Binds the dialog_look_records layout, an RKAnimationLinearLayout root holding a close image, a
 * back layout, a records RecyclerView and a title text view. Either inflate overload ends in bind.
 * bind finds the four children in a fixed order and returns the binding only if none is missing;
 * otherwise it throws with the resource name of the first missing id.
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
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class DialogLookRecordsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed RKAnimationLinearLayout to match the cast in bind.
   */
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRelativeLayout layoutBack;

  @NonNull
  public final AutoRecyclerView rvRecords;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller, and bind passes only views it has found to be non-null.
   */
  private DialogLookRecordsBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoRelativeLayout layoutBack,
      @NonNull AutoRecyclerView rvRecords, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutBack = layoutBack;
    this.rvRecords = rvRecords;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root, and the parent, if any, supplies layout
    // params. addView attaches the root only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_look_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block goes straight to the throw, with id holding the failed lookup.
    // For example, if img_close and layout_back were found but rv_records was not, rv_records is
    // reported and tv_title is never looked up.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(R.id.img_close);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_back;
      AutoRelativeLayout layoutBack = rootView.findViewById(R.id.layout_back);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.rv_records;
      AutoRecyclerView rvRecords = rootView.findViewById(R.id.rv_records);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLookRecordsBinding((RKAnimationLinearLayout) rootView, imgClose, layoutBack,
          rvRecords, tvTitle);
    }
    // getResourceName yields a readable package:id/name string for the message instead of the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
