/*
 * Holds typed references to the root, close image, skill_type list and title text of the
 * dialog_select_skill layout. inflate builds the tree, adds it to a parent when asked, and passes
 * it to bind; bind checks the three children in order and builds one instance that keeps them for
 * the caller.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogSelectSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CommonRecyclerView skillType;

  @NonNull
  public final TextView titleName;

  private DialogSelectSkillBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView close,
      @NonNull CommonRecyclerView skillType, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.close = close;
    this.skillType = skillType;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets inflation use the parent's layout
    // parameters without attaching, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_select_skill, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSkillBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.skill_type;
      CommonRecyclerView skillType = rootView.findViewById(id);
      if (skillType == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // The root must itself be an AutoLinearLayout, or this cast throws ClassCastException even
      // when every child was found.
      return new DialogSelectSkillBinding((AutoLinearLayout) rootView, close, skillType, titleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
