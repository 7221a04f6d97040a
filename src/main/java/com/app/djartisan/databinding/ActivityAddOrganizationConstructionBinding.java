/*
 * Holds an RKAnimationButton and an AutoRecyclerView found under the AutoLinearLayout root of the
 * add-organization-construction layout. inflate builds the layout and passes its root to bind.
 * bind requires both views and throws with the name of the first one it cannot find.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityAddOrganizationConstructionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCommit;

  @NonNull
  public final AutoRecyclerView recyclerView;

  /**
   * Private; instances come only from bind after both views have been found.
   */
  private ActivityAddOrganizationConstructionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCommit, @NonNull AutoRecyclerView recyclerView) {
    this.rootView = rootView;
    this.butCommit = butCommit;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddOrganizationConstructionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddOrganizationConstructionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; parent supplies the root's LayoutParams, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_add_organization_construction, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddOrganizationConstructionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; id holds the one that was not found.
    int id;
    // but_commit is checked before recyclerView, so if both are missing, but_commit is the one
    // reported.
    missingId: {
      id = R.id.but_commit;
      RKAnimationButton butCommit = rootView.findViewById(R.id.but_commit);
      if (butCommit == null) {
        break missingId;
      }

      // This id is written recyclerView, not in the underscore style of but_commit, and the layout
      // must use exactly that name.
      id = R.id.recyclerView;
      AutoRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires an AutoLinearLayout as the layout's root element.
      return new ActivityAddOrganizationConstructionBinding((AutoLinearLayout) rootView, butCommit,
          recyclerView);
    }
    // Converts the failed id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
