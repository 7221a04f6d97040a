/*
 * Binds the views of the item_cost_group layout to typed fields. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up each required child by id and returns a
 * binding that holds all four, or throws naming the first id it could not find. The binding keeps
 * no state beyond these final view references, so callers just read the fields after it is built.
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

public final class ItemCostGroupBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout layout;

  @NonNull
  public final View line;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private ItemCostGroupBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layout, @NonNull View line, @NonNull TextView price,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.layout = layout;
    this.line = line;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // XML layout attributes are not turned into params until some later parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the addView below is the only place the root
    // joins the parent. That means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cost_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order: layout, line, price, title. The error reports only the first
    // gap, so if both line and title are absent, the message names line.
    missingId: {
      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout. Any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ItemCostGroupBinding((AutoLinearLayout) rootView, layout, line, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
