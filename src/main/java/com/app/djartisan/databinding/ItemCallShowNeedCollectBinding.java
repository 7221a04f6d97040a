/*
 * Gives typed access to the two text views of the item_call_show_need_collect layout under an
 * AutoLinearLayout root. Inflate creates the tree and delegates to bind. Bind returns a binding
 * only when both views are present, and otherwise throws with the missing view's resource name.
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

public final class ItemCallShowNeedCollectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemTitle;

  private ItemCallShowNeedCollectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallShowNeedCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallShowNeedCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the view is added to it on the next line when
    // attachToParent is true, which fails if parent is null.
    View root = inflater.inflate(R.layout.item_call_show_need_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallShowNeedCollectBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.item_content;
      // Searches rootView and its descendants; if the found view is not a TextView, the cast
      // throws before the null check.
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the passed view is not an
      // AutoLinearLayout.
      return new ItemCallShowNeedCollectBinding((AutoLinearLayout) rootView, itemContent,
          itemTitle);
    }
    // The break leaves id at the failing lookup; if item_content is missing, item_title is never
    // checked and the message names item_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
