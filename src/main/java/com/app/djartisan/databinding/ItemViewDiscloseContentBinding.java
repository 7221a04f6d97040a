/*
 * Inflates or wraps the item_view_disclose_content layout and binds its two children, an
 * RKAnimationLinearLayout and a TextView, to public final fields. Through bind it throws at once
 * if either child is missing.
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

public final class ItemViewDiscloseContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemTv;

  /**
   * Reached only from bind, after both children have been found, so neither field is ever null.
   */
  private ItemViewDiscloseContentBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTv) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemTv = itemTv;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewDiscloseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewDiscloseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's LayoutParams here. The view is added by hand below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_view_disclose_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewDiscloseContentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // item_layout is checked before item_tv, so if both are missing, only item_layout appears in
    // the exception message.
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_tv;
      TextView itemTv = rootView.findViewById(id);
      if (itemTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not an AutoLinearLayout.
      return new ItemViewDiscloseContentBinding((AutoLinearLayout) rootView, itemLayout, itemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
