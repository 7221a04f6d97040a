/*
 * Inflates or wraps activity_refund_reason and exposes its AutoLinearLayout root, the et_reason
 * EditText, the img_list AutoRecyclerView and the btn_submit RKAnimationButton. Both inflate
 * overloads inflate detached, optionally add the root to a parent, then call bind. bind resolves
 * the three views in that order and throws on the first one missing, so every field of a returned
 * instance is non-null.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Typed references to the views of activity_refund_reason; every view below is required.
 */
public final class ActivityRefundReasonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final RKAnimationButton btnSubmit;

  /**
   * Private, so an instance exists only after bind has found all three views.
   */
  private ActivityRefundReasonBinding(@NonNull AutoLinearLayout rootView, @NonNull EditText etReason, @NonNull AutoRecyclerView imgList, @NonNull RKAnimationButton btnSubmit) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.imgList = imgList;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundReasonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; with true it would return
    // the parent, which bind would then search and cast. The parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_refund_reason, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundReasonBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first view not found. If
    // img_list and btn_submit are both absent, img_list is reported.
    missingId: {
      id = R.id.et_reason;
      EditText etReason = rootView.findViewById(id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityRefundReasonBinding((AutoLinearLayout) rootView, etReason, imgList, btnSubmit);
    }
    // The message carries the resource name, ending in, for example, id/et_reason, rather than the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
