/*
 * Binds the build-return-work dialog layout, holding a confirm button, a return-work-time button
 * and a close image alongside the AutoLinearLayout root. inflate builds the tree from its layout
 * and passes it to bind. bind looks up btn_confirm, btn_return_work_time and img_close in that
 * order and throws NullPointerException naming the first one missing.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogBuildReturnWorkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnConfirm;

  @NonNull
  public final RKAnimationButton btnReturnWorkTime;

  @NonNull
  public final ImageView imgClose;

  /**
   * Receives views bind has already found non-null; it performs no checks of its own.
   */
  private DailogBuildReturnWorkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnConfirm, @NonNull RKAnimationButton btnReturnWorkTime,
      @NonNull ImageView imgClose) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReturnWorkTime = btnReturnWorkTime;
    this.imgClose = imgClose;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBuildReturnWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBuildReturnWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters to the inflater. Attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_build_return_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBuildReturnWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      RKAnimationButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_return_work_time;
      RKAnimationButton btnReturnWorkTime = rootView.findViewById(id);
      if (btnReturnWorkTime == null) {
        break missingId;
      }

      // This is the last lookup: if only img_close is absent, both buttons are found first, id
      // ends as R.id.img_close, and the exception names it.
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      return new DailogBuildReturnWorkBinding((AutoLinearLayout) rootView, btnConfirm,
          btnReturnWorkTime, imgClose);
    }
    // Resolves the numeric id to its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
