/*
 * Binds the activity_more_image layout, whose only required child is the AutoRecyclerView with ID
 * recyclerview_list. The inflate overloads end in bind, which finds that view once; if it is
 * present the root is cast to AutoLinearLayout and both are kept in final fields, otherwise a
 * NullPointerException names the missing ID.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityMoreImageBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRecyclerView recyclerviewList;

  private ActivityMoreImageBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRecyclerView recyclerviewList) {
    this.rootView = rootView;
    this.recyclerviewList = recyclerviewList;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; addView attaches it when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_more_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview_list;
      AutoRecyclerView recyclerviewList = (AutoRecyclerView) rootView.findViewById(id);
      if (recyclerviewList == null) {
        break missingId;
      }

      return new ActivityMoreImageBinding((AutoLinearLayout) rootView, recyclerviewList);
    }
    // Only reached when recyclerview_list is absent, and id still holds its value from before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
