/*
 * Wraps the item_recity_matters_child layout: an AutoLinearLayout root containing an
 * RKAnimationLinearLayout, a name text, a right-side image and a state text. The inflate overloads
 * create the layout and defer to bind. bind fetches the four children by id and returns a binding
 * only when all are present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first missing one.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemRecityMattersChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRight;

  @NonNull
  public final TextView itemState;

  private ItemRecityMattersChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull ImageView itemRight, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemRight = itemRight;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecityMattersChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout params are not applied, so this form suits roots
    // that are attached later or used on their own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecityMattersChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recity_matters_child, parent, false);
    // The boolean only controls attaching; with attachToParent true and a null parent, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecityMattersChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup stores its id before breaking out, so the code after the labelled block always
      // has the id of the view that was missing.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(R.id.item_layout);
      if (itemLayout == null) {
        id = R.id.item_layout;
        break missingId;
      }

      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        id = R.id.item_name;
        break missingId;
      }

      ImageView itemRight = rootView.findViewById(R.id.item_right);
      if (itemRight == null) {
        id = R.id.item_right;
        break missingId;
      }

      TextView itemState = rootView.findViewById(R.id.item_state);
      if (itemState == null) {
        id = R.id.item_state;
        break missingId;
      }

      // Casting the root requires the layout's top element to be an AutoLinearLayout.
      return new ItemRecityMattersChildBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemRight, itemState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
