/*
 * Binds the dialog_newbie_task layout to typed fields: an AutoLinearLayout root with a start
 * button and a cancel icon. inflate creates the tree and passes its root to bind. bind finds both
 * children by id and throws a NullPointerException naming the first one that is absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnStart;

  @NonNull
  public final ImageView iconCancel;

  private DialogNewbieTaskBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationButton btnStart,
      @NonNull ImageView iconCancel) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.iconCancel = iconCancel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_newbie_task, parent, false);
    // Attaching happens here, after inflation, so root stays the inflated view. A null parent with
    // attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewbieTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_start;
      RKAnimationButton btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = rootView.findViewById(R.id.icon_cancel);
      if (iconCancel == null) {
        break missingId;
      }

      // This line is reached only when both views exist; the cast requires the layout's outer view
      // to be an AutoLinearLayout.
      return new DialogNewbieTaskBinding((AutoLinearLayout) rootView, btnStart, iconCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
