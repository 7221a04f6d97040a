/*
 * Keeps final references to three views of one inflated dialog layout whose root is an
 * AutoLinearLayout. An instance is created by calling inflate, then bind, then the private
 * constructor. bind refuses to build the object if any of the three IDs is absent and throws a
 * NullPointerException that names the missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogWorkCameraBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutCamera;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotos;

  private DialogWorkCameraBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutCamera, @NonNull TextView tvCancel,
      @NonNull TextView tvPhotos) {
    this.rootView = rootView;
    this.layoutCamera = layoutCamera;
    this.tvCancel = tvCancel;
    this.tvPhotos = tvPhotos;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWorkCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWorkCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and adding the view to parent afterwards keeps the return value
    // as the layout's root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_work_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWorkCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The IDs are checked in the order layout_camera, tv_cancel, tv_photos; only the first
      // absent one reaches the error message, even when several are missing.
      id = R.id.layout_camera;
      AutoLinearLayout layoutCamera = rootView.findViewById(id);
      if (layoutCamera == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photos;
      TextView tvPhotos = rootView.findViewById(id);
      if (tvPhotos == null) {
        break missingId;
      }

      // The cast requires the passed root to be an AutoLinearLayout; a different root type throws
      // ClassCastException here.
      return new DialogWorkCameraBinding((AutoLinearLayout) rootView, layoutCamera, tvCancel,
          tvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
