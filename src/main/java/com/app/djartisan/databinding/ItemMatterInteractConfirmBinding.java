/*
 * Gives typed access to the item_matter_interact_confirm layout: an ImageView under icon_select,
 * an RKAnimationLinearLayout under item_layout and a TextView under item_name, inside an
 * AutoLinearLayout root. Each field is final and non-null once bind returns. A layout without any
 * of the three ids makes bind throw instead of returning a partly filled binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMatterInteractConfirmBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemMatterInteractConfirmBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMatterInteractConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMatterInteractConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException that is not the missing-view error from bind.
    View root = inflater.inflate(R.layout.item_matter_interact_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMatterInteractConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Checked in the order icon_select, item_layout, item_name. For example, a layout missing both
    // icon_select and item_name reports only icon_select.
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // The same item_layout id in item_matter_confirm resolves to the same R.id value, and in
      // both layouts it is typed RKAnimationLinearLayout.
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast can still throw
      // ClassCastException if the layout's root is another class.
      return new ItemMatterInteractConfirmBinding((AutoLinearLayout) rootView, iconSelect,
          itemLayout, itemName);
    }
    // id still holds the failed lookup here, so getResourceName turns it into a package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
