/*
 * Binds R.layout.activity_select_example to typed fields for but_commit and two separate
 * AutoRecyclerViews, item_list and type_list, plus the root. Both inflate overloads inflate the
 * layout and pass its root to bind. bind checks the three ids in that order and returns an
 * instance only when every one resolves. Otherwise it throws a NullPointerException naming the
 * first absent id. The root must be an AutoLinearLayout.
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

public final class ActivitySelectExampleBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton butCommit;

  @NonNull
  public final AutoRecyclerView itemList;

  @NonNull
  public final AutoRecyclerView typeList;

  private ActivitySelectExampleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton butCommit, @NonNull AutoRecyclerView itemList,
      @NonNull AutoRecyclerView typeList) {
    this.rootView = rootView;
    this.butCommit = butCommit;
    this.itemList = itemList;
    this.typeList = typeList;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectExampleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectExampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null if attachToParent is true, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_example, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectExampleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves id at the failing lookup. For example, with item_list missing, id is
    // R.id.item_list, and type_list is never looked up.
    missingId: {
      id = R.id.but_commit;
      RKAnimationButton butCommit = rootView.findViewById(id);
      if (butCommit == null) {
        break missingId;
      }

      id = R.id.item_list;
      AutoRecyclerView itemList = rootView.findViewById(id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.type_list;
      AutoRecyclerView typeList = rootView.findViewById(id);
      if (typeList == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast fails with a ClassCastException if the
      // root is not an AutoLinearLayout.
      return new ActivitySelectExampleBinding((AutoLinearLayout) rootView, butCommit, itemList,
          typeList);
    }
    // Resolves the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
