/*
 * Binds the activity_call_not_done layout, whose AutoRelativeLayout root must contain an
 * icon_close image, an ok_layout container and a to_done button. Both inflate overloads inflate
 * the layout and pass its root to bind. bind checks the three ids in that order and constructs the
 * binding only when every one is present.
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
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCallNotDoneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton toDone;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityCallNotDoneBinding(@NonNull AutoRelativeLayout rootView, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton toDone) {
    this.rootView = rootView;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.toDone = toDone;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for LayoutParams. The root is attached by addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_call_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallNotDoneBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing id and break out of this block with id still set. If
    // icon_close and to_done were both absent, icon_close would be reported.
    missingId: {
      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.to_done;
      RKAnimationButton toDone = rootView.findViewById(id);
      if (toDone == null) {
        break missingId;
      }

      // The cast to AutoRelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new ActivityCallNotDoneBinding((AutoRelativeLayout) rootView, iconClose, okLayout,
          toDone);
    }
    // The missing id is turned into its full resource name and thrown as a NullPointerException,
    // so a layout lacking any of the three views fails at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
