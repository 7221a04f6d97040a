/*
 * Binds the item_dis_option layout. inflate creates the view tree, bind finds a button, an icon,
 * an inner layout and a text by id, and the private constructor stores them with the root. The
 * lookups run in a fixed order, and the first absent one ends binding with a NullPointerException
 * that names its id. Instances keep only references and share no state.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemDisOptionBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationButton btnLook;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView optionContent;

  private ItemDisOptionBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationButton btnLook, @NonNull ImageView iconSelect,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView optionContent) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
    this.optionContent = optionContent;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes yield no LayoutParams and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dis_option, parent, false);
    // The inflater is always passed false, so a requested attach is done here; it needs a non-null
    // parent, or NullPointerException follows.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisOptionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_look;
      // The view with id btn_look must be an RKAnimationButton or a subclass of it; any other type
      // throws ClassCastException at this assignment instead of reaching the missing-view message.
      RKAnimationButton btnLook = rootView.findViewById(id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.option_content;
      TextView optionContent = rootView.findViewById(id);
      if (optionContent == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root is an AutoLinearLayout.
      return new ItemDisOptionBinding((AutoLinearLayout) rootView, btnLook, iconSelect, itemLayout,
          optionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
