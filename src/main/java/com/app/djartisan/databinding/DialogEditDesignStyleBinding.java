/*
 * Gives typed access to the five child views of the dialog_edit_design_style layout: three
 * TextViews, an AutoRecyclerView and an AutoFrameLayout under an RKAnimationLinearLayout root.
 * Inflation and binding follow one path. The inflate overloads build the tree and pass its root to
 * bind, which resolves each id or throws before any instance exists.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogEditDesignStyleBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  /**
   * The binding sets no adapter or layout manager on this list; it only holds the reference.
   */
  @NonNull
  public final AutoRecyclerView designStyleList;

  @NonNull
  public final TextView designStyleTitle;

  @NonNull
  public final AutoFrameLayout titleLayout;

  private DialogEditDesignStyleBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDone,
      @NonNull AutoRecyclerView designStyleList, @NonNull TextView designStyleTitle,
      @NonNull AutoFrameLayout titleLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.designStyleList = designStyleList;
    this.designStyleTitle = designStyleTitle;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditDesignStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditDesignStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand below, so bind receives the layout's own
    // root rather than parent.
    View root = inflater.inflate(R.layout.dialog_edit_design_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditDesignStyleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The ids are checked in this order, so btn_cancel is the one reported if it and any later
      // id are both missing.
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.design_style_list;
      AutoRecyclerView designStyleList = rootView.findViewById(id);
      if (designStyleList == null) {
        break missingId;
      }

      id = R.id.design_style_title;
      TextView designStyleTitle = rootView.findViewById(id);
      if (designStyleTitle == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoFrameLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root must be an RKAnimationLinearLayout for this cast; otherwise ClassCastException is
      // thrown even though every child was found.
      return new DialogEditDesignStyleBinding((RKAnimationLinearLayout) rootView, btnCancel,
          btnDone, designStyleList, designStyleTitle, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
