/*
 * Wraps activity_skill_curriculum, whose only bound view is its FrameLayout root. The inflate
 * methods load the layout and hand the root to bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.djartisan.R;

/**
 * Typed references to the views of activity_skill_curriculum; every view below is required.
 */
public final class ActivitySkillCurriculumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivitySkillCurriculumBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySkillCurriculumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySkillCurriculumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A true attachToParent with a null parent throws; otherwise the parent only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.activity_skill_curriculum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySkillCurriculumBinding bind(@NonNull View rootView) {
    // There are no child views to look up, so the only check is for a null root. Any other root
    // must be a FrameLayout, or the cast throws.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ActivitySkillCurriculumBinding((FrameLayout) rootView);
  }
}
