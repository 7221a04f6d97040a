/*
 * Gives typed access to the four required views of the activity_need_collect_not_done layout.
 * inflate loads the layout and passes its root to bind, which checks contact_owner, icon_close,
 * ok_layout and to_done in that order. The binding is built only when all four are present;
 * otherwise the first absent id is reported by name in a NullPointerException.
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

public final class ActivityNeedCollectNotDoneBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton contactOwner;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton toDone;

  private ActivityNeedCollectNotDoneBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton contactOwner, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton toDone) {
    this.rootView = rootView;
    this.contactOwner = contactOwner;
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
  public static ActivityNeedCollectNotDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedCollectNotDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as this layout's top view. Attaching is then done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_need_collect_not_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedCollectNotDoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.contact_owner;
      RKAnimationButton contactOwner = rootView.findViewById(id);
      if (contactOwner == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      // ok_layout must be an AutoLinearLayout here; a view of another class under that id makes
      // the assignment throw ClassCastException instead of reaching the missing-id path.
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

      return new ActivityNeedCollectNotDoneBinding((AutoRelativeLayout) rootView, contactOwner,
          iconClose, okLayout, toDone);
    }
    // Reached only through a break, so id is the first lookup that returned null, for example
    // to_done when the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
