/*
 * Binds the activity_matter_confirm layout, an AutoLinearLayout root holding a TabLayout and a
 * ViewPager, to typed fields. inflate creates the tree, and bind looks up tabs and then viewpager.
 * It constructs the binding only when both are found; otherwise it throws with the missing id's
 * resource name.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityMatterConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  private ActivityMatterConfirmBinding(@NonNull AutoLinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_matter_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatterConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Checked before viewpager, so if both are absent the message names tabs.
      id = R.id.tabs;
      TabLayout tabs = rootView.findViewById(id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not an AutoLinearLayout.
      return new ActivityMatterConfirmBinding((AutoLinearLayout) rootView, tabs, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
