/*
 * Gives typed access to the views of the activity_bill_skill_431 layout through bind, which both
 * inflate overloads call after inflating. bind casts the root for mainLayout, checks four ids, and
 * wraps the included title layout in its own binding. The first missing id is named in a
 * NullPointerException.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.TitleLayoutNoRootidBinding;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityBillSkill431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout mainLayout;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final AutoRecyclerView skillList;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View statueBar;

  /**
   * A nested binding for the included title layout, not a raw View.
   */
  @NonNull
  public final TitleLayoutNoRootidBinding titleLayout;

  private ActivityBillSkill431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout mainLayout, @NonNull AutoLinearLayout okLayout,
      @NonNull AutoRecyclerView skillList, @NonNull View statueBar,
      @NonNull TitleLayoutNoRootidBinding titleLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.okLayout = okLayout;
    this.skillList = skillList;
    this.statueBar = statueBar;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSkill431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSkill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it is attached below only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.activity_bill_skill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSkill431Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Cast first, before any id is stored, so a root that is not an AutoLinearLayout throws
      // ClassCastException with no id to report.
      AutoLinearLayout mainLayout = (AutoLinearLayout) rootView;

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.skill_list;
      AutoRecyclerView skillList = rootView.findViewById(R.id.skill_list);
      if (skillList == null) {
        break missingId;
      }

      id = R.id.statue_bar;
      View statueBar = rootView.findViewById(R.id.statue_bar);
      if (statueBar == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested bind checks the title layout's own ids and may throw its own missing-view
      // error.
      TitleLayoutNoRootidBinding binding_titleLayout = TitleLayoutNoRootidBinding.bind(titleLayout);

      return new ActivityBillSkill431Binding((AutoLinearLayout) rootView, mainLayout, okLayout,
          skillList, statueBar, binding_titleLayout);
    }
    // Reached only through a break, when id holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
