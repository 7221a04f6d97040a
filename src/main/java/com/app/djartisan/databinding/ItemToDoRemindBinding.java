/*
 * Wraps the item_to_do_remind layout, exposing an RKAnimationLinearLayout, a title TextView and a
 * plain View named topLine alongside the root. Inflation goes through bind, which requires all
 * three ids to resolve and otherwise throws a NullPointerException naming the first missing one.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemToDoRemindBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final View topLine;

  private ItemToDoRemindBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTitle, @NonNull View topLine) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToDoRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument overload uses a null parent, so no layout parameters are resolved from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToDoRemindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added by hand afterwards, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_to_do_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToDoRemindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of checks decides the reported id: if both item_title and top_line are absent,
      // the block breaks at item_title and only that name appears.
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // The cast assumes the root element is an AutoLinearLayout and throws ClassCastException
      // otherwise.
      return new ItemToDoRemindBinding((AutoLinearLayout) rootView, itemLayout, itemTitle, topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
