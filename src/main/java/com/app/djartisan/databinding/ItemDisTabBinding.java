/*
 * Wraps the item_dis_tab layout, whose root is an AutoLinearLayout, in a holder with typed
 * references to its bottom_line view and tab_name text. Both inflate overloads end in bind, and
 * bind can also take a root that is already inflated. Every field is set once in the private
 * constructor and is final after that.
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

public final class ItemDisTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tabName;

  private ItemDisTabBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root its layout params from
    // the parent and still returns the new root, not the parent, which bind needs. Attaching is
    // done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dis_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.tab_name;
      TextView tabName = rootView.findViewById(id);
      if (tabName == null) {
        break missingId;
      }

      // The cast expects the layout's top element to be an AutoLinearLayout; any other root type
      // throws ClassCastException here.
      return new ItemDisTabBinding((AutoLinearLayout) rootView, bottomLine, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
