/*
 * Binds the item_service_matter layout to a typed holder of a line view and three text views.
 * inflate loads the layout and passes its root to bind, which finds each view by ID and builds the
 * holder only when all four are present, throwing otherwise.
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

public final class ItemServiceMatterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemScore;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  private ItemServiceMatterBinding(@NonNull AutoLinearLayout rootView, @NonNull View itemLine,
      @NonNull TextView itemScore, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLine = itemLine;
    this.itemScore = itemScore;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceMatterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root rather than the parent depends on attach being false here; attaching to a
    // given parent happens below, and needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_service_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceMatterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in alphabetical ID order, so if item_score and item_title are both absent,
      // only item_score is named in the exception.
      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_score;
      TextView itemScore = rootView.findViewById(id);
      if (itemScore == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The layout root must itself be an AutoLinearLayout, or this cast throws
      // ClassCastException.
      return new ItemServiceMatterBinding((AutoLinearLayout) rootView, itemLine, itemScore,
          itemTime, itemTitle);
    }
    // Turns the stored numeric ID into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
