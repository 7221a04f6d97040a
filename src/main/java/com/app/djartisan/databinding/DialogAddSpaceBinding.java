/*
 * Wraps the dialog_add_space layout, exposing a close image and an AutoRecyclerView for space data
 * over an AutoLinearLayout root. inflate hands the freshly built tree to bind, which resolves both
 * children and builds the binding only if both exist. Otherwise bind throws a NullPointerException
 * naming the missing id.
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

public final class DialogAddSpaceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoRecyclerView reSpaceData;

  private DialogAddSpaceBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull AutoRecyclerView reSpaceData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.reSpaceData = reSpaceData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is detached and its XML layout_
    // attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSpaceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its name.
    int id;
    missingId: {
      // img_close is checked first, so if both ids are missing the message names img_close and
      // never re_space_data.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.re_space_data;
      AutoRecyclerView reSpaceData = rootView.findViewById(id);
      if (reSpaceData == null) {
        break missingId;
      }

      return new DialogAddSpaceBinding((AutoLinearLayout) rootView, imgClose, reSpaceData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
