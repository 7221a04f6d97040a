/*
 * Wraps the item_choice_single_item layout as an AutoLinearLayout root plus three children: a
 * checkbox image, a relative layout and a name text. Both inflate overloads build the view tree
 * and pass it to bind. bind finds each child by id, casts the root and stores everything through
 * the private constructor, so a holder only exists when all three children were found. Callers
 * that already have an inflated tree can call bind on it directly. A missing child stops bind with
 * a NullPointerException that names the absent resource.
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
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Each view field is final and set once in the constructor, so a holder always points at the same
 * views it was bound to.
 */
public final class ItemChoiceSingleItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgCheckbox;

  @NonNull
  public final AutoRelativeLayout layoutRoot;

  @NonNull
  public final TextView tvItemName;

  private ItemChoiceSingleItemBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgCheckbox,
      @NonNull AutoRelativeLayout layoutRoot, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.imgCheckbox = imgCheckbox;
    this.layoutRoot = layoutRoot;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceSingleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only passed so it can supply layout params, and attachToRoot stays false;
    // attaching, if asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_choice_single_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here, so a parent
      // is required whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceSingleItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_checkbox;
      ImageView imgCheckbox = rootView.findViewById(id);
      if (imgCheckbox == null) {
        break missingId;
      }

      id = R.id.layout_root;
      AutoRelativeLayout layoutRoot = rootView.findViewById(id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is an AutoLinearLayout; any other root type
      // throws ClassCastException instead of the missing-view error.
      return new ItemChoiceSingleItemBinding((AutoLinearLayout) rootView, imgCheckbox, layoutRoot,
          tvItemName);
    }
    // id still holds the id of the lookup that failed. For example, if img_checkbox is found but
    // layout_root is not, the message carries the resource name of layout_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
