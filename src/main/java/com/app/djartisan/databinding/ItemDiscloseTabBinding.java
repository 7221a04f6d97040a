/*
 * Wraps the item_disclose_tab layout in a holder with its bottom_line view and tab_name text under
 * an AutoLinearLayout root. Callers inflate a new tree through either overload, which ends in
 * bind, or pass an existing root to bind directly.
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

public final class ItemDiscloseTabBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView tabName;

  private ItemDiscloseTabBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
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
  public static ItemDiscloseTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscloseTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes layout params from the parent without being attached, so the inflater returns
    // it for binding. addView below attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_disclose_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscloseTabBinding bind(@NonNull View rootView) {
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

      // Reaching this point means both views were found. The cast throws ClassCastException if the
      // root is not an AutoLinearLayout.
      return new ItemDiscloseTabBinding((AutoLinearLayout) rootView, bottomLine, tabName);
    }
    // getResourceName gives the failed id as a package:type/entry string, which is joined onto the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
