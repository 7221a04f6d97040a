/*
 * Binds item_work_accept_item by holding its root AutoLinearLayout and five child views: an
 * RKAnimationLinearLayout, two TextViews and two plain views. inflate creates the tree and calls
 * bind, which finds root_layout, tv_node_name, tv_state, view_margin and view_top in that order
 * and passes them to the private constructor. The first missing one aborts with a
 * NullPointerException carrying its resource name.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Found by the root_layout id; getRoot instead returns the top view of the tree, whatever its
   * id.
   */
  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewTop;

  private ItemWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout rootLayout, @NonNull TextView tvNodeName,
      @NonNull TextView tvState, @NonNull View viewMargin, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.tvNodeName = tvNodeName;
    this.tvState = tvState;
    this.viewMargin = viewMargin;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the result is detached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens in addView below, not in the inflater, so attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkAcceptItemBinding bind(@NonNull View rootView) {
    // Track the id being looked up so a missing view can be reported by its resource name.
    int id;
    // For example, a tree lacking only view_margin passes the first three lookups, breaks with id
    // set to view_margin, and view_top is never searched.
    missingId: {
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

      id = R.id.view_margin;
      View viewMargin = rootView.findViewById(id);
      if (viewMargin == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = rootView.findViewById(id);
      if (viewTop == null) {
        break missingId;
      }

      // A root that is not an AutoLinearLayout makes this cast throw ClassCastException.
      return new ItemWorkAcceptItemBinding((AutoLinearLayout) rootView, rootLayout, tvNodeName,
          tvState, viewMargin, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
