/*
 * Wraps the activity_standard_process view tree in an object with one final, typed field per
 * required child, so callers reach views without their own lookups. Either inflate overload builds
 * the tree from the layout resource and hands its root to bind. bind looks up each id in
 * alphabetical order of the id names, wraps the two included sub-layouts in their own binding
 * objects, and passes everything to the private constructor. If an id is absent, it throws
 * NullPointerException naming that id instead of returning a partly filled object.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.google.android.material.tabs.TabLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityStandardProcessBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to AutoLinearLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout cityLayout;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final ImageView cityRightIcon;

  @NonNull
  public final ImageView iconBack;

  /**
   * Holds the binding of the included load-failure sub-layout, not a view; bind builds it from the
   * view found under load_fail, and loading below is made the same way.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private and called only from bind once every lookup has returned a view, so no field is ever
   * null.
   */
  private ActivityStandardProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout cityLayout, @NonNull TextView cityName,
      @NonNull ImageView cityRightIcon, @NonNull ImageView iconBack,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TabLayout tabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityName = cityName;
    this.cityRightIcon = cityRightIcon;
    this.iconBack = iconBack;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandardProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML get no LayoutParams from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandardProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_standard_process, parent, false);
    // Passing true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandardProcessBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.city_layout;
      AutoLinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.city_right_icon;
      ImageView cityRightIcon = rootView.findViewById(id);
      if (cityRightIcon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Looked up as a plain View because it roots an included layout whose children are resolved
      // by that layout's own bind.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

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

      return new ActivityStandardProcessBinding((AutoLinearLayout) rootView, cityLayout, cityName,
          cityRightIcon, iconBack, binding_loadFail, binding_loading, okLayout, tabs, viewpager);
    }
    // Reached only through a break, with id still set to the failing lookup: if city_name is
    // absent, id is R.id.city_name and the message ends with its full name in the
    // package:id/city_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
