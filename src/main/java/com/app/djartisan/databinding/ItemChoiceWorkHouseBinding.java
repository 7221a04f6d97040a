/*
 * Binds the item_choice_work_house layout, whose AutoLinearLayout root holds a selection image, an
 * animated linear layout and an address text. inflate creates the tree from that layout,
 * optionally adds it to a parent, and hands it to bind. bind resolves the three children in a
 * fixed order and returns a holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemChoiceWorkHouseBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Typed as the library's RKAnimationLinearLayout, so the view with this id must be that class or
   * a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RKAnimationLinearLayout rootRkLayout;

  @NonNull
  public final TextView tvAddress;

  private ItemChoiceWorkHouseBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView imgSelect,
      @NonNull RKAnimationLinearLayout rootRkLayout, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.rootRkLayout = rootRkLayout;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceWorkHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent: nothing is added to any container, and the
    // caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceWorkHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets it shape the root's layout params while
    // the add stays a separate, explicit step.
    View root = inflater.inflate(R.layout.item_choice_work_house, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceWorkHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = rootView.findViewById(id);
      if (imgSelect == null) {
        break missingId;
      }

      // Lookups run img_select, then rootRkLayout, then tv_address, and that order decides which
      // id is reported when several are absent.
      id = R.id.rootRkLayout;
      RKAnimationLinearLayout rootRkLayout = rootView.findViewById(id);
      if (rootRkLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not an AutoLinearLayout fails
      // with ClassCastException.
      return new ItemChoiceWorkHouseBinding((AutoLinearLayout) rootView, imgSelect, rootRkLayout,
          tvAddress);
    }
    // getResourceName turns the failing int id into its full resource name, which makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
