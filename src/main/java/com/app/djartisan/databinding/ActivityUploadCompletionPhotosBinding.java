/*
 * Binds the views of the activity_upload_completion_photos layout into one object. inflate builds
 * the layout and hands its root to bind, which looks up the bottom bar, the save and submit
 * buttons and the list by id and keeps them in final fields. If a view is missing, binding stops
 * with an exception naming that id, so callers get either a fully filled object or none. getRoot
 * returns the outer relative layout for use as the content view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityUploadCompletionPhotosBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView rvCompletion;

  private ActivityUploadCompletionPhotosBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull RKAnimationButton btnSubmit, @NonNull AutoRecyclerView rvCompletion) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.rvCompletion = rvCompletion;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadCompletionPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadCompletionPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attaching is done by hand
    // below. So attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.activity_upload_completion_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadCompletionPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was missing.
    // Because the checks run in a fixed order, the first absent view is the one reported.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      RKAnimationButton btnSave = (RKAnimationButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = (RKAnimationButton) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rv_completion;
      AutoRecyclerView rvCompletion = (AutoRecyclerView) rootView.findViewById(id);
      if (rvCompletion == null) {
        break missingId;
      }

      // The root itself is cast, so a root of another type throws ClassCastException instead of
      // the missing-view message.
      return new ActivityUploadCompletionPhotosBinding((AutoRelativeLayout) rootView, bottomLayout,
          btnSave, btnSubmit, rvCompletion);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
