/*
 * Binds a case-title row with a time text, an expandable content text and a title text. Both
 * inflate overloads end in bind, which looks up time, tv_case_content and tv_title in that order.
 * bind throws a NullPointerException naming the first of these that is absent, so the resulting
 * fields are always set.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.ExpandTextView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPersonHomePageCaseTitleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView time;

  /**
   * This is typed as ExpandTextView rather than TextView, so the view with this id must be that
   * class or a subclass, or bind's cast fails.
   */
  @NonNull
  public final ExpandTextView tvCaseContent;

  @NonNull
  public final TextView tvTitle;

  private ItemPersonHomePageCaseTitleBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView time,
      @NonNull ExpandTextView tvCaseContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.time = time;
    this.tvCaseContent = tvCaseContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which returns a detached row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row's own root. Attaching, when requested, is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_person_home_page_case_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPersonHomePageCaseTitleBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // If time resolves but tv_case_content does not, id holds R.id.tv_case_content at the break,
      // and that id is reported.
      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_case_content;
      // A view found under this id that is not an ExpandTextView throws ClassCastException rather
      // than the missing-view exception.
      ExpandTextView tvCaseContent = (ExpandTextView) rootView.findViewById(id);
      if (tvCaseContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout. The three children were already
      // checked, so none of the fields can be null.
      return new ItemPersonHomePageCaseTitleBinding((AutoLinearLayout) rootView, time,
          tvCaseContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
