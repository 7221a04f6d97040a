/*
 * Binds the activity_look_matter layout to nine child views found by id: two layouts, two buttons,
 * two lists and three text views, plus the root. inflate creates the tree and always hands its
 * root to bind, and bind is the only caller of the private constructor. bind looks up each view in
 * a fixed order and throws at the first missing one, so a returned binding never holds a null
 * field. getRoot gives back the root passed to bind, which callers attach or set as content
 * themselves.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ActivityLookMatterBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnRevoke;

  @NonNull
  public final RKAnimationButton btnShare;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView matterNum;

  @NonNull
  public final RKAnimationLinearLayout processLayout;

  @NonNull
  public final AutoRecyclerView processList;

  @NonNull
  public final TextView tvEffect;

  @NonNull
  public final TextView tvExplain;

  /**
   * Private so that instances come only from bind, after all nine lookups have passed.
   */
  private ActivityLookMatterBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnRevoke,
      @NonNull RKAnimationButton btnShare, @NonNull AutoRecyclerView imgList,
      @NonNull TextView matterNum, @NonNull RKAnimationLinearLayout processLayout,
      @NonNull AutoRecyclerView processList, @NonNull TextView tvEffect,
      @NonNull TextView tvExplain) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRevoke = btnRevoke;
    this.btnShare = btnShare;
    this.imgList = imgList;
    this.matterNum = matterNum;
    this.processLayout = processLayout;
    this.processList = processList;
    this.tvEffect = tvEffect;
    this.tvExplain = tvExplain;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLookMatterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is returned detached and without parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLookMatterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below rather than by the inflater, so the return value is always
    // the new root; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_look_matter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLookMatterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      // Each findViewById result is assigned to a typed local, so a view with the right id but a
      // different class raises ClassCastException here instead of a missing-view error.
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      RKAnimationButton btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RKAnimationButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.matter_num;
      TextView matterNum = rootView.findViewById(id);
      if (matterNum == null) {
        break missingId;
      }

      id = R.id.process_layout;
      RKAnimationLinearLayout processLayout = rootView.findViewById(id);
      if (processLayout == null) {
        break missingId;
      }

      // Seventh of nine checks; if only process_list is absent, the six earlier lookups succeed
      // and the error names process_list.
      id = R.id.process_list;
      AutoRecyclerView processList = rootView.findViewById(id);
      if (processList == null) {
        break missingId;
      }

      id = R.id.tv_effect;
      TextView tvEffect = rootView.findViewById(id);
      if (tvEffect == null) {
        break missingId;
      }

      id = R.id.tv_explain;
      TextView tvExplain = rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      // The root must be an AutoLinearLayout, or this cast throws ClassCastException.
      return new ActivityLookMatterBinding((AutoLinearLayout) rootView, bottomLayout, btnRevoke,
          btnShare, imgList, matterNum, processLayout, processList, tvEffect, tvExplain);
    }
    // id holds the last value assigned before the break: with img_list missing, it is
    // R.id.img_list, and getResourceName gives a name of the form package:id/img_list for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
