/*
 * Binds the brief-introduction edit layout to typed fields: a save button, a back icon and a text
 * field. inflate builds the view tree from the layout resource and passes it to bind, which looks
 * up each view by id. An instance is created only after every lookup succeeds, so no binding ever
 * holds a null field.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityEditBriefIntroductionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final EditText introductionEt;

  private ActivityEditBriefIntroductionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSave, @NonNull ImageView iconBack,
      @NonNull EditText introductionEt) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.iconBack = iconBack;
    this.introductionEt = introductionEt;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to that container, while false leaves
    // attaching to the flag below; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_edit_brief_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBriefIntroductionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, so the code after it runs only
    // for a missing view; for example, if icon_back is absent, id is R.id.icon_back even though
    // btn_save was found.
    missingId: {
      id = R.id.btn_save;
      RKAnimationButton btnSave = (RKAnimationButton) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = (ImageView) rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.introduction_et;
      EditText introductionEt = (EditText) rootView.findViewById(id);
      if (introductionEt == null) {
        break missingId;
      }

      // The root itself must be an AutoLinearLayout, otherwise this cast throws
      // ClassCastException.
      return new ActivityEditBriefIntroductionBinding((AutoLinearLayout) rootView, btnSave,
          iconBack, introductionEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
