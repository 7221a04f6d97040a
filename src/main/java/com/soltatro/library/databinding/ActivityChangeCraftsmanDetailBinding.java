/*
 * Inflates or wraps the activity_change_craftsman_detail layout and holds typed references to its
 * AutoLinearLayout root and two child views. Both inflate overloads end in bind. bind looks up
 * reason_text and then see_reason under the root and throws as soon as one is absent, so a
 * returned instance never holds a null field.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of activity_change_craftsman_detail; every view below is required.
 */
public final class ActivityChangeCraftsmanDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final RKAnimationButton seeReason;

  /**
   * Private, so the only way to get an instance is through bind, after both lookups have
   * succeeded.
   */
  private ActivityChangeCraftsmanDetailBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView reasonText, @NonNull RKAnimationButton seeReason) {
    this.rootView = rootView;
    this.reasonText = reasonText;
    this.seeReason = seeReason;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeCraftsmanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeCraftsmanDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return the parent, and bind
    // would then search and cast the wrong view. The parent still supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.activity_change_craftsman_detail, parent, false);
    // Passing true together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeCraftsmanDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first view not found.
    // reason_text is checked before see_reason, so if both are absent only reason_text is
    // reported.
    missingId: {
      id = R.id.reason_text;
      TextView reasonText = rootView.findViewById(id);
      if (reasonText == null) {
        break missingId;
      }

      id = R.id.see_reason;
      RKAnimationButton seeReason = rootView.findViewById(id);
      if (seeReason == null) {
        break missingId;
      }

      // The layout's root must be an AutoLinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityChangeCraftsmanDetailBinding((AutoLinearLayout) rootView, reasonText, seeReason);
    }
    // getResourceName turns the numeric id into its full resource name, so the message ends in
    // id/see_reason rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
