/*
 * Binds the dialog_sign_submit_info layout, turning its root plus a button, an edit field, a close
 * image, a bottom container and a recycler view into final typed fields. Creation always goes
 * through bind, reached directly or from either inflate overload. bind stops at the first of its
 * five lookups that returns null and throws instead of building a partial object. The fields are
 * fixed at construction, so a binding stays tied to the one view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogSignSubmitInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butSureSign;

  @NonNull
  public final EditText etRemake;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoRecyclerView rvPhotos;

  private DialogSignSubmitInfoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butSureSign, @NonNull EditText etRemake,
      @NonNull ImageView imgClose, @NonNull AutoLinearLayout layoutBottom,
      @NonNull AutoRecyclerView rvPhotos) {
    this.rootView = rootView;
    this.butSureSign = butSureSign;
    this.etRemake = etRemake;
    this.imgClose = imgClose;
    this.layoutBottom = layoutBottom;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignSubmitInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached; the caller is responsible for placing it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignSubmitInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sign_submit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignSubmitInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in field order, so when several views are absent the message names the earliest
    // one checked, for example but_sure_sign before et_remake.
    missingId: {
      id = R.id.but_sure_sign;
      RKAnimationButton butSureSign = rootView.findViewById(id);
      if (butSureSign == null) {
        break missingId;
      }

      id = R.id.et_remake;
      EditText etRemake = rootView.findViewById(id);
      if (etRemake == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      AutoRecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      return new DialogSignSubmitInfoBinding((AutoLinearLayout) rootView, butSureSign, etRemake,
          imgClose, layoutBottom, rvPhotos);
    }
    // Only reached through a break, when id names a view that findViewById did not find in the
    // root or its descendants.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
