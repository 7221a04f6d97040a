/*
 * Binds the fragment_exclusive_right layout to three typed view fields plus its AutoLinearLayout
 * root. Either inflate overload creates the tree and hands it to bind. bind's lookups run in field
 * order and stop at the first missing id with a NullPointerException naming it. Only a full match
 * reaches the private constructor.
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
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class FragmentExclusiveRightBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout layoutEmpty;

  @NonNull
  public final AutoRecyclerView rvItems;

  @NonNull
  public final TextView tvTopTip;

  private FragmentExclusiveRightBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout layoutEmpty, @NonNull AutoRecyclerView rvItems,
      @NonNull TextView tvTopTip) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvItems = rvItems;
    this.tvTopTip = tvTopTip;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExclusiveRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExclusiveRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. Adding it to the
    // parent is a separate step that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_exclusive_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExclusiveRightBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are absent only the first appears in the
      // message; with all three missing, that is layout_empty.
      id = R.id.layout_empty;
      AutoLinearLayout layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.rv_items;
      AutoRecyclerView rvItems = rootView.findViewById(id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.tv_top_tip;
      TextView tvTopTip = rootView.findViewById(id);
      if (tvTopTip == null) {
        break missingId;
      }

      return new FragmentExclusiveRightBinding((AutoLinearLayout) rootView, layoutEmpty, rvItems,
          tvTopTip);
    }
    // getResourceName yields the package:type/entry form, so a missing rv_items gives a message
    // ending in id/rv_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
