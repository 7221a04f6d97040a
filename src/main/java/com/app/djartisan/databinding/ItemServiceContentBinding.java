/*
 * Wraps the item_service_content layout: an AutoLinearLayout root with two TextViews and an
 * RKAnimationLinearLayout. The inflate overloads build the hierarchy and route it through bind.
 * bind requires all three children and the root type, and it returns a binding or throws on the
 * first failure.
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

@SuppressWarnings("ALL")
public final class ItemServiceContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemNotContent;

  @NonNull
  public final RKAnimationLinearLayout layout;

  private ItemServiceContentBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName,
      @NonNull TextView itemNotContent, @NonNull RKAnimationLinearLayout layout) {
    this.rootView = rootView;
    this.itemName = itemName;
    this.itemNotContent = itemNotContent;
    this.layout = layout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the result is the layout root, not parent. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_service_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceContentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run item_name, item_not_content, then layout, and id is set before each. A break
    // reports the first absent one, for example R.id.item_not_content when only item_name
    // resolves.
    missingId: {
      id = R.id.item_name;
      TextView itemName = rootView.findViewById(R.id.item_name);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_not_content;
      TextView itemNotContent = rootView.findViewById(R.id.item_not_content);
      if (itemNotContent == null) {
        break missingId;
      }

      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(R.id.layout);
      if (layout == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout; any other root type throws ClassCastException here,
      // after the three children have passed.
      return new ItemServiceContentBinding((AutoLinearLayout) rootView, itemName, itemNotContent,
          layout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
