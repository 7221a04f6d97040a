/*
 * Wraps the item_to_do_remind_type layout, whose only bound child is the RKAnimationButton
 * remindType. With a single required view, bind checks it directly instead of walking a labeled
 * block of lookups.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemToDoRemindTypeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton remindType;

  private ItemToDoRemindTypeBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton remindType) {
    this.rootView = rootView;
    this.remindType = remindType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToDoRemindTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToDoRemindTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; with attachToParent true the root is then added to parent, which
    // must be non-null.
    View root = inflater.inflate(R.layout.item_to_do_remind_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToDoRemindTypeBinding bind(@NonNull View rootView) {
    // If remind_type is absent, the same id is resolved to its resource name and a
    // NullPointerException is thrown, so the constructor never receives null.
    RKAnimationButton remindType = rootView.findViewById(R.id.remind_type);
    if (remindType == null) {
      String missingId = rootView.getResources().getResourceName(R.id.remind_type);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root requires the layout's top element to be an AutoLinearLayout.
    return new ItemToDoRemindTypeBinding((AutoLinearLayout) rootView, remindType);
  }
}
