/*
 * Binds the views of the item_has_cooperate_partner layout so callers reach its name text, invalid
 * button and head image through typed final fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each required child by id and
 * then either returns a filled instance or throws, naming the first id it could not find.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemHasCooperatePartnerBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton btnInvalid;

  @NonNull
  public final RKAnimationImageView imgHead;

  private ItemHasCooperatePartnerBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanName, @NonNull RKAnimationButton btnInvalid,
      @NonNull RKAnimationImageView imgHead) {
    this.rootView = rootView;
    this.artisanName = artisanName;
    this.btnInvalid = btnInvalid;
    this.imgHead = imgHead;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasCooperatePartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasCooperatePartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without adding the view. The optional add happens next, so a caller passing
    // attachToParent true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.item_has_cooperate_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasCooperatePartnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.btn_invalid;
      RKAnimationButton btnInvalid = rootView.findViewById(id);
      if (btnInvalid == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be an AutoLinearLayout; any other root
      // class throws ClassCastException here.
      return new ItemHasCooperatePartnerBinding((AutoLinearLayout) rootView, artisanName,
          btnInvalid, imgHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are missing, only the first in lookup order is reported. For example, if
    // btn_invalid and img_head are both absent, the message names btn_invalid.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
