/*
 * Wraps the root of one list-row layout and exposes its two text views as final fields. Both
 * inflate overloads end in bind, which looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find. Because of this, code holding an instance can use every
 * field without a null check.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemOtherLookMainMaterialRemindChild2Binding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemName;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and bind only
   * builds one after every lookup has succeeded.
   */
  private ItemOtherLookMainMaterialRemindChild2Binding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemContent, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChild2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChild2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attaching is done separately below. A true attachToParent with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.item_other_look_main_material_remind_child2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherLookMainMaterialRemindChild2Binding bind(@NonNull View rootView) {
    // Leaving the block early reports the id of the first missing view.
    int id;
    missingId: {
      // The ids are tried in name order. If item_content is present but item_name is not, id holds
      // R.id.item_name at the break, and that resource name appears in the message.
      id = R.id.item_content;
      TextView itemContent = (TextView) rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // This cast requires the view passed in to be an AutoLinearLayout. Any other root type
      // throws ClassCastException here, even after both children were found.
      return new ItemOtherLookMainMaterialRemindChild2Binding((AutoLinearLayout) rootView,
          itemContent, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
