/*
 * Inflates the item_regular_select layout, or binds a view already built from it, and hands back
 * its root AutoLinearLayout together with the RKAnimationButton whose id is btn_content. Both
 * inflate overloads end in bind. bind looks the button up under the root, then either builds the
 * binding through the private constructor or throws a NullPointerException that names the missing
 * id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A view Binding object can inflate XML layout resources and access the views
 * that have IDs.
 */
public final class ItemRegularSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnContent;

  private ItemRegularSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnContent) {
    this.rootView = rootView;
    this.btnContent = btnContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRegularSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRegularSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved from it. Attaching is
    // done on the next lines, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_regular_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRegularSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_content;
      RKAnimationButton btnContent = rootView.findViewById(id);
      if (btnContent == null) {
        break missingId;
      }

      // The cast to AutoLinearLayout throws ClassCastException if the view passed to bind has
      // another type.
      return new ItemRegularSelectBinding((AutoLinearLayout) rootView, btnContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
