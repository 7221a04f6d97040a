/*
 * Wraps the item_call_remark layout: an AutoLinearLayout root holding a single required
 * RKAnimationButton under id item_name. inflate builds the tree and calls bind, which either finds
 * the button or throws naming its id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCallRemarkBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * This holder types the view under item_name as an RKAnimationButton, so a tree with a different
   * view class under that id fails the lookup with ClassCastException.
   */
  @NonNull
  public final RKAnimationButton itemName;

  private ItemCallRemarkBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_call_remark, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent, because the inflate call above never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallRemarkBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only id this block can leave behind is item_name.
    missingId: {
      id = R.id.item_name;
      RKAnimationButton itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root cast happens after the lookup, so a root that is not an AutoLinearLayout throws
      // ClassCastException here.
      return new ItemCallRemarkBinding((AutoLinearLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
