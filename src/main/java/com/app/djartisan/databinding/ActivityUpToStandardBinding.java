/*
 * Binds the activity_up_to_standard layout's five views to typed fields on an AutoLinearLayout
 * root. inflate builds the tree and delegates to bind. bind looks up each id in order and either
 * returns an instance with every field set or throws a NullPointerException naming the first
 * missing id.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

public final class ActivityUpToStandardBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to AutoLinearLayout, so the layout must use that
   * type at its top.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnSave;

  @NonNull
  public final ImageView iconClose;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView nodeName;

  private ActivityUpToStandardBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnSave,
      @NonNull ImageView iconClose, @NonNull AutoRecyclerView imgList,
      @NonNull TextView nodeName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.iconClose = iconClose;
    this.imgList = imgList;
    this.nodeName = nodeName;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpToStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpToStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always off during inflation, and the parent only provides layout parameters.
    // addView below attaches instead, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_up_to_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpToStandardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The found view is cast to RKAnimationButton on assignment. A different, incompatible view
      // class under btn_save throws ClassCastException rather than being reported as missing.
      RKAnimationButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.icon_close;
      ImageView iconClose = rootView.findViewById(id);
      if (iconClose == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.node_name;
      TextView nodeName = rootView.findViewById(id);
      if (nodeName == null) {
        break missingId;
      }

      // Reached only if all five lookups found a view.
      return new ActivityUpToStandardBinding((AutoLinearLayout) rootView, bottomLayout, btnSave,
          iconClose, imgList, nodeName);
    }
    // For example, without node_name the loop stops at the last check, and the message names the
    // package-qualified id/node_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
