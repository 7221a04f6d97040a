/*
 * Binds the activity_call_guide layout, which must have an AutoRelativeLayout root containing a
 * quit_guide button and a vp_guide pager. The inflate overloads inflate the layout and pass the
 * root to bind. bind checks quit_guide and then vp_guide, and builds the binding only if both are
 * found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCallGuideBinding implements ViewBinding {
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton quitGuide;

  @NonNull
  public final NoScrollViewPager vpGuide;

  private ActivityCallGuideBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton quitGuide, @NonNull NoScrollViewPager vpGuide) {
    this.rootView = rootView;
    this.quitGuide = quitGuide;
    this.vpGuide = vpGuide;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching LayoutParams. Attaching is left to the explicit
    // addView below, so the returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_call_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallGuideBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the lookup that failed. If both views are missing, quit_guide is
    // reported because it is checked first.
    missingId: {
      id = R.id.quit_guide;
      RKAnimationButton quitGuide = rootView.findViewById(id);
      if (quitGuide == null) {
        break missingId;
      }

      id = R.id.vp_guide;
      NoScrollViewPager vpGuide = rootView.findViewById(id);
      if (vpGuide == null) {
        break missingId;
      }

      // The cast requires the given view to be an AutoRelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCallGuideBinding((AutoRelativeLayout) rootView, quitGuide, vpGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
