/*
 * Holds the two children of the item_clock_in_question layout, a linear layout and a question
 * text, under an AutoLinearLayout root. inflate creates the tree and then calls bind. bind checks
 * ll_add first and tv_question second, and builds the holder only when both are found. Otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemClockInQuestionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout llAdd;

  @NonNull
  public final TextView tvQuestion;

  private ItemClockInQuestionBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout llAdd,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.llAdd = llAdd;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClockInQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClockInQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so addView below is the only place the row joins a parent.
    View root = inflater.inflate(R.layout.item_clock_in_question, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClockInQuestionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // If both children are absent, only ll_add is reported, because it is checked first.
      id = R.id.ll_add;
      AutoLinearLayout llAdd = rootView.findViewById(id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException for a root that is not an AutoLinearLayout.
      return new ItemClockInQuestionBinding((AutoLinearLayout) rootView, llAdd, tvQuestion);
    }
    // The failed lookup's id becomes a resource name, so the message shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
