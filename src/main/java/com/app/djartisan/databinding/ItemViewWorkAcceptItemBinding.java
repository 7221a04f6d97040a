/*
 * Inflates or wraps the item_view_work_accept_item layout and holds its five named children in
 * public final fields. Both inflate overloads pass the root to bind. bind checks each child in a
 * fixed order and builds the binding only when all of them are found. The root is cast to
 * AutoLinearLayout, so a root of any other type fails even when every child exists.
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

public final class ItemViewWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvState;

  /**
   * Typed as a plain View, so any view class that carries view_top passes the lookup; it fails
   * only when no view has that ID.
   */
  @NonNull
  public final View viewTop;

  /**
   * Called only from bind, with arguments it has already checked are non-null.
   */
  private ItemViewWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView iconRight, @NonNull RKAnimationLinearLayout rootLayout,
      @NonNull TextView tvNodeName, @NonNull TextView tvState, @NonNull View viewTop) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.rootLayout = rootLayout;
    this.tvNodeName = tvNodeName;
    this.tvState = tvState;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make LayoutParams for the root. Adding the view happens below,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_view_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewWorkAcceptItemBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // The lookups run from icon_right to view_top. If root_layout and tv_state are both missing,
    // the break at root_layout fires first and only root_layout is named.
    missingId: {
      id = R.id.icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.root_layout;
      RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.tv_node_name;
      TextView tvNodeName = rootView.findViewById(id);
      if (tvNodeName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not an AutoLinearLayout.
      return new ItemViewWorkAcceptItemBinding((AutoLinearLayout) rootView, iconRight, rootLayout,
          tvNodeName, tvState, viewTop);
    }
    // id still holds the ID that caused the break, because nothing assigns it after that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
