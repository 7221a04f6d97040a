/*
 * Holds references to the views of the item_select_artisan layout: an AutoLinearLayout root and
 * seven children, among them a name text, a label button, a selection icon, a head image and a
 * split line. Instances come only from bind, which both inflate overloads also end in, so every
 * public field is non-null once an instance exists. getRoot returns the same root view that bind
 * received.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemSelectArtisanBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanLayout;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton btnLabel;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationImageView itemHead;

  @NonNull
  public final AutoLinearLayout notSatisfiedReasonLayout;

  @NonNull
  public final View splitLine;

  private ItemSelectArtisanBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanLayout, @NonNull TextView artisanName,
      @NonNull RKAnimationButton btnLabel, @NonNull ImageView iconSelect,
      @NonNull RKAnimationImageView itemHead, @NonNull AutoLinearLayout notSatisfiedReasonLayout,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.artisanLayout = artisanLayout;
    this.artisanName = artisanName;
    this.btnLabel = btnLabel;
    this.iconSelect = iconSelect;
    this.itemHead = itemHead;
    this.notSatisfiedReasonLayout = notSatisfiedReasonLayout;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectArtisanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectArtisanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and the parent only shapes layout
    // parameters. When attachToParent is true, the root is added to parent afterwards, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_select_artisan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectArtisanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and then breaks out on null, so the seven views are
    // checked in this order and the first one missing decides the message.
    missingId: {
      id = R.id.artisan_layout;
      AutoLinearLayout artisanLayout = rootView.findViewById(id);
      if (artisanLayout == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.btn_label;
      RKAnimationButton btnLabel = rootView.findViewById(id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_head;
      RKAnimationImageView itemHead = rootView.findViewById(id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.not_satisfied_reason_layout;
      AutoLinearLayout notSatisfiedReasonLayout = rootView.findViewById(id);
      if (notSatisfiedReasonLayout == null) {
        break missingId;
      }

      id = R.id.split_line;
      View splitLine = rootView.findViewById(id);
      if (splitLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout; a different root type makes
      // this throw ClassCastException instead of the missing-view error.
      return new ItemSelectArtisanBinding((AutoLinearLayout) rootView, artisanLayout, artisanName,
          btnLabel, iconSelect, itemHead, notSatisfiedReasonLayout, splitLine);
    }
    // getResourceName turns the integer ID into its full resource name in package:type/entry form,
    // so a missing split_line yields a message ending in that full name for split_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
