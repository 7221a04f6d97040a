/*
 * Holds typed references to the views of the item_not_take_date_scroll layout, so callers skip
 * repeated id lookups. A caller either inflates the layout with one of the two inflate methods,
 * both of which end in bind, or passes an already inflated view straight to bind. bind finds seven
 * child views by id in a fixed order. It builds the binding only when every one of them is
 * present, and otherwise throws for the first id that is absent. All fields are final, so a
 * binding keeps pointing at the same views for its whole life.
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

public final class ItemNotTakeDateScrollBinding implements ViewBinding {
  /**
   * The layout's root is private and reachable only through getRoot; it is the exact view passed
   * to bind, cast to AutoLinearLayout.
   */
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

  private ItemNotTakeDateScrollBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemDate,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull RKAnimationImageView itemPoint,
      @NonNull TextView itemWeek, @NonNull View leftLine, @NonNull View rightLine, @NonNull View rightMargin) {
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
  public static ItemNotTakeDateScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root element are not turned into layout params, and
    // nothing is attached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotTakeDateScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false so it returns the layout root rather than parent, while parent,
    // if present, still supplies the layout params. Attaching happens in addView below, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_take_date_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotTakeDateScrollBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The labeled block lets every failed lookup jump to the one shared error path below; only the
    // return inside it ends the method normally.
    missingId: {
      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(R.id.item_date);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_point;
      RKAnimationImageView itemPoint = rootView.findViewById(R.id.item_point);
      if (itemPoint == null) {
        break missingId;
      }

      id = R.id.item_week;
      TextView itemWeek = rootView.findViewById(R.id.item_week);
      if (itemWeek == null) {
        break missingId;
      }

      id = R.id.left_line;
      View leftLine = rootView.findViewById(R.id.left_line);
      if (leftLine == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = rootView.findViewById(R.id.right_line);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.right_margin;
      View rightMargin = rootView.findViewById(R.id.right_margin);
      if (rightMargin == null) {
        break missingId;
      }

      // The cast assumes the root element is an AutoLinearLayout; a view of another class passed
      // to bind fails here with ClassCastException.
      return new ItemNotTakeDateScrollBinding((AutoLinearLayout) rootView, itemDate, itemLayout,
          itemPoint, itemWeek, leftLine, rightLine, rightMargin);
    }
    // Example: if item_date and item_layout resolve but item_point does not, id holds
    // R.id.item_point and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
