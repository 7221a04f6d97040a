/*
 * Gives typed access to the required views of the activity_call_select_house_type layout through
 * one binding object. A caller inflates through either inflate method or binds an existing tree;
 * both routes end in bind, which resolves eleven ids in a fixed order, turns the load_fail,
 * loading and title_layout includes into their own binding objects, and hands everything to the
 * private constructor. The root must be an AutoLinearLayout, matching the type of rootView and
 * getRoot.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityCallSelectHouseTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView housePrefix;

  @NonNull
  public final TextView household;

  /**
   * A binding object for an included layout rather than a View; the same holds for loading and
   * titleLayout.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final TextView pageContent;

  @NonNull
  public final CommonRecyclerView pageCrv;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RKAnimationButton selectHouseType;

  @NonNull
  public final AutoLinearLayout selectHouseholdLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityCallSelectHouseTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView housePrefix, @NonNull TextView household,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout okLayout, @NonNull TextView pageContent,
      @NonNull CommonRecyclerView pageCrv, @NonNull TextView pageTitle,
      @NonNull RKAnimationButton selectHouseType, @NonNull AutoLinearLayout selectHouseholdLayout,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.housePrefix = housePrefix;
    this.household = household;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.pageContent = pageContent;
    this.pageCrv = pageCrv;
    this.pageTitle = pageTitle;
    this.selectHouseType = selectHouseType;
    this.selectHouseholdLayout = selectHouseholdLayout;
    this.titleLayout = titleLayout;
  }

  /**
   * Returns the root with its concrete type, so callers need no cast to use it as an
   * AutoLinearLayout.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSelectHouseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here and done by hand below, because inflating with attach true
    // would return the parent instead of the inflated root. Calling with attachToParent true and a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_call_select_house_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any view tree that holds these ids, not only one just inflated; it only reads the
   * tree.
   */
  @NonNull
  public static ActivityCallSelectHouseTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.house_prefix;
      // findViewById casts to the declared type on assignment, so a view with this id but another
      // class throws ClassCastException rather than being reported as missing.
      TextView housePrefix = rootView.findViewById(id);
      if (housePrefix == null) {
        break missingId;
      }

      id = R.id.household;
      TextView household = rootView.findViewById(id);
      if (household == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The include's binding is built before the later lookups; if one of them then fails, this
      // object is simply dropped with the rest.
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

      id = R.id.page_content;
      TextView pageContent = rootView.findViewById(id);
      if (pageContent == null) {
        break missingId;
      }

      id = R.id.page_crv;
      CommonRecyclerView pageCrv = rootView.findViewById(id);
      if (pageCrv == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = rootView.findViewById(id);
      if (pageTitle == null) {
        break missingId;
      }

      // Reached only after eight earlier ids resolved; if select_house_type alone is absent, the
      // break leaves id at R.id.select_house_type and the message names it.
      id = R.id.select_house_type;
      RKAnimationButton selectHouseType = rootView.findViewById(id);
      if (selectHouseType == null) {
        break missingId;
      }

      id = R.id.select_household_layout;
      AutoLinearLayout selectHouseholdLayout = rootView.findViewById(id);
      if (selectHouseholdLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivityCallSelectHouseTypeBinding((AutoLinearLayout) rootView, housePrefix,
          household, binding_loadFail, binding_loading, okLayout, pageContent, pageCrv, pageTitle,
          selectHouseType, selectHouseholdLayout, binding_titleLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
