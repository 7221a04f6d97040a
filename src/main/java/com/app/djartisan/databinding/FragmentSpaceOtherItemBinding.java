/*
 * Binds the fragment_space_other_item layout to a SelectionEditText and an AutoLinearLayout below
 * its AutoLinearLayout root. inflate passes the inflated root to bind, which looks up both IDs and
 * builds the binding only if both are present, otherwise throwing with the missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.SelectionEditText;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentSpaceOtherItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * SelectionEditText found under et_other_question.
   */
  @NonNull
  public final SelectionEditText etOtherQuestion;

  @NonNull
  public final AutoLinearLayout layoutOtherQuestion;

  private FragmentSpaceOtherItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull SelectionEditText etOtherQuestion, @NonNull AutoLinearLayout layoutOtherQuestion) {
    this.rootView = rootView;
    this.etOtherQuestion = etOtherQuestion;
    this.layoutOtherQuestion = layoutOtherQuestion;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is returned detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params while attachToRoot stays false; attaching is the addView
    // step below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_space_other_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpaceOtherItemBinding bind(@NonNull View rootView) {
    // Records each looked-up ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // Looked up before layout_other_question, so it is named first when both are absent.
      id = R.id.et_other_question;
      SelectionEditText etOtherQuestion = rootView.findViewById(id);
      if (etOtherQuestion == null) {
        break missingId;
      }

      id = R.id.layout_other_question;
      AutoLinearLayout layoutOtherQuestion = rootView.findViewById(id);
      if (layoutOtherQuestion == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout for this cast to succeed, even when both IDs were
      // found.
      return new FragmentSpaceOtherItemBinding((AutoLinearLayout) rootView, etOtherQuestion,
          layoutOtherQuestion);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
