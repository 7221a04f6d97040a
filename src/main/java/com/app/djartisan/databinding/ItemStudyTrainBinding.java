/*
 * Gives typed access to the views of the item_study_train layout. Both inflate overloads build the
 * layout and pass its root to bind. bind looks up each required child by id and hands them to the
 * private constructor. bind also works on a view tree inflated elsewhere.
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
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemStudyTrainBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final AutoLinearLayout itemLayout;

  @NonNull
  public final TextView itemTitle;

  private ItemStudyTrainBinding(@NonNull AutoLinearLayout rootView, @NonNull View bottomLine,
      @NonNull TextView itemContent, @NonNull ImageView itemImg,
      @NonNull AutoLinearLayout itemLayout, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.itemContent = itemContent;
    this.itemImg = itemImg;
    this.itemLayout = itemLayout;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout's own root, not the
    // parent, while the parent still supplies layout params. Attaching happens just below, and a
    // parent must be given whenever attaching is requested, because addView is called on it.
    View root = inflater.inflate(R.layout.item_study_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyTrainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block to one error path, and id, declared outside it,
    // records which lookup failed. If item_img is absent, the break happens with id set to
    // R.id.item_img, and item_layout and item_title are never searched.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img;
      ImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_layout;
      AutoLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not an AutoLinearLayout, since the root is
      // cast without a check.
      return new ItemStudyTrainBinding((AutoLinearLayout) rootView, bottomLine, itemContent,
          itemImg, itemLayout, itemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
