/*
 * Binds the item_work_state_detail_child layout: an RKAnimationLinearLayout, two TextViews and an
 * ImageView under an AutoLinearLayout root. Both inflate methods hand the fresh root to bind,
 * which resolves four ids in a fixed order. The binding is constructed only after all four
 * succeed; the first absent id ends the call with a NullPointerException that names it.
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

public final class ItemWorkStateDetailChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by id item_layout under the root. bind casts it to RKAnimationLinearLayout, so a view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemRight;

  @NonNull
  public final TextView itemState;

  private ItemWorkStateDetailChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull ImageView itemRight, @NonNull TextView itemState) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemRight = itemRight;
    this.itemState = itemState;
  }

  @NonNull
  @Override
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkStateDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkStateDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the layout root itself. The requested attach is then done
    // via addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_state_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkStateDetailChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = (TextView) rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_right;
      ImageView itemRight = (ImageView) rootView.findViewById(id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = (TextView) rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      return new ItemWorkStateDetailChildBinding((AutoLinearLayout) rootView, itemLayout, itemName,
          itemRight, itemState);
    }
    // Example: with item_right absent, the first two lookups succeed and the third breaks with id
    // set to R.id.item_right, whose resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
