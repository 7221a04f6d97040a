/*
 * Holds typed references to the four views of the wait-for-owner-confirmation layout: two
 * RKAnimationButton actions, a close ImageView and an AutoLinearLayout group, under an
 * AutoRelativeLayout root. Callers either inflate through one of the two overloads or bind an
 * existing root. bind looks the views up in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. A returned instance therefore always has
 * all four fields set.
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

public final class ActivityWaitOwnerConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton contactOwner;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton seeItem;

  private ActivityWaitOwnerConfirmBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton contactOwner, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton seeItem) {
    this.rootView = rootView;
    this.contactOwner = contactOwner;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.seeItem = seeItem;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root and not the
    // parent; this is what lets bind cast it to AutoRelativeLayout.
    View root = inflater.inflate(R.layout.activity_wait_owner_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitOwnerConfirmBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed; for
    // example, if contact_owner and icon_close are found but ok_layout is not, the message names
    // ok_layout and see_item is never searched.
    missingId: {
      id = R.id.contact_owner;
      RKAnimationButton contactOwner = (RKAnimationButton) rootView.findViewById(id);
      if (contactOwner == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = (ImageView) rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.see_item;
      RKAnimationButton seeItem = (RKAnimationButton) rootView.findViewById(id);
      if (seeItem == null) {
        break missingId;
      }

      // The root is cast to AutoRelativeLayout, so a view of any other type passed to bind throws
      // ClassCastException after all four lookups have succeeded.
      return new ActivityWaitOwnerConfirmBinding((AutoRelativeLayout) rootView, contactOwner,
          iconClose, okLayout, seeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
