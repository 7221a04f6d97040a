/*
 * Binds the seven views of the item_date_scroll layout: date and week text, a point image, the
 * item container, left and right lines and a right margin view. inflate creates the tree from
 * R.layout.item_date_scroll and always finishes through bind. bind requires every child to be
 * present. The fields are final and set once in the private constructor, so a binding cannot be
 * rebuilt against a different view; a new one must come from bind or inflate.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDateScrollBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final RKAnimationImageView itemPoint;

  @NonNull
  public final TextView itemWeek;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final View rightMargin;

  private ItemDateScrollBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDate,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemWeek, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull View rightMargin) {
    this.rootView = rootView;
    this.itemDate = itemDate;
    this.itemLayout = itemLayout;
    this.itemPoint = itemPoint;
    this.itemWeek = itemWeek;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.rightMargin = rightMargin;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater here, so a null parent combined with
    // attachToParent true reaches parent.addView and throws there.
    View root = inflater.inflate(R.layout.item_date_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateScrollBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The seven lookups run in the order the fields are declared. A layout missing several of
    // these ids reports only the earliest: with item_point and right_margin both absent, the
    // message names item_point.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(id);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_week;
      TextView itemWeek = rootView.findViewById(id);
      if (itemWeek == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(id);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(id);
      if (rightLine == null) {
        break missingId;
      }

      // rightMargin is looked up as a plain View, so any widget type with this id in the XML
      // satisfies the check.
      id = R.id.right_margin;
      View rightMargin = rootView.findViewById(id);
      if (rightMargin == null) {
        break missingId;
      }

      // All seven references are non-null at this point, which matches the @NonNull fields; the
      // root cast still fails if the layout's top element is not an AutoLinearLayout.
      return new ItemDateScrollBinding((AutoLinearLayout) rootView, itemDate, itemLayout, itemPoint,
          itemWeek, leftLine, rightLine, rightMargin);
    }
    // getResourceName gives the full package:type/entry form of the id, which is what the
    // exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
