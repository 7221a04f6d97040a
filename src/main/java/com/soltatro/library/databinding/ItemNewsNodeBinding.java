/*
 * Gives typed access to the two TextViews, node_name and node_remark, of the item_news_node
 * layout. Both inflate overloads funnel into bind, which looks up node_name first and node_remark
 * second and returns the holder only if both exist. Otherwise it throws a NullPointerException
 * with the resource name of the first absent one.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemNewsNodeBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView nodeName;

  @NonNull
  public final TextView nodeRemark;

  private ItemNewsNodeBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView nodeName,
      @NonNull TextView nodeRemark) {
    this.rootView = rootView;
    this.nodeName = nodeName;
    this.nodeRemark = nodeRemark;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsNodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; a true
    // attachToParent needs a non-null parent for addView below.
    View root = inflater.inflate(R.layout.item_news_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsNodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.node_name;
      TextView nodeName = rootView.findViewById(id);
      if (nodeName == null) {
        break missingId;
      }

      id = R.id.node_remark;
      TextView nodeRemark = rootView.findViewById(id);
      if (nodeRemark == null) {
        break missingId;
      }

      return new ItemNewsNodeBinding((AutoLinearLayout) rootView, nodeName, nodeRemark);
    }
    // If node_name is absent, the message names it even when node_remark is also absent, since the
    // block is left before the second lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
