/*
 * Wraps the activity_case_detail layout. Besides the case texts and image list, it holds delete,
 * edit and share rows, a flow layout, a relative-layout content area, and three included
 * sub-layouts for the title bar, loading and load-failure states. A caller inflates through
 * inflate, which hands the new root to bind. bind looks up twelve ids beneath that root in one
 * fixed order and turns each included sub-layout's root view into its own binding. It returns a
 * holder only when every lookup succeeds, and the views and nested bindings are then reached
 * through the final public fields.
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
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityCaseDetailBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView caseContent;

  @NonNull
  public final TextView caseTime;

  @NonNull
  public final TextView caseTitle;

  @NonNull
  public final AutoLinearLayout deleteLayout;

  @NonNull
  public final AutoLinearLayout editLayout;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final AutoRecyclerView imageList;

  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  @NonNull
  public final LoadingViewNoRootidBinding loading;

  /**
   * This field is typed as AutoRelativeLayout, and bind assigns the ok_layout lookup to that type.
   * The layout entry must therefore be that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final AutoRelativeLayout okLayout;

  @NonNull
  public final AutoLinearLayout shareLayout;

  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityCaseDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView caseContent, @NonNull TextView caseTime, @NonNull TextView caseTitle,
      @NonNull AutoLinearLayout deleteLayout, @NonNull AutoLinearLayout editLayout,
      @NonNull FlowLayout flowLayout, @NonNull AutoRecyclerView imageList,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull AutoRelativeLayout okLayout, @NonNull AutoLinearLayout shareLayout,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.caseContent = caseContent;
    this.caseTime = caseTime;
    this.caseTitle = caseTitle;
    this.deleteLayout = deleteLayout;
    this.editLayout = editLayout;
    this.flowLayout = flowLayout;
    this.imageList = imageList;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.shareLayout = shareLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params, with attach set to false. The manual
    // addView below does the attaching, so a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_case_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups follow the order below. With delete_layout and share_layout both absent, the
    // exception names delete_layout, since it is reached first and the block is left at once.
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

      id = R.id.delete_layout;
      AutoLinearLayout deleteLayout = rootView.findViewById(id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      AutoLinearLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = rootView.findViewById(id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.image_list;
      AutoRecyclerView imageList = rootView.findViewById(id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.load_fail;
      // The include is fetched as a plain View and checked for null before
      // LoadFailedViewNoRootidBinding.bind sees it, so an absent include is reported under this
      // layout's load_fail id.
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
      AutoRelativeLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.share_layout;
      AutoLinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }
      // This is the last include. Its binding is built only after every earlier lookup has passed,
      // so a failure anywhere above skips it.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivityCaseDetailBinding((AutoLinearLayout) rootView, caseContent, caseTime,
          caseTitle, deleteLayout, editLayout, flowLayout, imageList, binding_loadFail,
          binding_loading, okLayout, shareLayout, binding_titleLayout);
    }
    // getResourceName maps the failing int id back to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
