/*
 * Gives typed access to the item_common_image_select_check layout: a check frame, an
 * RKAnimationFrameLayout, a message row with its text, and a select_photo frame, plus the root
 * itself as item. The inflate overloads produce the root and hand it to bind. bind looks up
 * fl_check, item_img, ll_message, select_photo and tv_message in that order and returns the holder
 * only if all are found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemCommonImageSelectCheckBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoFrameLayout flCheck;

  /**
   * Refers to the same view as rootView; bind takes it from the root cast, not from an id.
   */
  @NonNull
  public final AutoLinearLayout item;

  @NonNull
  public final RKAnimationFrameLayout itemImg;

  @NonNull
  public final AutoLinearLayout llMessage;

  @NonNull
  public final AutoFrameLayout selectPhoto;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so callers obtain instances only through bind, after each looked-up view was checked
   * for null.
   */
  private ItemCommonImageSelectCheckBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoFrameLayout flCheck, @NonNull AutoLinearLayout item,
      @NonNull RKAnimationFrameLayout itemImg, @NonNull AutoLinearLayout llMessage,
      @NonNull AutoFrameLayout selectPhoto, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flCheck = flCheck;
    this.item = item;
    this.itemImg = itemImg;
    this.llMessage = llMessage;
    this.selectPhoto = selectPhoto;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonImageSelectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonImageSelectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root, not parent, is returned; the root is added to parent
    // only when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_common_image_select_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonImageSelectCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.fl_check;
      AutoFrameLayout flCheck = rootView.findViewById(id);
      if (flCheck == null) {
        break missingId;
      }

      // Only reached once fl_check exists. The cast then requires an AutoLinearLayout root, and a
      // different type throws ClassCastException before item_img is checked.
      AutoLinearLayout item = (AutoLinearLayout) rootView;

      id = R.id.item_img;
      RKAnimationFrameLayout itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ll_message;
      AutoLinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.select_photo;
      AutoFrameLayout selectPhoto = rootView.findViewById(id);
      if (selectPhoto == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ItemCommonImageSelectCheckBinding((AutoLinearLayout) rootView, flCheck, item,
          itemImg, llMessage, selectPhoto, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
