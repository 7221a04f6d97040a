/*
 * Wraps the dialog_subject_choice_item_explain layout, exposing an AutoLinearLayout root, a close
 * image, two inner AutoLinearLayout containers, an AutoRelativeLayout and a recycler view. The
 * inflate overloads create the tree and pass its root to bind. bind searches for five ids and
 * builds the binding only if all are present, otherwise throwing with the name of the first one
 * missing.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogSubjectChoiceItemExplainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AutoLinearLayout layoutImg;

  @NonNull
  public final AutoLinearLayout layoutSlideTips;

  /**
   * A child found by R.id.root_layout, not the top-level view; getRoot returns rootView instead.
   */
  @NonNull
  public final AutoRelativeLayout rootLayout;

  @NonNull
  public final AutoRecyclerView rvData;

  private DialogSubjectChoiceItemExplainBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull AutoLinearLayout layoutImg,
      @NonNull AutoLinearLayout layoutSlideTips, @NonNull AutoRelativeLayout rootLayout,
      @NonNull AutoRecyclerView rvData) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.layoutImg = layoutImg;
    this.layoutSlideTips = layoutSlideTips;
    this.rootLayout = rootLayout;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectChoiceItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned binding's root is
    // detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectChoiceItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because addView is called on it; in
    // both cases the same root goes on to bind.
    View root = inflater.inflate(R.layout.dialog_subject_choice_item_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectChoiceItemExplainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.layout_img;
      AutoLinearLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_slide_tips;
      AutoLinearLayout layoutSlideTips = rootView.findViewById(id);
      if (layoutSlideTips == null) {
        break missingId;
      }

      id = R.id.root_layout;
      AutoRelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.rv_data;
      AutoRecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout fixes the layout's top-level type; changing the root element
      // in the layout would fail here with a ClassCastException.
      return new DialogSubjectChoiceItemExplainBinding((AutoLinearLayout) rootView, imgClose,
          layoutImg, layoutSlideTips, rootLayout, rvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
