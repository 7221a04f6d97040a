/*
 * Maps the dialog_skill_certification layout to a binding that holds its root and three children
 * (a text view, an animated button and an image) as final non-null fields. Each inflate overload
 * inflates the layout and hands the root to bind. bind checks the three ids in turn and either
 * constructs the binding or throws a NullPointerException naming the first id it could not find.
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

public final class DialogSkillCertificationBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView certificationText;

  @NonNull
  public final RKAnimationButton configNow;

  @NonNull
  public final ImageView iconCancel;

  private DialogSkillCertificationBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView certificationText, @NonNull RKAnimationButton configNow,
      @NonNull ImageView iconCancel) {
    this.rootView = rootView;
    this.certificationText = certificationText;
    this.configNow = configNow;
    this.iconCancel = iconCancel;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSkillCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and attachToParent false, so the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSkillCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_skill_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSkillCertificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still set to the failing view.
    missingId: {
      id = R.id.certification_text;
      TextView certificationText = rootView.findViewById(id);
      if (certificationText == null) {
        break missingId;
      }

      id = R.id.config_now;
      RKAnimationButton configNow = rootView.findViewById(id);
      if (configNow == null) {
        break missingId;
      }

      id = R.id.icon_cancel;
      ImageView iconCancel = rootView.findViewById(id);
      if (iconCancel == null) {
        break missingId;
      }

      // Example: if config_now is absent, the second check breaks out and this constructor call
      // never runs.
      return new DialogSkillCertificationBinding((AutoLinearLayout) rootView, certificationText,
          configNow, iconCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
