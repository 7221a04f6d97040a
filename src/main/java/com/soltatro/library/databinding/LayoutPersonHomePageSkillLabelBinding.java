/*
 * Wraps the layout_person_home_page_skill_label layout, whose root is itself the only bound view,
 * an RKAnimationButton. bind does no ID lookups: it casts the given root and stores it twice, so
 * getRoot() and rkButLabel return the same object.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;

public final class LayoutPersonHomePageSkillLabelBinding implements ViewBinding {
  @NonNull
  private final RKAnimationButton rootView;

  @NonNull
  public final RKAnimationButton rkButLabel;

  private LayoutPersonHomePageSkillLabelBinding(@NonNull RKAnimationButton rootView,
      @NonNull RKAnimationButton rkButLabel) {
    this.rootView = rootView;
    this.rkButLabel = rkButLabel;
  }

  @Override
  @NonNull
  public RKAnimationButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonHomePageSkillLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonHomePageSkillLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_person_home_page_skill_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonHomePageSkillLabelBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail here with the message "rootView". A non-null root
    // of another type throws ClassCastException at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RKAnimationButton rkButLabel = (RKAnimationButton) rootView;

    return new LayoutPersonHomePageSkillLabelBinding((RKAnimationButton) rootView, rkButLabel);
  }
}
