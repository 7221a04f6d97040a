/*
 * Binds the item_call_study layout, with an animated linear layout and two text views under an
 * AutoLinearLayout root. Either inflate overload creates the tree and passes it to bind. Bind
 * looks up the three views in order and builds the binding only when all are found. A missing one
 * ends bind with a NullPointerException naming it.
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

public final class ItemCallStudyBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Typed as the concrete layout class, so a view with this ID must be exactly that type or a
   * subclass of it.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  @NonNull
  public final TextView itemTitle;

  private ItemCallStudyBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemState,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallStudyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; adding to the parent happens separately
    // below and fails if the flag is true while parent is null.
    View root = inflater.inflate(R.layout.item_call_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallStudyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.item_layout;
      // findViewById returns the first match in rootView or its descendants; a match of another
      // type throws ClassCastException here.
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = (TextView) rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the passed view is not an AutoLinearLayout.
      return new ItemCallStudyBinding((AutoLinearLayout) rootView, itemLayout, itemState,
          itemTitle);
    }
    // id holds the first lookup that returned null; with item_layout present and item_state
    // missing, the message names item_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
