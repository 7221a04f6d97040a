/*
 * Binds item_newbie_task, an AutoLinearLayout root containing an ImageView, two TextViews and an
 * RKAnimationLinearLayout. inflate produces the tree and delegates to bind. bind resolves the four
 * children by ID in a fixed order and keeps them with the root in final fields. The first child it
 * cannot find aborts binding with a NullPointerException that names that child's resource.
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

public final class ItemNewbieTaskBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final TextView itemState;

  private ItemNewbieTaskBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView iconRight,
      @NonNull TextView itemContent, @NonNull RKAnimationLinearLayout itemLayout,
      @NonNull TextView itemState) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewbieTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewbieTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; when attachToParent is true it must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.item_newbie_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewbieTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so breaking out of this block leaves id pointing at the
    // first absent view, and the remaining lookups are skipped.
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_state;
      TextView itemState = rootView.findViewById(id);
      if (itemState == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root of another class then
      // fails with ClassCastException.
      return new ItemNewbieTaskBinding((AutoLinearLayout) rootView, iconRight, itemContent,
          itemLayout, itemState);
    }
    // For example, if icon_right is present but item_content is not, id holds R.id.item_content
    // here, and the message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
