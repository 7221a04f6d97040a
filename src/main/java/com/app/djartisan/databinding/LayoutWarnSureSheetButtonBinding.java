/*
 * Binds a layout with a single RKAnimationButton under an AutoLinearLayout root. inflate creates
 * the layout and hands its root to bind, which either returns a binding holding the button or
 * throws naming the absent id.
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

public final class LayoutWarnSureSheetButtonBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton sheetBottomBtn;

  private LayoutWarnSureSheetButtonBinding(@NonNull AutoLinearLayout rootView,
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
  public static LayoutWarnSureSheetButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarnSureSheetButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is the layout root; attachment happens
    // below only if requested, and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_warn_sure_sheet_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarnSureSheetButtonBinding bind(@NonNull View rootView) {
    // With a single child there is no id variable or labeled block; the null check below throws
    // directly.
    RKAnimationButton sheetBottomBtn = rootView.findViewById(R.id.sheet_bottom_btn);
    if (sheetBottomBtn == null) {
      throw new NullPointerException(
          "Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.sheet_bottom_btn)
          )
      );
    }
    // Assumes the root is an AutoLinearLayout; any other root type causes a ClassCastException.
    return new LayoutWarnSureSheetButtonBinding((AutoLinearLayout) rootView, sheetBottomBtn);
  }
}
