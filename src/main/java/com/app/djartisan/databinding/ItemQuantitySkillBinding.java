/*
 * Binds the item_quantity_skill layout, whose only bound child is one RKAnimationButton. Inflation
 * always ends in bind, which looks up that button and either wraps it with the root or throws when
 * it is absent.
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

public final class ItemQuantitySkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSkill;

  private ItemQuantitySkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSkill) {
    // Only bind calls this, with a button it has already checked for null.
    this.rootView = rootView;
    this.btnSkill = btnSkill;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantitySkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantitySkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to the parent by hand when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_quantity_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantitySkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup happens here, so when the throw below runs, id is always R.id.btn_skill.
      id = R.id.btn_skill;
      RKAnimationButton btnSkill = rootView.findViewById(id);
      if (btnSkill == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or the cast throws ClassCastException.
      return new ItemQuantitySkillBinding((AutoLinearLayout) rootView, btnSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
