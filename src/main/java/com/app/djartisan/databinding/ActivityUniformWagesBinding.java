/*
 * Binds the activity_uniform_wages layout to typed fields: sixteen views, two of which are
 * included loading and load-failure sub-layouts wrapped in library binding classes. inflate
 * creates the tree and delegates to bind. bind walks the ids in a fixed order and either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 * Nothing is cached between calls, so each bind performs a fresh set of lookups on the given root.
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

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * 统一工资
 */
public final class ActivityUniformWagesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to
   * AutoLinearLayout, so the layout's top element must have that type.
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
  public final AutoLinearLayout dataLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final AutoRecyclerView leftList;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView rightList;

  @NonNull
  public final TextView selectCategory;

  @NonNull
  public final TextView selectSkill;

  @NonNull
  public final AutoLinearLayout skillLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  @NonNull
  public final TextView tvNoValue;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private ActivityUniformWagesBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout cityLayout, @NonNull TextView cityName,
      @NonNull ImageView cityRightIcon, @NonNull AutoLinearLayout dataLayout,
      @NonNull ImageView iconBack, @NonNull AutoRecyclerView leftList,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoLinearLayout noDataLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoRecyclerView rightList, @NonNull TextView selectCategory,
      @NonNull TextView selectSkill, @NonNull AutoLinearLayout skillLayout,
      @NonNull AutoRecyclerView skillList, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.cityLayout = cityLayout;
    this.cityName = cityName;
    this.cityRightIcon = cityRightIcon;
    this.dataLayout = dataLayout;
    this.iconBack = iconBack;
    this.leftList = leftList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.noDataLayout = noDataLayout;
    this.okLayout = okLayout;
    this.rightList = rightList;
    this.selectCategory = selectCategory;
    this.selectSkill = selectSkill;
    this.skillLayout = skillLayout;
    this.skillList = skillList;
    this.tvNoValue = tvNoValue;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUniformWagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. Layout attributes on the root element are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUniformWagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, with attaching forced off. The explicit
    // addView below does the attaching, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_uniform_wages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUniformWagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order matters for the error. Only the first missing id in this sequence is reported, so a
    // layout lacking both city_name and tv_no_value fails with city_name.
    missingId: {
      id = R.id.city_layout;
      // The generic result of findViewById is cast to the declared local type. A view of an
      // incompatible class under this id throws ClassCastException here instead of producing null.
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

      id = R.id.data_layout;
      AutoLinearLayout dataLayout = rootView.findViewById(id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.left_list;
      AutoRecyclerView leftList = rootView.findViewById(id);
      if (leftList == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Includes are found by their include id and then handed to the library binding class, which
      // resolves the views inside the included layout.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.right_list;
      AutoRecyclerView rightList = rootView.findViewById(id);
      if (rightList == null) {
        break missingId;
      }

      id = R.id.select_category;
      TextView selectCategory = rootView.findViewById(id);
      if (selectCategory == null) {
        break missingId;
      }

      id = R.id.select_skill;
      TextView selectSkill = rootView.findViewById(id);
      if (selectSkill == null) {
        break missingId;
      }

      id = R.id.skill_layout;
      AutoLinearLayout skillLayout = rootView.findViewById(id);
      if (skillLayout == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(id);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.tv_no_value;
      TextView tvNoValue = rootView.findViewById(id);
      if (tvNoValue == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. Each local is passed in declaration order
      // to the private constructor.
      return new ActivityUniformWagesBinding((AutoLinearLayout) rootView, cityLayout, cityName,
          cityRightIcon, dataLayout, iconBack, leftList, binding_loadFail, binding_loading,
          noDataLayout, okLayout, rightList, selectCategory, selectSkill, skillLayout, skillList,
          tvNoValue);
    }
    // Converts the id recorded before the break into its package-qualified resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
