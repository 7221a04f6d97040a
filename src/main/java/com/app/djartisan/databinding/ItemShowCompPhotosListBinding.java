/*
 * Binds the item_show_comp_photos_list view tree. It holds the root AutoLinearLayout and five
 * required children: the ImageView img_arrow, the RKAnimationLinearLayout root_layout, the
 * AutoRecyclerView scene_list, the View top_line and the TextView tv_time. Callers get an instance
 * only through bind, which the inflate overloads also use. bind looks up the children in that
 * order and throws on the first that is absent, so every field of a returned binding is set.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemShowCompPhotosListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  /**
   * This child is looked up by ID and is separate from the root that getRoot returns, which is
   * held in the private rootView field.
   */
  @NonNull
  public final RKAnimationLinearLayout rootLayout;

  @NonNull
  public final AutoRecyclerView sceneList;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvTime;

  private ItemShowCompPhotosListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull ImageView imgArrow, @NonNull RKAnimationLinearLayout rootLayout,
      @NonNull AutoRecyclerView sceneList, @NonNull View topLine, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.rootLayout = rootLayout;
    this.sceneList = sceneList;
    this.topLine = topLine;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCompPhotosListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowCompPhotosListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. The explicit addView below
    // attaches the root when requested, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.item_show_comp_photos_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowCompPhotosListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The first null lookup ends the search with id set to that ID. For example, if img_arrow and
    // root_layout resolve but scene_list does not, the message names scene_list, and top_line and
    // tv_time are not checked.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.root_layout;
      // A view with the root_layout ID that is not an RKAnimationLinearLayout throws
      // ClassCastException on this assignment.
      RKAnimationLinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scene_list;
      AutoRecyclerView sceneList = rootView.findViewById(id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The outer view must be an AutoLinearLayout for this cast to succeed, independent of the
      // root_layout child found above.
      return new ItemShowCompPhotosListBinding((AutoLinearLayout) rootView, imgArrow, rootLayout,
          sceneList, topLine, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
