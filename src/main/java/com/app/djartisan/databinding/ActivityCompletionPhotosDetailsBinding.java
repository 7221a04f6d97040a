/*
 * Holds the three views of activity_completion_photos_details, whose root is an
 * AutoRelativeLayout. inflate inflates the layout without attaching it, optionally adds it to the
 * given parent, and then passes the view to bind. bind looks up each required view by id and
 * builds the binding, or it throws if a view is absent. getRoot returns the same root view that
 * bind received.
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

public final class ActivityCompletionPhotosDetailsBinding implements ViewBinding {

  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnOperation;

  @NonNull
  public final AutoRecyclerView rvDetails;

  private ActivityCompletionPhotosDetailsBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnOperation,
      @NonNull AutoRecyclerView rvDetails) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnOperation = btnOperation;
    this.rvDetails = rvDetails;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompletionPhotosDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompletionPhotosDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false still applies the parent's layout params. It also returns
    // the layout's own root rather than the parent, which is what bind needs.
    View root_ = inflater.inflate(R.layout.activity_completion_photos_details, root, false);
    if (attachToRoot) {
      root.addView(root_);
    }
    return bind(root_);
  }

  @NonNull
  public static ActivityCompletionPhotosDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup sets id first, so after a break id holds the first missing view's id. For
    // example, if bottom_layout exists but btn_operation does not, the message names btn_operation
    // and rv_details is never checked.
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_operation;
      RKAnimationButton btnOperation = rootView.findViewById(id);
      if (btnOperation == null) {
        break missingId;
      }

      id = R.id.rv_details;
      AutoRecyclerView rvDetails = rootView.findViewById(id);
      if (rvDetails == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's AutoRelativeLayout root; a view of any other
      // type throws ClassCastException.
      return new ActivityCompletionPhotosDetailsBinding((AutoRelativeLayout) rootView,
          bottomLayout, btnOperation, rvDetails);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
