/*
 * Binds item_work_content, holding its root AutoLinearLayout and the single TextView with id
 * item_name. inflate creates the tree and bind finds item_name, throwing a NullPointerException
 * naming it when absent.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkContentBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemName;

  private ItemWorkContentBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so passing true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_work_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkContentBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.item_name;
      // The search covers the tree under rootView only, so item_name views in other layouts cannot
      // be returned here.
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not an AutoLinearLayout.
      return new ItemWorkContentBinding((AutoLinearLayout) rootView, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
