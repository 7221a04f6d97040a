/*
 * Binds the item_work_dynamic_single layout to eight typed child references: an
 * AutoRelativeLayout, an AutoRecyclerView, four TextViews, an animated linear layout and a plain
 * View. Every path to an instance goes through bind, which both inflate overloads call after
 * inflating. bind finds each id under the root view and builds the binding only when all eight are
 * present; otherwise it throws naming the first one missing.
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
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ItemWorkDynamicSingleBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower AutoLinearLayout type.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoRelativeLayout imgLayout;

  @NonNull
  public final AutoRecyclerView imgList;

  @NonNull
  public final TextView imgNum;

  @NonNull
  public final RKAnimationLinearLayout imgNumLayout;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final TextView itemTime;

  /**
   * Only bind calls this, after all eight lookups succeed, so no field is ever null.
   */
  private ItemWorkDynamicSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum,
      @NonNull RKAnimationLinearLayout imgNumLayout, @NonNull TextView itemCategory,
      @NonNull TextView itemContent, @NonNull View itemSplit, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemCategory = itemCategory;
    this.itemContent = itemContent;
    this.itemSplit = itemSplit;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDynamicSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDynamicSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false yields the root itself rather than the
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.item_work_dynamic_single, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDynamicSingleBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // The order of the lookups sets which id is reported. Example: if both item_content and
    // item_time are absent, the break happens at item_content and the message names it.
    missingId: {
      id = R.id.img_layout;
      AutoRelativeLayout imgLayout = rootView.findViewById(id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.img_list;
      AutoRecyclerView imgList = rootView.findViewById(id);
      if (imgList == null) {
        break missingId;
      }

      id = R.id.img_num;
      TextView imgNum = rootView.findViewById(id);
      if (imgNum == null) {
        break missingId;
      }

      id = R.id.img_num_layout;
      RKAnimationLinearLayout imgNumLayout = rootView.findViewById(id);
      if (imgNumLayout == null) {
        break missingId;
      }

      id = R.id.item_category;
      TextView itemCategory = rootView.findViewById(id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_split;
      View itemSplit = rootView.findViewById(id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast throws a ClassCastException unless the root view is an AutoLinearLayout.
      return new ItemWorkDynamicSingleBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          imgNum, imgNumLayout, itemCategory, itemContent, itemSplit, itemTime);
    }
    // getResourceName maps the id held at the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
