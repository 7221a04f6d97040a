/*
 * Binds the dailog_view_supplement_artificial_remark layout, exposing its close image and a remark
 * TextView as fields next to the AutoLinearLayout root. Inflation and binding are split: inflate
 * builds the view tree and hands it to bind, while bind on its own can wrap a tree inflated
 * elsewhere. Construction happens only after every required id resolves, so callers never see a
 * null field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DailogViewSupplementArtificialRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView itemRemark;

  private DailogViewSupplementArtificialRemarkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull TextView itemRemark) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.itemRemark = itemRemark;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogViewSupplementArtificialRemarkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogViewSupplementArtificialRemarkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is done separately, so attachToParent true with a null parent ends in a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.dailog_view_supplement_artificial_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogViewSupplementArtificialRemarkBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not an AutoLinearLayout.
      return new DailogViewSupplementArtificialRemarkBinding((AutoLinearLayout) rootView, imgClose,
          itemRemark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
