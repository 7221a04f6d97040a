/*
 * Binds the item_bill_record_skill layout, whose AutoLinearLayout root holds one RKAnimationButton
 * with ID btn_type. inflate builds the view tree and passes its root to bind, which throws if that
 * button cannot be found.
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

public final class ItemBillRecordSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnType;

  private ItemBillRecordSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnType) {
    this.rootView = rootView;
    this.btnType = btnType;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillRecordSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillRecordSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; addView then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bill_record_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillRecordSkillBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_type;
      RKAnimationButton btnType = rootView.findViewById(id);
      if (btnType == null) {
        break missingId;
      }

      // The cast requires the root to be an AutoLinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemBillRecordSkillBinding((AutoLinearLayout) rootView, btnType);
    }
    // Reached only when btn_type is absent, giving a message ending in id/btn_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
