/*
 * Holds typed references to the item_week_select layout: a bottom line, a selection icon, an inner
 * item layout and the weekday text. Inflating passes the new root to bind, which looks up each
 * child by ID and either builds the holder or throws a NullPointerException naming the missing
 * resource.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemWeekSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView weekDay;

  /**
   * Reached only from bind after all four lookups succeed, so none of the fields is ever null.
   */
  private ItemWeekSelectBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView iconSelect, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView weekDay) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
    this.weekDay = weekDay;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens on the next
    // lines and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_week_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekSelectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id at the ID that failed and jumps past the constructor. For example,
    // a missing icon_select stops the search before item_layout and week_day.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.week_day;
      TextView weekDay = rootView.findViewById(id);
      if (weekDay == null) {
        break missingId;
      }

      // The root is cast to AutoLinearLayout, so a root view of another type throws
      // ClassCastException here, even though all four children were found.
      return new ItemWeekSelectBinding((AutoLinearLayout) rootView, bottomLine, iconSelect,
          itemLayout, weekDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
