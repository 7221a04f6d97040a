/*
 * Binds the dialog_invite_fail layout, whose root is an RKAnimationLinearLayout, to a close image
 * and a fail-reason text view. Callers inflate through either overload or call bind on an existing
 * root. bind checks close, then fail_reason, and throws naming whichever is missing first.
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

public final class DialogInviteFailBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView failReason;

  private DialogInviteFailBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView failReason) {
    this.rootView = rootView;
    this.close = close;
    this.failReason = failReason;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout root, not the parent, is returned. When attachToParent
    // is true, the parent must then be non-null, because it receives the root via addView.
    View root = inflater.inflate(R.layout.dialog_invite_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.fail_reason;
      TextView failReason = rootView.findViewById(R.id.fail_reason);
      if (failReason == null) {
        break missingId;
      }

      // Reached only with both views found; the cast fails if rootView is not an
      // RKAnimationLinearLayout.
      return new DialogInviteFailBinding((RKAnimationLinearLayout) rootView, close, failReason);
    }
    // getResourceName gives a readable name, such as one ending in id/fail_reason, in place of the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
