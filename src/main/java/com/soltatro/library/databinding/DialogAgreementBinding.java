/*
 * Binds the dialog_agreement layout: a content TextView and two TextViews with ids left_but and
 * right_but, under an AutoLinearLayout root. bind finds the three views in that order and throws a
 * NullPointerException with the resource name of the first one missing. It casts the root only
 * after all three are found.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView leftBut;

  @NonNull
  public final TextView rightBut;

  /**
   * Reached only from bind, after every view has passed its null check.
   */
  private DialogAgreementBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView content,
      @NonNull TextView leftBut, @NonNull TextView rightBut) {
    this.rootView = rootView;
    this.content = content;
    this.leftBut = leftBut;
    this.rightBut = rightBut;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that the new root is returned and bound. addView below attaches it
    // when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // If content was found but left_but is missing, the break leaves id at R.id.left_but and
      // right_but is never searched.
      id = R.id.left_but;
      TextView leftBut = rootView.findViewById(id);
      if (leftBut == null) {
        break missingId;
      }

      id = R.id.right_but;
      TextView rightBut = rootView.findViewById(id);
      if (rightBut == null) {
        break missingId;
      }

      return new DialogAgreementBinding((AutoLinearLayout) rootView, content, leftBut, rightBut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
