/*
 * Binds an inflated item_design_style layout to typed fields for its two child views, rootLayout
 * and tvStyle. Both inflate overloads create the tree and pass it to bind, which looks up the two
 * IDs in order and builds the object. bind throws and names the missing ID if either lookup fails.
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

public final class ItemDesignStyleBinding implements ViewBinding {
  /**
   * Top view of the layout, reached only through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView tvStyle;

  private ItemDesignStyleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout rootLayout, @NonNull TextView tvStyle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDesignStyleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate is told not to attach so that it returns the layout root. When attachToParent is
    // true, the root is added to parent by hand, and parent must then not be null.
    View root = inflater.inflate(R.layout.item_design_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be an AutoLinearLayout, and root_layout and tv_style must be found in its tree.
   * root_layout is looked up like any child and is stored apart from rootView.
   */
  @NonNull
  public static ItemDesignStyleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in the exception below.
    int id;
    missingId: {
      id = R.id.root_layout;
      RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TextView tvStyle = rootView.findViewById(id);
      if (tvStyle == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null.
      return new ItemDesignStyleBinding((AutoLinearLayout) rootView, rootLayout, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
