/*
 * Binds the activity_answer_question layout into a holder of its root and 13 child views: six text
 * views, two buttons, three layouts, an image view and an option list. inflate builds the tree and
 * passes its root to bind. bind looks each id up in a fixed order and returns a holder only when
 * all are found; otherwise it throws with the first missing id's resource name. The fields point
 * at the views in the inflated tree itself, so later changes through them act on what the tree
 * displays.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

/**
 * Built only by bind through the private constructor, so each of the 13 fields of any instance
 * holds a view found under its id.
 */
public final class ActivityAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView answerExplain;

  @NonNull
  public final TextView answerProgress;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnAgain;

  @NonNull
  public final RKAnimationButton btnContinue;

  @NonNull
  public final AutoLinearLayout continueLayout;

  @NonNull
  public final TextView correctAnswer;

  @NonNull
  public final RKAnimationImageView itemProcess;

  @NonNull
  public final AutoLinearLayout keyLayout;

  @NonNull
  public final AutoRecyclerView optionList;

  @NonNull
  public final TextView questionName;

  @NonNull
  public final TextView totalProgress;

  @NonNull
  public final TextView yourAnswer;

  /**
   * Stores the root and the 13 views in the order bind looks them up, with no checks of its own.
   */
  private ActivityAnswerQuestionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView answerExplain, @NonNull TextView answerProgress,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnAgain,
      @NonNull RKAnimationButton btnContinue, @NonNull AutoLinearLayout continueLayout,
      @NonNull TextView correctAnswer, @NonNull RKAnimationImageView itemProcess,
      @NonNull AutoLinearLayout keyLayout, @NonNull AutoRecyclerView optionList,
      @NonNull TextView questionName, @NonNull TextView totalProgress,
      @NonNull TextView yourAnswer) {
    this.rootView = rootView;
    this.answerExplain = answerExplain;
    this.answerProgress = answerProgress;
    this.bottomLayout = bottomLayout;
    this.btnAgain = btnAgain;
    this.btnContinue = btnContinue;
    this.continueLayout = continueLayout;
    this.correctAnswer = correctAnswer;
    this.itemProcess = itemProcess;
    this.keyLayout = keyLayout;
    this.optionList = optionList;
    this.questionName = questionName;
    this.totalProgress = totalProgress;
    this.yourAnswer = yourAnswer;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout attributes are not turned into layout params, and the
   * tree stays detached until the caller attaches it.
   */
  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation. It must be non-null when attachToParent is
   * true, because the root is then added to it with addView after inflating.
   */
  @NonNull
  public static ActivityAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_answer_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById covers rootView and its descendants, so bind also works on a tree the caller
   * inflated itself, as long as it contains all 13 ids with views of the declared types.
   */
  @NonNull
  public static ActivityAnswerQuestionBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that a missing view can be reported by its resource name.
    int id;
    // A break jumps past the return to the throw below, with id left at the failing lookup. For
    // example, if only your_answer is missing, the first 12 lookups succeed and the message names
    // your_answer.
    missingId: {
      id = R.id.answer_explain;
      TextView answerExplain = rootView.findViewById(id);
      if (answerExplain == null) {
        break missingId;
      }

      id = R.id.answer_progress;
      TextView answerProgress = rootView.findViewById(id);
      if (answerProgress == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_again;
      RKAnimationButton btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      RKAnimationButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      AutoLinearLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.correct_answer;
      TextView correctAnswer = rootView.findViewById(id);
      if (correctAnswer == null) {
        break missingId;
      }

      id = R.id.item_process;
      RKAnimationImageView itemProcess = rootView.findViewById(id);
      if (itemProcess == null) {
        break missingId;
      }

      id = R.id.key_layout;
      AutoLinearLayout keyLayout = rootView.findViewById(id);
      if (keyLayout == null) {
        break missingId;
      }

      id = R.id.option_list;
      AutoRecyclerView optionList = rootView.findViewById(id);
      if (optionList == null) {
        break missingId;
      }

      id = R.id.question_name;
      TextView questionName = rootView.findViewById(id);
      if (questionName == null) {
        break missingId;
      }

      id = R.id.total_progress;
      TextView totalProgress = rootView.findViewById(id);
      if (totalProgress == null) {
        break missingId;
      }

      id = R.id.your_answer;
      TextView yourAnswer = rootView.findViewById(id);
      if (yourAnswer == null) {
        break missingId;
      }

      // Reached only after all 13 lookups succeed. The root is cast last, so a wrong root type
      // surfaces as a ClassCastException only once every child was found.
      return new ActivityAnswerQuestionBinding((AutoLinearLayout) rootView, answerExplain,
          answerProgress, bottomLayout, btnAgain, btnContinue, continueLayout, correctAnswer,
          itemProcess, keyLayout, optionList, questionName, totalProgress, yourAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the prefix and the full resource name, so
    // no partly filled holder is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
