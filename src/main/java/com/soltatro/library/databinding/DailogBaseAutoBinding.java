/*
 * Binds the dailog_base_auto layout: an AutoLinearLayout root with title, content and bottom
 * sections plus a view with id root, each exposed as an AutoLinearLayout field. bind looks them up
 * in the order bottom, content, title, root. It stops at the first one missing, reports its
 * resource name in a NullPointerException, and casts the outer view last.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class DailogBaseAutoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutBottom;

  @NonNull
  public final AutoLinearLayout layoutContent;

  @NonNull
  public final AutoLinearLayout layoutTitle;

  /**
   * Not in general the same view as rootView, because it is found by id. findViewById also checks
   * rootView itself, so the two are one object only if the outermost element carries the root id.
   */
  @NonNull
  public final AutoLinearLayout root;

  private DailogBaseAutoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutBottom, @NonNull AutoLinearLayout layoutContent,
      @NonNull AutoLinearLayout layoutTitle, @NonNull AutoLinearLayout root) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutTitle = layoutTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailogBaseAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailogBaseAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dailog_base_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailogBaseAutoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing; id then names it.
    int id;
    missingId: {
      // The lookup order decides which id is reported. With layout_bottom present and
      // layout_content absent, the error names layout_content, and layout_title and root are not
      // searched.
      id = R.id.layout_bottom;
      AutoLinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_content;
      AutoLinearLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_title;
      AutoLinearLayout layoutTitle = rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      // Each found view must really be an AutoLinearLayout. findViewById's generic return is cast
      // on assignment, so a view of another type throws ClassCastException instead of the
      // missing-view error.
      id = R.id.root;
      AutoLinearLayout root = rootView.findViewById(id);
      if (root == null) {
        break missingId;
      }

      return new DailogBaseAutoBinding((AutoLinearLayout) rootView, layoutBottom, layoutContent,
          layoutTitle, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
