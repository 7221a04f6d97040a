/*
 * Holds the root of the dialog_show_weichat layout and its two image views as typed, non-null
 * fields. Callers either use one of the inflate overloads or pass an existing tree to bind, and
 * every path ends in bind. bind returns an instance only after both lookups succeed, and otherwise
 * throws naming the missing id.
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

import androidx.viewbinding.ViewBinding;

public final class DialogShowWeichatBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgWeicat;

  private DialogShowWeichatBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgWeicat) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgWeicat = imgWeicat;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowWeichatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowWeichatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_show_weichat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowWeichatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Example: if img_close is found but img_weicat is not, id still holds R.id.img_weicat when
    // the break runs, so the exception message names img_weicat.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_weicat;
      ImageView imgWeicat = rootView.findViewById(id);
      if (imgWeicat == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogShowWeichatBinding((AutoLinearLayout) rootView, imgClose, imgWeicat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
