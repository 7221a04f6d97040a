/*
 * Binds the activity_about_us layout: a text view, three AutoLinearLayout rows and an included
 * title section, held as fields under an AutoLinearLayout root. bind looks up each id in a fixed
 * order and throws with the first one that is missing. For the title section it finds the included
 * view and passes it to TitleLayoutNoBgBinding.bind, so that field holds a nested binding rather
 * than a plain view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  /**
   * A nested binding, not a view, so the title section's views are reached through it.
   */
  @NonNull
  public final TitleLayoutNoBgBinding titleLayout;

  @NonNull
  public final AutoLinearLayout toEvaluate;

  @NonNull
  public final AutoLinearLayout toIntroduce;

  @NonNull
  public final AutoLinearLayout toUpdate;

  private ActivityAboutUsBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TitleLayoutNoBgBinding titleLayout, @NonNull AutoLinearLayout toEvaluate,
      @NonNull AutoLinearLayout toIntroduce, @NonNull AutoLinearLayout toUpdate) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.titleLayout = titleLayout;
    this.toEvaluate = toEvaluate;
    this.toIntroduce = toIntroduce;
    this.toUpdate = toUpdate;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params without attaching it; when attachToParent is true,
    // the add that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    missingId: {
      id = R.id.app_version;
      TextView appVersion = rootView.findViewById(id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, because only the nested binding needs its concrete type.
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before the to_evaluate lookup, so anything the nested bind throws comes before the
      // later ids are checked.
      TitleLayoutNoBgBinding binding_titleLayout = TitleLayoutNoBgBinding.bind(titleLayout);

      id = R.id.to_evaluate;
      AutoLinearLayout toEvaluate = rootView.findViewById(id);
      if (toEvaluate == null) {
        break missingId;
      }

      id = R.id.to_introduce;
      AutoLinearLayout toIntroduce = rootView.findViewById(id);
      if (toIntroduce == null) {
        break missingId;
      }

      id = R.id.to_update;
      AutoLinearLayout toUpdate = rootView.findViewById(id);
      if (toUpdate == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is an AutoLinearLayout.
      return new ActivityAboutUsBinding((AutoLinearLayout) rootView, appVersion,
          binding_titleLayout, toEvaluate, toIntroduce, toUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
