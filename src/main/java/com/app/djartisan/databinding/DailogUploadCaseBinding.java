/*
 * Binds a dialog layout containing an ImageView, two TextViews and an RKAnimationLinearLayout,
 * keeping each as a final public field. Either inflate overload produces the root and passes it to
 * bind, which can also be called directly on a root that is already inflated. bind resolves the
 * four IDs in order and throws for the first one that is missing.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogUploadCaseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView maxCaseNum;

  /**
   * A container rather than a widget, yet bind still requires it like the other views. Its
   * declared type means the layout's upload_case_layout must be an RKAnimationLinearLayout.
   */
  @NonNull
  public final RKAnimationLinearLayout uploadCaseLayout;

  @NonNull
  public final TextView uploadCaseNum;

  private DailogUploadCaseBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView maxCaseNum, @NonNull RKAnimationLinearLayout uploadCaseLayout,
      @NonNull TextView uploadCaseNum) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.maxCaseNum = maxCaseNum;
    this.uploadCaseLayout = uploadCaseLayout;
    this.uploadCaseNum = uploadCaseNum;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogUploadCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach. The caller places the root, and its XML layout_
    // attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogUploadCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the parent only provides layout params. The branch below adds the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dailog_upload_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogUploadCaseBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // Searched as img_close, max_case_num, upload_case_layout, upload_case_num. For example, a
    // missing max_case_num leaves id at R.id.max_case_num, and the last two are never searched.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.max_case_num;
      TextView maxCaseNum = rootView.findViewById(id);
      if (maxCaseNum == null) {
        break missingId;
      }

      id = R.id.upload_case_layout;
      RKAnimationLinearLayout uploadCaseLayout = rootView.findViewById(id);
      if (uploadCaseLayout == null) {
        break missingId;
      }

      id = R.id.upload_case_num;
      TextView uploadCaseNum = rootView.findViewById(id);
      if (uploadCaseNum == null) {
        break missingId;
      }

      // Reached only when all four views are found. The cast throws ClassCastException for a root
      // that isn't an AutoLinearLayout.
      return new DailogUploadCaseBinding((AutoLinearLayout) rootView, imgClose, maxCaseNum,
          uploadCaseLayout, uploadCaseNum);
    }
    // The failed ID's full resource name forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
