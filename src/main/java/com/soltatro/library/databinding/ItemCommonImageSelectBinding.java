/*
 * Gives typed access to the item_common_image_select layout: a frame, an image, a delete icon, and
 * a message row with its text, plus the root itself exposed a second time as item. bind resolves
 * five children by id in a fixed order and returns the holder only when each is found. The inflate
 * overloads just produce a root and defer to bind. A missing child ends in a NullPointerException
 * naming the first absent id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.soltatro.library.R;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonImageSelectBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout fl;

  /**
   * Same object as rootView and getRoot(), since bind fills it from the root cast rather than by
   * an id lookup.
   */
  @NonNull
  public final AutoLinearLayout item;

  @NonNull
  public final ImageFilterView itemImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AutoLinearLayout llMessage;

  @NonNull
  public final TextView tvMessage;

  private ItemCommonImageSelectBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout fl, @NonNull AutoLinearLayout item,
      @NonNull ImageFilterView itemImg, @NonNull ImageView ivDelete,
      @NonNull AutoLinearLayout llMessage, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.fl = fl;
    this.item = item;
    this.itemImg = itemImg;
    this.ivDelete = ivDelete;
    this.llMessage = llMessage;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; when attachToParent is true the
    // root is added to parent below, which then must not be null.
    View root = inflater.inflate(R.layout.item_common_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl;
      AutoFrameLayout fl = rootView.findViewById(id);
      if (fl == null) {
        break missingId;
      }

      // With no lookup or null check, item can never lead to the missing-id path. The cast runs
      // right after fl is found, so a root of another type fails with ClassCastException before
      // item_img and the later ids are checked.
      AutoLinearLayout item = (AutoLinearLayout) rootView;

      id = R.id.item_img;
      ImageFilterView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_message;
      AutoLinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemCommonImageSelectBinding((AutoLinearLayout) rootView, fl, item, itemImg,
          ivDelete, llMessage, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
