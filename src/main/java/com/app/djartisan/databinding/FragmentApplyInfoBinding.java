/*
 * Binds the apply-info layout: four text views, two recycler views, a linear layout, the scroll
 * view okLayout and two included views wrapped in their own bindings. inflate inflates the layout
 * and passes its root to bind, which resolves each child by ID, builds the nested bindings for
 * load_fail and loading as soon as their views are found, and returns a binding only when all ten
 * are present. Otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewScrollBinding;
import com.soltatro.library.databinding.LoadingViewScrollBinding;
import com.soltatro.library.widget.view.MyScrollView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentApplyInfoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView applyNo;

  @NonNull
  public final AutoLinearLayout applyNoLayout;

  @NonNull
  public final TextView applyTime;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgTitle;

  /**
   * Holds a binding for the included view under R.id.load_fail rather than the raw view; that
   * view's own children are reached through it.
   */
  @NonNull
  public final LoadFailedViewScrollBinding loadFail;

  @NonNull
  public final LoadingViewScrollBinding loading;

  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final TextView questionDescribe;

  @NonNull
  public final AutoRecyclerView questionList;

  private FragmentApplyInfoBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView applyNo,
      @NonNull AutoLinearLayout applyNoLayout, @NonNull TextView applyTime,
      @NonNull AutoRecyclerView imgList, @NonNull TextView imgTitle,
      @NonNull LoadFailedViewScrollBinding loadFail, @NonNull LoadingViewScrollBinding loading,
      @NonNull MyScrollView okLayout, @NonNull TextView questionDescribe,
      @NonNull AutoRecyclerView questionList) {
    this.rootView = rootView;
    this.applyNo = applyNo;
    this.applyNoLayout = applyNoLayout;
    this.applyTime = applyTime;
    this.imgList = imgList;
    this.imgTitle = imgTitle;
    this.loadFail = loadFail;
    this.loading = loading;
    this.okLayout = okLayout;
    this.questionDescribe = questionDescribe;
    this.questionList = questionList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the inflater size the root from parent's layout parameters without adding
    // it; addView then attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name, so if both img_title and question_list are
    // missing, the exception names img_title because the block is left at the first failure.
    missingId: {
      id = R.id.apply_no;
      TextView applyNo = rootView.findViewById(R.id.apply_no);
      if (applyNo == null) {
        break missingId;
      }

      id = R.id.apply_no_layout;
      AutoLinearLayout applyNoLayout = rootView.findViewById(R.id.apply_no_layout);
      if (applyNoLayout == null) {
        break missingId;
      }

      id = R.id.apply_time;
      TextView applyTime = rootView.findViewById(R.id.apply_time);
      if (applyTime == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(R.id.img_list);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(R.id.img_title);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.load_fail;
      View loadFail = rootView.findViewById(R.id.load_fail);
      if (loadFail == null) {
        break missingId;
      }
      // Built only after load_fail passed its null check, so the nested bind never receives null.
      LoadFailedViewScrollBinding binding_loadFail = LoadFailedViewScrollBinding.bind(loadFail);

      id = R.id.loading;
      View loading = rootView.findViewById(R.id.loading);
      if (loading == null) {
        break missingId;
      }
      LoadingViewScrollBinding binding_loading = LoadingViewScrollBinding.bind(loading);

      id = R.id.ok_layout;
      MyScrollView okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.question_describe;
      TextView questionDescribe = rootView.findViewById(R.id.question_describe);
      if (questionDescribe == null) {
        break missingId;
      }

      id = R.id.question_list;
      AutoRecyclerView questionList = rootView.findViewById(R.id.question_list);
      if (questionList == null) {
        break missingId;
      }

      // All ten children exist at this point; the cast additionally requires the root to be an
      // AutoLinearLayout, else ClassCastException.
      return new FragmentApplyInfoBinding((AutoLinearLayout) rootView, applyNo, applyNoLayout,
          applyTime, imgList, imgTitle, binding_loadFail, binding_loading, okLayout,
          questionDescribe, questionList);
    }
    // getResourceName gives a readable name of the form package:id/entry instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
