/*
 * Binds the dialog_time_interval layout, whose root is an RKAnimationLinearLayout, to typed fields
 * for the cancel and confirm texts, the title frame and the wheel_box container. Callers either
 * inflate through this class or hand an existing tree to bind; both routes end in bind, which
 * resolves the four children before any instance exists, so a returned binding never holds a null
 * child.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogTimeIntervalBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final AutoFrameLayout titleLayout;

  @NonNull
  public final AutoLinearLayout wheelBox;

  private DialogTimeIntervalBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView cancelTv, @NonNull TextView confirmTv, @NonNull AutoFrameLayout titleLayout,
      @NonNull AutoLinearLayout wheelBox) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.titleLayout = titleLayout;
    this.wheelBox = wheelBox;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_time_interval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeIntervalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order cancel_tv, confirm_tv, title_layout, wheel_box, and the first one
    // returning null ends the block with id still naming it.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = rootView.findViewById(id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.wheel_box;
      AutoLinearLayout wheelBox = rootView.findViewById(id);
      if (wheelBox == null) {
        break missingId;
      }

      return new DialogTimeIntervalBinding((RKAnimationLinearLayout) rootView, cancelTv, confirmTv,
          titleLayout, wheelBox);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; a tree
    // missing wheel_box, for example, produces an error naming that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
