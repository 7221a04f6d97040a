/*
 * Binds the item_device_system_child layout by finding an icon, a text, an inner layout and a
 * plain View by id and holding them in final fields next to the root. inflate creates the view
 * tree and hands it to bind; bind can also wrap a tree inflated elsewhere. If any child is absent,
 * binding stops with a NullPointerException that names it.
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

public final class ItemDeviceSystemChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconSelect;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoLinearLayout itemLayout;

  /**
   * Typed as plain View, so the element with id top_line may be any view type and no cast can fail
   * for it.
   */
  @NonNull
  public final View topLine;

  private ItemDeviceSystemChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconSelect, @NonNull TextView itemContent,
      @NonNull AutoLinearLayout itemLayout, @NonNull View topLine) {
    this.rootView = rootView;
    this.iconSelect = iconSelect;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSystemChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the root gets no
    // LayoutParams from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSystemChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_system_child, parent, false);
    // Attaching is done here because the inflater always gets false; true with a null parent
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSystemChildBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_select;
      ImageView iconSelect = rootView.findViewById(id);
      if (iconSelect == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // rootView must itself be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ItemDeviceSystemChildBinding((AutoLinearLayout) rootView, iconSelect, itemContent,
          itemLayout, topLine);
    }
    // id still holds the value from the failed lookup. For example, it is item_layout when
    // icon_select and item_content were found but item_layout was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
