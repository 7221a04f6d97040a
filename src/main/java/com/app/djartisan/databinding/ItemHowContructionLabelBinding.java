/*
 * Wraps the views of one inflated item_how_contruction_label layout: inflate creates the view tree
 * and passes its root to bind, which looks up item_name and returns an object holding the root and
 * that button, or throws NullPointerException naming the id when the button is absent.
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

public final class ItemHowContructionLabelBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemName;

  private ItemHowContructionLabelBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHowContructionLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHowContructionLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which
    // bind needs; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_how_contruction_label, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHowContructionLabelBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_name;
      RKAnimationButton itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemHowContructionLabelBinding((AutoLinearLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
