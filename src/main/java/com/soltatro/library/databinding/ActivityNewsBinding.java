/*
 * Inflates or wraps activity_news and exposes its AutoLinearLayout root with two pairs of views:
 * system_layout with system_red, and interaction_layout with interaction_red. The layouts are
 * AutoLinearLayouts and the red views are RKAnimationButtons. Every inflate path ends in bind,
 * which finds the four views in that order and throws on the first missing one. A returned
 * instance never has a null field.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of activity_news; every view below is required.
 */
public final class ActivityNewsBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout systemLayout;

  @NonNull
  public final RKAnimationButton systemRed;

  @NonNull
  public final AutoLinearLayout interactionLayout;

  @NonNull
  public final RKAnimationButton interactionRed;

  /**
   * Private, so bind is the only source of instances, and only after all four lookups succeed.
   */
  private ActivityNewsBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout systemLayout, @NonNull RKAnimationButton systemRed, @NonNull AutoLinearLayout interactionLayout, @NonNull RKAnimationButton interactionRed) {
    this.rootView = rootView;
    this.systemLayout = systemLayout;
    this.systemRed = systemRed;
    this.interactionLayout = interactionLayout;
    this.interactionRed = interactionRed;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false because inflate would otherwise return the parent, and bind would
    // search and cast that instead of the AutoLinearLayout root. The parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_news, parent, false);
    // When attaching, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsBinding bind(@NonNull View rootView) {
    // Set before every lookup, so it names the view being searched when a check fails.
    int id;
    // Each failed check breaks to the throw below, and success returns from inside, so the two
    // outcomes never mix.
    missingId: {
      // The lookup order decides the error reported. If system_red and interaction_red are both
      // absent, only system_red is named, since it is looked up second and interaction_red fourth.
      id = R.id.system_layout;
      AutoLinearLayout systemLayout = rootView.findViewById(id);
      if (systemLayout == null) {
        break missingId;
      }

      id = R.id.system_red;
      RKAnimationButton systemRed = rootView.findViewById(id);
      if (systemRed == null) {
        break missingId;
      }

      id = R.id.interaction_layout;
      AutoLinearLayout interactionLayout = rootView.findViewById(id);
      if (interactionLayout == null) {
        break missingId;
      }

      id = R.id.interaction_red;
      RKAnimationButton interactionRed = rootView.findViewById(id);
      if (interactionRed == null) {
        break missingId;
      }

      // The layout root must be an AutoLinearLayout, or this cast throws ClassCastException
      // instead of the missing-view error.
      return new ActivityNewsBinding((AutoLinearLayout) rootView, systemLayout, systemRed, interactionLayout, interactionRed);
    }
    // getResourceName turns the int id into a readable name, so the message ends in, for example,
    // id/interaction_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
