/*
 * Gives typed access to the four id-bound children of the item_common_image layout: an
 * AutoFrameLayout, an ImageFilterView and two TextViews under an AutoLinearLayout root. The
 * inflate overloads produce the root and pass it to bind. bind checks fl, item_img, tv_count and
 * tv_message in that order and throws a NullPointerException with the resource name of the first
 * one not found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout fl;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private; instances come only from bind, after all four lookups returned non-null views.
   */
  private ItemCommonImageBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoFrameLayout fl,
      @NonNull ImageFilterView itemImg, @NonNull TextView tvCount, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.fl = fl;
    this.itemImg = itemImg;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true, so the returned view is the layout root;
    // parent here only shapes layout params.
    View root = inflater.inflate(R.layout.item_common_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl;
      AutoFrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageFilterView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemCommonImageBinding((AutoLinearLayout) rootView, fl, itemImg, tvCount,
          tvMessage);
    }
    // id is always one of the four R.id values assigned above. For example, the message reports
    // tv_count when fl and item_img exist but tv_count does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
