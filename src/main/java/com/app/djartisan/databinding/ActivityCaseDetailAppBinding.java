/*
 * Wraps the activity_case_detail_app layout: title, time, content and style texts, an image list,
 * a scroll container, and three included sub-layouts for the title bar, loading and load-failure
 * states. bind resolves each plain view by id. For each include, it first finds the include's root
 * view under this layout, then passes that view to the included layout's own binding class and
 * stores the resulting binding instead of the view. inflate only creates the tree and delegates to
 * bind.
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
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityCaseDetailAppBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView caseContent;

  @NonNull
  public final TextView caseTime;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView styleName;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityCaseDetailAppBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView caseContent, @NonNull TextView caseTime, @NonNull TextView caseTitle,
      @NonNull AutoRecyclerView imageList, @NonNull LoadFailedViewNoRootidBinding loadFail,
      @NonNull LoadingViewNoRootidBinding loading, @NonNull MyScrollView okLayout,
      @NonNull TextView styleName, @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.caseContent = caseContent;
    this.caseTime = caseTime;
    this.caseTitle = caseTitle;
    this.imageList = imageList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.styleName = styleName;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailAppBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_case_detail_app, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The nine lookups run in a fixed order. If both case_time and style_name are absent, the
    // exception names case_time, because it is checked first and the block is left at once.
    missingId: {
      id = R.id.case_content;
      TextView caseContent = rootView.findViewById(id);
      if (caseContent == null) {
        break missingId;
      }

      id = R.id.case_time;
      TextView caseTime = rootView.findViewById(id);
      if (caseTime == null) {
        break missingId;
      }

      id = R.id.case_title;
      TextView caseTitle = rootView.findViewById(id);
      if (caseTitle == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // The include's root is fetched as a plain View because only its nested binding class
      // resolves its inner views. The null check runs before that class's bind, so a missing
      // include is reported by this method under load_fail.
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
      // Same two-step pattern as load_fail: find the include root, then hand it to the loading
      // layout's binding.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.style_name;
      TextView styleName = rootView.findViewById(id);
      if (styleName == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // The titleLayout field holds this nested binding, not the raw title_layout view.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      // The root must be an AutoLinearLayout; any other view type fails this cast with a
      // ClassCastException.
      return new ActivityCaseDetailAppBinding((AutoLinearLayout) rootView, caseContent, caseTime,
          caseTitle, imageList, binding_loadFail, binding_loading, okLayout, styleName,
          binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
