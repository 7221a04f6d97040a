/*
 * Binds one item_service_site_tab view tree. It exposes the root AutoLinearLayout, three Views
 * with the IDs bottom_line, left_line and right_line, and the TextView tab_name as final fields.
 * Callers either inflate the layout through an inflate overload or pass an existing tree to bind.
 * Both routes end in bind, which checks every ID before it calls the private constructor.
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

public final class ItemServiceSiteTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View leftLine;

  @NonNull
  public final View rightLine;

  @NonNull
  public final TextView tabName;

  private ItemServiceSiteTabBinding(@NonNull AutoLinearLayout rootView,
      @NonNull View bottomLine, @NonNull View leftLine, @NonNull View rightLine,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.leftLine = leftLine;
    this.rightLine = rightLine;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceSiteTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceSiteTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params during inflation. Attaching happens through addView
    // below, and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_site_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceSiteTabBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in the order bottom_line, left_line, right_line, tab_name, and the first null
    // ends the search. If both left_line and tab_name were absent, only left_line would be
    // reported.
    missingId: {
      id = R.id.bottom_line;
      // The three line fields are declared as plain View, so any view class with these IDs passes;
      // tab_name must resolve to a TextView or the assignment throws ClassCastException.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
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

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemServiceSiteTabBinding((AutoLinearLayout) rootView, bottomLine, leftLine,
          rightLine, tabName);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
