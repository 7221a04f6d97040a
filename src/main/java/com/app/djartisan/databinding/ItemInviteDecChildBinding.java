/*
 * Binds the single-text-view item_invite_dec_child layout, building the binding only through bind,
 * either directly or after inflate creates the view tree.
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

public final class ItemInviteDecChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView itemDec;

  private ItemInviteDecChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView itemDec) {
    this.rootView = rootView;
    this.itemDec = itemDec;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteDecChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteDecChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is a separate step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_invite_dec_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteDecChildBinding bind(@NonNull View rootView) {
    // With one required child, the labeled block either returns a binding or breaks out with id
    // set to R.id.item_dec.
    int id;
    missingId: {
      id = R.id.item_dec;
      TextView itemDec = rootView.findViewById(id);
      if (itemDec == null) {
        break missingId;
      }

      return new ItemInviteDecChildBinding((AutoLinearLayout) rootView, itemDec);
    }
    // Only reached if item_dec was not found, so the exception always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
