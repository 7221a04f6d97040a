/*
 * Gives typed access to the views of layout activity_not_bill_material. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up four required children by id and
 * either builds an immutable holder or throws. Once an instance exists, the root and all four
 * children are non-null, so callers can use the public fields without checks.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityNotBillMaterialBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete
   * AutoRelativeLayout type.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final RKAnimationButton billMaterial;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoLinearLayout okLayout;

  @NonNull
  public final RKAnimationButton seeWorkItem;

  /**
   * Private, so instances come only from bind, after every child has been found.
   */
  private ActivityNotBillMaterialBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull RKAnimationButton billMaterial, @NonNull ImageView iconClose,
      @NonNull AutoLinearLayout okLayout, @NonNull RKAnimationButton seeWorkItem) {
    this.rootView = rootView;
    this.billMaterial = billMaterial;
    this.iconClose = iconClose;
    this.okLayout = okLayout;
    this.seeWorkItem = seeWorkItem;
  }

  @NonNull
  @Override
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotBillMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, and no parent is used to build the root's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotBillMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. A true attachToParent with a null parent
    // makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_not_bill_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotBillMaterialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // Lookup order decides which id is named: if both bill_material and see_work_item are
      // absent, only bill_material is reported.
      id = R.id.bill_material;
      RKAnimationButton billMaterial = rootView.findViewById(R.id.bill_material);
      if (billMaterial == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(R.id.icon_close);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      AutoLinearLayout okLayout = rootView.findViewById(R.id.ok_layout);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.see_work_item;
      RKAnimationButton seeWorkItem = rootView.findViewById(R.id.see_work_item);
      if (seeWorkItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not an AutoRelativeLayout, even
      // if every child was found.
      return new ActivityNotBillMaterialBinding((AutoRelativeLayout) rootView, billMaterial,
          iconClose, okLayout, seeWorkItem);
    }
    // Reached only through a break, so id is the first child that was not found; its full resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
