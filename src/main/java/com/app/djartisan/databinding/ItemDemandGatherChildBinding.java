/*
 * Binds the item_demand_gather_child layout: an answer container with its text, a notice icon, an
 * item container and a subject label. inflate produces the tree and defers to bind. bind searches
 * only under the given root, so it needs that root to contain all five ids and to be an
 * AutoLinearLayout itself. The binding holds no state beyond the five final views and the root.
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
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemDemandGatherChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout answerLayout;

  @NonNull
  public final ImageView iconNotice;

  @NonNull
  public final TextView itemAnswer;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemSubject;

  private ItemDemandGatherChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout answerLayout, @NonNull ImageView iconNotice,
      @NonNull TextView itemAnswer, @NonNull AutoLinearLayout itemLayout,
      @NonNull TextView itemSubject) {
    this.rootView = rootView;
    this.answerLayout = answerLayout;
    this.iconNotice = iconNotice;
    this.itemAnswer = itemAnswer;
    this.itemLayout = itemLayout;
    this.itemSubject = itemSubject;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDemandGatherChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDemandGatherChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false but a parent is passed, the parent still decides the root's
    // layout params, so the item sizes correctly once a list adds it.
    View root = inflater.inflate(R.layout.item_demand_gather_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDemandGatherChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Five lookups run in field order: answer_layout, icon_notice, item_answer, item_layout,
    // item_subject. The first null ends the block with id pointing at that view.
    missingId: {
      id = R.id.answer_layout;
      AutoLinearLayout answerLayout = rootView.findViewById(id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.icon_notice;
      ImageView iconNotice = rootView.findViewById(id);
      if (iconNotice == null) {
        break missingId;
      }

      id = R.id.item_answer;
      TextView itemAnswer = rootView.findViewById(id);
      if (itemAnswer == null) {
        break missingId;
      }

      id = R.id.item_layout;
      // Here item_layout must be an AutoLinearLayout. The same id is an RKAnimationLinearLayout in
      // item_demand_gather and an AutoRelativeLayout in the tab item, so each binding checks the
      // type declared for its own layout only.
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_subject;
      TextView itemSubject = rootView.findViewById(id);
      if (itemSubject == null) {
        break missingId;
      }

      // Reaching this line means all five lookups returned non-null, so every @NonNull field is
      // satisfied.
      return new ItemDemandGatherChildBinding((AutoLinearLayout) rootView, answerLayout, iconNotice,
          itemAnswer, itemLayout, itemSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
