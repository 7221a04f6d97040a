/*
 * Binds the item_has_invite_member layout and exposes its eleven required child views as public
 * final fields next to the private root. inflate builds the tree and passes it to bind. bind
 * resolves every id in a fixed order and either returns a fully populated instance or throws, so
 * no field of a returned binding is null. A caller that already holds an inflated view of this
 * layout can call bind directly and skip inflation.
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

public final class ItemHasInviteMemberBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnCall;

  @NonNull
  public final RKAnimationButton btnRz;

  @NonNull
  public final RKAnimationButton btnSm;

  @NonNull
  public final RKAnimationImageView iconHead;

  @NonNull
  public final TextView itemError;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final AutoLinearLayout rightLayout;

  @NonNull
  public final AutoLinearLayout stateLayout;

  @NonNull
  public final View topLine;

  private ItemHasInviteMemberBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnCall,
      @NonNull RKAnimationButton btnRz, @NonNull RKAnimationButton btnSm,
      @NonNull RKAnimationImageView iconHead, @NonNull TextView itemError,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull AutoLinearLayout rightLayout, @NonNull AutoLinearLayout stateLayout,
      @NonNull View topLine) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCall = btnCall;
    this.btnRz = btnRz;
    this.btnSm = btnSm;
    this.iconHead = iconHead;
    this.itemError = itemError;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.rightLayout = rightLayout;
    this.stateLayout = stateLayout;
    this.topLine = topLine;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHasInviteMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHasInviteMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_has_invite_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHasInviteMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // findViewById searches the root and all of its descendants. Its result is cast to the
      // local's type, so a view that has this id but is of another class throws ClassCastException
      // instead of reaching the null check.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_call;
      RKAnimationButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_rz;
      RKAnimationButton btnRz = rootView.findViewById(id);
      if (btnRz == null) {
        break missingId;
      }

      id = R.id.btn_sm;
      RKAnimationButton btnSm = rootView.findViewById(id);
      if (btnSm == null) {
        break missingId;
      }

      id = R.id.icon_head;
      RKAnimationImageView iconHead = rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.item_error;
      TextView itemError = rootView.findViewById(id);
      if (itemError == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.right_layout;
      AutoLinearLayout rightLayout = rootView.findViewById(id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.state_layout;
      AutoLinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Declared as plain View, so a view of any class under this id is accepted.
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root element
      // to be an AutoLinearLayout.
      return new ItemHasInviteMemberBinding((AutoLinearLayout) rootView, bottomLayout, btnCall,
          btnRz, btnSm, iconHead, itemError, itemLayout, itemName, rightLayout, stateLayout,
          topLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported. For example, if btn_rz and
    // state_layout are both absent, the message names btn_rz, because its lookup runs earlier.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
