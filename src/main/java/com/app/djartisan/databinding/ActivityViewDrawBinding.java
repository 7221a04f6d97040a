/*
 * Binds the activity_view_draw layout. Nine ids map to plain views, and three (load_fail, loading
 * and title_layout) map to included sections. The views found for those three are passed to each
 * section's own binding class, so this object exposes nested binding objects for them rather than
 * views. inflate builds the tree and calls bind. bind checks each id in turn, throws naming the
 * first missing one, and constructs the binding around the AutoLinearLayout root only when all
 * twelve are present.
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
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityViewDrawBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView houseName;

  /**
   * Holds a binding for an included section, not a view; its own fields give the views inside that
   * section, and it is built from the view found under load_fail.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final TextView name;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoLinearLayout planAddress;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remarkContent;

  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final CommonRecyclerView showImageCrv;

  @NonNull
  public final TextView square;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityViewDrawBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView houseName,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull TextView name, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoLinearLayout planAddress, @NonNull TextView remark,
      @NonNull TextView remarkContent, @NonNull MyScrollView scrollView,
      @NonNull CommonRecyclerView showImageCrv, @NonNull TextView square,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.houseName = houseName;
    this.loadFail = loadFail;
    this.loading = loading;
    this.name = name;
    this.okLayout = okLayout;
    this.planAddress = planAddress;
    this.remark = remark;
    this.remarkContent = remarkContent;
    this.scrollView = scrollView;
    this.showImageCrv = showImageCrv;
    this.square = square;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument overload's path, parent only supplies layout params here; attaching
    // is the separate addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_view_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewDrawBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.houseName;
      TextView houseName = (TextView) rootView.findViewById(id);
      if (houseName == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // Kept as a plain View with no cast, since the section's contents are handled by the nested
      // binding; a null here still ends the search with id set to load_fail.
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, because it takes a non-null view; its
      // result, not the raw view, is what reaches the constructor.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.plan_address;
      AutoLinearLayout planAddress = (AutoLinearLayout) rootView.findViewById(id);
      if (planAddress == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = (TextView) rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark_content;
      TextView remarkContent = (TextView) rootView.findViewById(id);
      if (remarkContent == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.show_image_crv;
      CommonRecyclerView showImageCrv = (CommonRecyclerView) rootView.findViewById(id);
      if (showImageCrv == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = (TextView) rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The third included section. Once it is bound, every id has been found, and the constructor
      // receives the three binding objects in the positions of those fields.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // houseName and name are both TextView, so swapping them here would still compile; the order
      // must follow the constructor's parameter list.
      return new ActivityViewDrawBinding((AutoLinearLayout) rootView, houseName, binding_loadFail,
          binding_loading, name, okLayout, planAddress, remark, remarkContent, scrollView,
          showImageCrv, square, binding_titleLayout);
    }
    // Reached only by a break. A missing load_fail, for example, gives a message naming
    // id/load_fail, and the included binding is never built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
