/*
 * Wraps the item_add_check_item_skill layout so callers reach its one skill button, an
 * RKAnimationButton, through a typed field instead of repeated lookups. Both inflate overloads end
 * in bind. bind finds the button under the root and throws if it is absent, so an instance only
 * exists once the button is present.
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

public final class ItemAddCheckItemSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemSkill;

  private ItemAddCheckItemSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton itemSkill) {
    this.rootView = rootView;
    this.itemSkill = itemSkill;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddCheckItemSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddCheckItemSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent is passed only so the root gets layout
    // params built for that parent, and attaching is done by hand below. This means attachToParent
    // true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_add_check_item_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddCheckItemSkillBinding bind(@NonNull View rootView) {
    // Id of the first required view that is missing from the layout.
    int id;
    missingId: {
      RKAnimationButton itemSkill = rootView.findViewById(R.id.item_skill);
      if (itemSkill == null) {
        id = R.id.item_skill;
        break missingId;
      }
      return new ItemAddCheckItemSkillBinding((AutoLinearLayout) rootView, itemSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
