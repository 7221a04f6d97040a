/*
 * Binds a skill-selection row holding an inner AutoLinearLayout, a name text and an ImageView for
 * the selection mark. Inflation passes through bind, which resolves the three children in id-name
 * order. bind stops at the first absent one, throwing a NullPointerException with its resource
 * name. Every field is final and non-null once an instance exists.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemPartnerSelectSkillBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  /**
   * This is typed as ImageView, so any ImageView subclass with the item_select id passes the cast
   * in bind.
   */
  @NonNull
  public final ImageView itemSelect;

  private ItemPartnerSelectSkillBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemSelect) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemSelect = itemSelect;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    // Returns the root as an AutoLinearLayout, narrowing the plain View return type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ItemPartnerSelectSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, which leaves it detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerSelectSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. A true attachToParent then calls addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_partner_select_skill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerSelectSkillBinding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides the report. A row missing both item_name and item_select names
      // item_name in the exception.
      id = R.id.item_layout;
      AutoLinearLayout itemLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_select;
      ImageView itemSelect = (ImageView) rootView.findViewById(id);
      if (itemSelect == null) {
        break missingId;
      }

      // The root cast requires an AutoLinearLayout. The three children are non-null once this line
      // is reached.
      return new ItemPartnerSelectSkillBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
