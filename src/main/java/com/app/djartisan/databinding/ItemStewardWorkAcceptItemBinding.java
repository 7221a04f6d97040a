/*
 * Binds the item_steward_work_accept_item layout: an AutoLinearLayout root with one
 * RKAnimationLinearLayout, two TextViews and two plain Views. Both inflate overloads end in bind.
 * bind finds the five ids in sequence and either returns a fully populated binding or throws
 * naming the first missing id.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStewardWorkAcceptItemBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Not the same field as rootView: this one is looked up by the root_layout id, while rootView is
   * the top view passed to bind. The two refer to one view only if the root itself carries that
   * id.
   */
  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final TextView tvNodeName;

  @NonNull
  public final TextView tvState;

  /**
   * viewMargin and viewTop are plain View, so bind checks only that their ids exist, not their
   * type.
   */
  @NonNull
  public final View viewMargin;

  @NonNull
  public final View viewTop;

  private ItemStewardWorkAcceptItemBinding(@NonNull AutoLinearLayout rootView,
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
  public static ItemStewardWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached result with no parent LayoutParams applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStewardWorkAcceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies LayoutParams; attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_steward_work_accept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStewardWorkAcceptItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported below.
    int id;
    // With both tv_state and view_top absent, the break at tv_state fires first and that name is
    // the one reported.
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

      return new ItemStewardWorkAcceptItemBinding((AutoLinearLayout) rootView, rootLayout,
          tvNodeName, tvState, viewMargin, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
