/*
 * Inflates the item_un_platform_select_skill layout and binds its single button, btn_skill, next
 * to the AutoLinearLayout root. Each inflate path ends in bind, so the object only exists once the
 * button has been found.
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

public final class ItemUnPlatformSelectSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnSkill;

  private ItemUnPlatformSelectSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnSkill) {
    this.rootView = rootView;
    this.btnSkill = btnSkill;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnPlatformSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnPlatformSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the caller must add getRoot() to a parent itself, for example a
    // list adapter that hands the view back.
    View root = inflater.inflate(R.layout.item_un_platform_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnPlatformSelectSkillBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_skill;
      RKAnimationButton btnSkill = rootView.findViewById(id);
      if (btnSkill == null) {
        break missingId;
      }

      // findViewById also matches rootView itself, so a root carrying btn_skill would be returned
      // here. The cast fails with ClassCastException unless the root is an AutoLinearLayout.
      return new ItemUnPlatformSelectSkillBinding((AutoLinearLayout) rootView, btnSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
