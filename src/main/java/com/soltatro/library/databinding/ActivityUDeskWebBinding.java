/*
 * Binds the activity_u_desk_web layout: a WebView plus three included sub-layouts, each wrapped in
 * its own nested binding object, with the root layout also stored as layout_2. bind finds the root
 * view of each include by id and hands it to that nested binding's bind, which resolves the views
 * beneath it. The WebView lookup comes last, and the holder is built only when all four lookups
 * return a view.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityUDeskWebBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This is the same object as the root view. bind assigns it from rootView itself rather than by
   * lookup, so this field and getRoot return one layout.
   */
  @NonNull
  public final AutoLinearLayout layout_2;

  /**
   * Nested holders for included layouts; their own fields give access to the views inside each
   * include.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityUDeskWebBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layout_2, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull TitleLayoutNoRootidBinding titleLayout,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.layout_2 = layout_2;
    this.loadFail = loadFail;
    this.loading = loading;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUDeskWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUDeskWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag stays false so that the new root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_u_desk_web, parent, false);
    // With attachToParent true and a null parent, this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUDeskWebBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root of another type throws ClassCastException
      // before the missing-view check can run.
      AutoLinearLayout layout_2 = (AutoLinearLayout) rootView;

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The include's root is found by the id set on the include in this layout, then handed to
      // the nested binding.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityUDeskWebBinding((AutoLinearLayout) rootView, layout_2, binding_loadFail,
          binding_loading, binding_titleLayout, webView);
    }
    // id still holds the last id tried. For example, if load_fail and loading were found but
    // title_layout was not, the message names title_layout and webView is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
