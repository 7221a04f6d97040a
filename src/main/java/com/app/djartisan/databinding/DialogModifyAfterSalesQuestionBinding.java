/*
 * Binds the dialog_modify_after_sales_question layout's close image, handle-time text and
 * qustion_list RecyclerView to final fields on an RKAnimationLinearLayout root. Both inflate
 * overloads end in bind. bind checks the three ids in order and either returns a complete binding
 * or throws, naming the first id not found.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class DialogModifyAfterSalesQuestionBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView handleTime;

  @NonNull
  public final AutoRecyclerView qustionList;

  /**
   * Private, so bind, which has already found every view, is the only way to get an instance.
   */
  private DialogModifyAfterSalesQuestionBinding(@NonNull RKAnimationLinearLayout rootView,
      @NonNull ImageView close, @NonNull TextView handleTime, @NonNull AutoRecyclerView qustionList) {
    this.rootView = rootView;
    this.close = close;
    this.handleTime = handleTime;
    this.qustionList = qustionList;
  }

  @Override
  @NonNull
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogModifyAfterSalesQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogModifyAfterSalesQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root. When attachToParent is true,
    // addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_modify_after_sales_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogModifyAfterSalesQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break jumps to the throw with id left at the failed lookup. For example, if close is found
    // but handle_time is not, handle_time is reported and qustion_list is never searched.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(R.id.close);
      if (close == null) {
        break missingId;
      }

      id = R.id.handle_time;
      TextView handleTime = rootView.findViewById(R.id.handle_time);
      if (handleTime == null) {
        break missingId;
      }

      id = R.id.qustion_list;
      AutoRecyclerView qustionList = rootView.findViewById(R.id.qustion_list);
      if (qustionList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; rootView must be an
      // RKAnimationLinearLayout, or this cast throws ClassCastException.
      return new DialogModifyAfterSalesQuestionBinding((RKAnimationLinearLayout) rootView, close,
          handleTime, qustionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
