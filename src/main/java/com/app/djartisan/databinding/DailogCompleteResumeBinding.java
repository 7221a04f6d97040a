/*
 * Binds a dialog layout whose root holds one RKAnimationButton, an ImageView and an EditText, and
 * exposes each of them as a final public field. Both inflate overloads lead into bind. bind
 * resolves the three IDs in order and either constructs the binding or throws a
 * NullPointerException naming the first ID it can't find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogCompleteResumeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final EditText reasonEt;

  private DailogCompleteResumeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSubmit, @NonNull ImageView imgClose,
      @NonNull EditText reasonEt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.reasonEt = reasonEt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogCompleteResumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The returned root is detached, and its XML layout_
    // attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogCompleteResumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, and the view is added through addView below only when
    // attachToParent is true. That path needs a non-null parent.
    View root = inflater.inflate(R.layout.dailog_complete_resume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogCompleteResumeBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by its resource name.
    int id;
    // The search order is btn_submit, img_close, reason_et. For example, if the layout lacks
    // img_close, id is left at R.id.img_close and reason_et is never looked up.
    missingId: {
      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEt = rootView.findViewById(id);
      if (reasonEt == null) {
        break missingId;
      }

      // Constructed only after all three views are found. The cast requires the root to be an
      // AutoLinearLayout, and any other root type throws ClassCastException.
      return new DailogCompleteResumeBinding((AutoLinearLayout) rootView, btnSubmit, imgClose,
          reasonEt);
    }
    // Turns the failed ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
