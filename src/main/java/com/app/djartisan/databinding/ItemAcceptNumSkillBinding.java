/*
 * Wraps the item_accept_num_skill layout, keeping its root AutoLinearLayout and its item_skill
 * button so callers reach the button through a field. inflate builds the view tree and passes it
 * to bind. bind can also be called on a tree that already exists, and it is the one place where
 * the required view is looked up and checked.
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

public final class ItemAcceptNumSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton itemSkill;

  private ItemAcceptNumSkillBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemAcceptNumSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater give the root matching layout params, and attaching
    // happens next. A true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_accept_num_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumSkillBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.item_skill;
      RKAnimationButton itemSkill = rootView.findViewById(id);
      if (itemSkill == null) {
        break missingId;
      }

      // The cast needs the layout's root to be an AutoLinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemAcceptNumSkillBinding((AutoLinearLayout) rootView, itemSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
