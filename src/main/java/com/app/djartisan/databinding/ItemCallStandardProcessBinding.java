/*
 * Binds the item_call_standard_process layout, holding four child views under an AutoLinearLayout
 * root. Inflate creates the view tree from the layout and calls bind. Bind resolves item_content,
 * item_image, item_layout and item_name in that order. It returns a binding only when all four
 * exist, so callers can use every field without null checks.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemCallStandardProcessBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationImageView itemImage;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemCallStandardProcessBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull RKAnimationImageView itemImage,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallStandardProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallStandardProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; that step is left to addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_call_standard_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallStandardProcessBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing breaks out with its ID.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      // A view with this ID but another type throws ClassCastException here instead of the
      // missing-view error.
      RKAnimationImageView itemImage = (RKAnimationImageView) rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Fails with ClassCastException when rootView is not an AutoLinearLayout, even after all
      // four lookups succeed.
      return new ItemCallStandardProcessBinding((AutoLinearLayout) rootView, itemContent, itemImage,
          itemLayout, itemName);
    }
    // Only the first missing view is reported: if item_image is absent, the message names
    // item_image, and item_layout and item_name are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
