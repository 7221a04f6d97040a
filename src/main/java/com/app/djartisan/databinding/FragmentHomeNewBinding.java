/*
 * Gives typed access to the fragment_home_new layout: three tab TextViews and a FrameLayout
 * container under an AutoLinearLayout root. inflate always finishes in bind. bind resolves the
 * four views in the order tabHome, tabGrab, tabCall, homeContainer. If any is absent, nothing is
 * returned; instead a NullPointerException names the first missing id in that order.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Typed references to the views of fragment_home_new; every view below is required.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabGrab;

  @NonNull
  public final TextView tabCall;

  @NonNull
  public final FrameLayout homeContainer;

  private FragmentHomeNewBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView tabHome, @NonNull TextView tabGrab, @NonNull TextView tabCall, @NonNull FrameLayout homeContainer) {
    this.rootView = rootView;
    this.tabHome = tabHome;
    this.tabGrab = tabGrab;
    this.tabCall = tabCall;
    this.homeContainer = homeContainer;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; with attachToParent true
    // the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves it pointing at the view that
    // was not found.
    missingId: {
      id = R.id.tab_home;
      TextView tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_grab;
      TextView tabGrab = rootView.findViewById(id);
      if (tabGrab == null) {
        break missingId;
      }

      id = R.id.tab_call;
      TextView tabCall = rootView.findViewById(id);
      if (tabCall == null) {
        break missingId;
      }

      id = R.id.home_container;
      // homeContainer is a plain FrameLayout, typically the host for the content of whichever tab
      // is chosen.
      FrameLayout homeContainer = rootView.findViewById(id);
      if (homeContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast requires the layout root to be an
      // AutoLinearLayout.
      return new FragmentHomeNewBinding((AutoLinearLayout) rootView, tabHome, tabGrab, tabCall, homeContainer);
    }
    // The id is turned into its resource name so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
