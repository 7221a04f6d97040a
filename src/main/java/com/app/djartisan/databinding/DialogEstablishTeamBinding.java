/*
 * Binds the dialog_establish_team layout to three typed fields: an RKAnimationButton, an ImageView
 * and a TextView, all under an AutoLinearLayout root. Each inflate overload ends in bind. bind
 * resolves the three ids in turn and returns an instance only when all are present.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogEstablishTeamBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnAction;

  @NonNull
  public final ImageView iconCancel;

  @NonNull
  public final TextView tip;

  private DialogEstablishTeamBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnAction, @NonNull ImageView iconCancel, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.iconCancel = iconCancel;
    this.tip = tip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEstablishTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEstablishTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while
    // keeping the returned view as the root, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_establish_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEstablishTeamBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A break from this block skips the return and leaves id at the failed lookup; for example, a
    // missing icon_cancel stops the search before tip is examined.
    missingId: {
      id = R.id.btn_action;
      RKAnimationButton btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = rootView.findViewById(id);
      if (iconCancel == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only with all three views non-null, so none of the public fields can hold null.
      return new DialogEstablishTeamBinding((AutoLinearLayout) rootView, btnAction, iconCancel,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
