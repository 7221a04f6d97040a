/*
 * Holds typed references to the views of the activity_work_accept_detail layout so callers read
 * fields instead of repeating id lookups. Both inflate overloads end in bind, which finds each
 * required view by id under the root, wraps the three included sub-layouts in their own binding
 * objects, and hands everything to the private constructor. If any required view is absent, bind
 * throws a NullPointerException that names the resource, so a built instance has every field set.
 * getRoot returns the same AutoLinearLayout that was passed to bind.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.databinding.TitleLayoutNoBgBinding;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Instances come only from bind or the inflate overloads, because the constructor is private.
 */
public final class ActivityWorkAcceptDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot with its concrete AutoLinearLayout
   * type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final AutoRecyclerView dataList;

  /**
   * A binding for the included title layout rather than a raw view; its own fields reach the views
   * inside that include.
   */
  @NonNull
  public final TitleLayoutNoBgBinding layoutTitle;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final TextView workName;

  /**
   * Only stores the references; every null check has already been done in bind before this runs.
   */
  private ActivityWorkAcceptDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull AutoRecyclerView dataList,
      @NonNull TitleLayoutNoBgBinding layoutTitle, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull AutoLinearLayout okLayout,
      @NonNull View stateBar, @NonNull TextView workName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.dataList = dataList;
    this.layoutTitle = layoutTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.stateBar = stateBar;
    this.workName = workName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached and receives no layout params from a container.
   */
  @NonNull
  public static ActivityWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToParent false and added by hand afterwards, so the parent
   * still supplies layout params while bind receives the new root instead of the parent. When
   * attachToParent is true the parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityWorkAcceptDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_work_accept_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be an AutoLinearLayout holding this layout's ids, because it is
   * cast to that type once all lookups pass.
   */
  @NonNull
  public static ActivityWorkAcceptDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // findViewById searches rootView and all its descendants, and lookups run in field-name
      // order, so if both btn_pass and work_name were absent only btn_pass would be reported.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_pass;
      RKAnimationButton btnPass = rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.data_list;
      AutoRecyclerView dataList = rootView.findViewById(id);
      if (dataList == null) {
        break missingId;
      }

      id = R.id.layout_title;
      // Included layouts are found as a plain View and then passed to their own binding's bind,
      // which can throw on its own if a view inside the include is missing.
      View layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleLayoutNoBgBinding binding_layoutTitle = TitleLayoutNoBgBinding.bind(layoutTitle);

      id = R.id.load_fail;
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

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.work_name;
      TextView workName = rootView.findViewById(id);
      if (workName == null) {
        break missingId;
      }

      // If the root is not an AutoLinearLayout this cast throws ClassCastException, even though
      // every lookup succeeded.
      return new ActivityWorkAcceptDetailBinding((AutoLinearLayout) rootView, bottomLayout,
          btnPass, btnRefuse, dataList, binding_layoutTitle, binding_loadFail, binding_loading,
          okLayout, stateBar, workName);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message identifies
    // the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
