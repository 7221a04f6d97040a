/*
 * Binds a layout with one RKAnimationButton under an AutoLinearLayout root through the usual
 * inflate-then-bind path, failing with the id's name if the button is absent.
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

public final class SheetButtonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton sheetBottomBtn;

  private SheetButtonBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton sheetBottomBtn) {
    this.rootView = rootView;
    this.sheetBottomBtn = sheetBottomBtn;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root.
    View root = inflater.inflate(R.layout.sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetButtonBinding bind(@NonNull View rootView) {
    // The lookup is scoped to rootView and its descendants, so the same id used in another layout
    // does not collide with this one.
    RKAnimationButton sheetBottomBtn = rootView.findViewById(R.id.sheet_bottom_btn);
    if (sheetBottomBtn == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sheet_bottom_btn)
          )
      );
    }
    // The cast requires the root to be an AutoLinearLayout.
    return new SheetButtonBinding((AutoLinearLayout) rootView, sheetBottomBtn);
  }
}
