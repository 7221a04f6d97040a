/*
 * Holds the views of activity_refuse_order: the root layout, the reason list and the submit
 * button. Both inflate methods load the layout and pass its root to bind. bind looks up each view
 * by id and throws as soon as one is missing.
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

/**
 * Typed references to the views of activity_refuse_order; every view below is required.
 */
public final class ActivityRefuseOrderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView reasonList;

  @NonNull
  public final RKAnimationButton btnSubmit;

  private ActivityRefuseOrderBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView reasonList, @NonNull RKAnimationButton btnSubmit) {
    this.rootView = rootView;
    this.reasonList = reasonList;
    this.btnSubmit = btnSubmit;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefuseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefuseOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params. The root is attached
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_refuse_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefuseOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view, so the exception names
    // the first id that was not found.
    missingId: {
      id = R.id.reason_list;
      AutoRecyclerView reasonList = rootView.findViewById(id);
      if (reasonList == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityRefuseOrderBinding((AutoLinearLayout) rootView, reasonList, btnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
