/*
 * Binds the item_bill_skill_431 layout: an AutoLinearLayout root containing an
 * RKAnimationLinearLayout, an ImageView and a TextView, found by IDs layout, skill_icon and
 * skill_name. Control runs from inflate to bind, and an instance is created only after all three
 * lookups succeed.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBillSkill431Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Unlike ItemBillRecord431Binding.layout, this one is a child found by R.id.layout, so bind
   * checks it for null.
   */
  @NonNull
  public final RKAnimationLinearLayout layout;

  @NonNull
  public final ImageView skillIcon;

  @NonNull
  public final TextView skillName;

  private ItemBillSkill431Binding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout layout, @NonNull ImageView skillIcon,
      @NonNull TextView skillName) {
    this.rootView = rootView;
    this.layout = layout;
    this.skillIcon = skillIcon;
    this.skillName = skillName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillSkill431Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillSkill431Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams during inflation; attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_bill_skill_431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillSkill431Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported by name.
    int id;
    missingId: {
      // Checked first, so if several IDs are missing the message names layout.
      id = R.id.layout;
      RKAnimationLinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.skill_icon;
      ImageView skillIcon = rootView.findViewById(id);
      if (skillIcon == null) {
        break missingId;
      }

      id = R.id.skill_name;
      TextView skillName = rootView.findViewById(id);
      if (skillName == null) {
        break missingId;
      }

      // The root is cast, so a root that is not an AutoLinearLayout throws ClassCastException here
      // rather than the missing-view error.
      return new ItemBillSkill431Binding((AutoLinearLayout) rootView, layout, skillIcon, skillName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
