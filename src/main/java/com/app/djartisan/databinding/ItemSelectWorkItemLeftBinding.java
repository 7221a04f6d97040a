/*
 * Wraps the item_select_work_item_left layout, exposing its AutoLinearLayout root and four child
 * views: two RKAnimationButtons, an RKAnimationImageView and an AutoLinearLayout. Inflation and
 * binding share one path: both inflate overloads finish in bind, which checks each child ID in
 * turn and only then calls the private constructor.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectWorkItemLeftBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemName;

  @NonNull
  public final RKAnimationImageView leftLine;

  @NonNull
  public final AutoLinearLayout leftLineLayout;

  @NonNull
  public final RKAnimationButton redImage;

  /**
   * Takes the root and the four children that bind has already checked non-null; bind is its only
   * caller.
   */
  private ItemSelectWorkItemLeftBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName, @NonNull RKAnimationImageView leftLine,
      @NonNull AutoLinearLayout leftLineLayout, @NonNull RKAnimationButton redImage) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.leftLine = leftLine;
    this.leftLineLayout = leftLineLayout;
    this.redImage = redImage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectWorkItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectWorkItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true, addView on parent does
    // it, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_select_work_item_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectWorkItemLeftBinding bind(@NonNull View rootView) {
    int id;
    // Checks run item_name, left_line, left_line_layout, red_image; if only red_image is missing,
    // the first three pass and the break leaves id equal to red_image's ID for the message.
    missingId: {
      id = R.id.item_name;
      RKAnimationButton itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.left_line;
      RKAnimationImageView leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.left_line_layout;
      AutoLinearLayout leftLineLayout = rootView.findViewById(id);
      if (leftLineLayout == null) {
        break missingId;
      }

      id = R.id.red_image;
      RKAnimationButton redImage = rootView.findViewById(id);
      if (redImage == null) {
        break missingId;
      }

      return new ItemSelectWorkItemLeftBinding((AutoLinearLayout) rootView, itemName, leftLine,
          leftLineLayout, redImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
