/*
 * Binds the activity_matter_interact_confirm layout to typed fields: a bottom bar with a submit
 * button, an image list with title and remark text, and a question list. Both inflate overloads
 * hand the inflated root to bind, which resolves the six children by id in a fixed order. The
 * first null result jumps out of the labeled block and is reported by resource name; otherwise the
 * private constructor stores all six views. The fields are final, so the binding always refers to
 * the tree it was built from.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityMatterInteractConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSubmit;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgRemark;

  @NonNull
  public final TextView imgTitle;

  /**
   * 问题
   */
  @NonNull
  public final AutoRecyclerView questionList;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityMatterInteractConfirmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSubmit,
      @NonNull AutoRecyclerView imgList, @NonNull TextView imgRemark, @NonNull TextView imgTitle,
      @NonNull AutoRecyclerView questionList) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.imgList = imgList;
    this.imgRemark = imgRemark;
    this.imgTitle = imgTitle;
    this.questionList = questionList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatterInteractConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatterInteractConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned, not the parent, because attachment is false here; parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.activity_matter_interact_confirm, parent, false);
    // Needs a non-null parent when true, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatterInteractConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters for error reporting. For example, if bottom_layout is present and btn_submit
      // is missing, the break leaves id equal to R.id.btn_submit, and the message names that
      // entry.
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      RKAnimationButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_remark;
      TextView imgRemark = rootView.findViewById(id);
      if (imgRemark == null) {
        break missingId;
      }

      id = R.id.img_title;
      TextView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.question_list;
      AutoRecyclerView questionList = rootView.findViewById(id);
      if (questionList == null) {
        break missingId;
      }

      // The cast also requires the root to be an AutoLinearLayout, or a ClassCastException is
      // thrown.
      return new ActivityMatterInteractConfirmBinding((AutoLinearLayout) rootView, bottomLayout,
          btnSubmit, imgList, imgRemark, imgTitle, questionList);
    }
    // getResourceName converts the saved id into a "package:type/entry" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
