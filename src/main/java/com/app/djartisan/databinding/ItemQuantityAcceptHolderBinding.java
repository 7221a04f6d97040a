/*
 * Binds the views of the item_quantity_accept_holder layout to typed fields, so callers reach them
 * without doing their own lookups. Both inflate methods end in bind, and callers with an already
 * inflated root can call bind directly. bind looks up eight child views in a fixed order. It
 * either builds the object with all of them or throws, naming the first one it could not find. The
 * fields are final, so every built object holds all eight views.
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
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemQuantityAcceptHolderBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as AutoLinearLayout rather
   * than the plain View the interface declares.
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
  public final TextView itemContent;

  /**
   * Typed as plain View, unlike the other fields. It is the only view this layout binds that
   * ItemQuantityAcceptSingleBinding does not.
   */
  @NonNull
  public final View itemLine;

  @NonNull
  public final TextView itemRemark;

  @NonNull
  public final TextView itemTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemQuantityAcceptHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum,
      @NonNull RKAnimationLinearLayout imgNumLayout, @NonNull TextView itemContent, @NonNull View itemLine,
      @NonNull TextView itemRemark, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemContent = itemContent;
    this.itemLine = itemLine;
    this.itemRemark = itemRemark;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuantityAcceptHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // layout_width and layout_height are not turned into params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuantityAcceptHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the next line adds the view instead. The
    // parent is still passed so the root gets params generated for it. Passing true for
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_quantity_accept_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuantityAcceptHolderBinding bind(@NonNull View rootView) {
    // Always holds the id looked up last, so after any break it names the view that failed.
    int id;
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

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
        break missingId;
      }

      id = R.id.item_remark;
      TextView itemRemark = rootView.findViewById(id);
      if (itemRemark == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is an AutoLinearLayout. Any other root type throws
      // ClassCastException here.
      return new ItemQuantityAcceptHolderBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          imgNum, imgNumLayout, itemContent, itemLine, itemRemark, itemTime);
    }
    // Example: if only item_line is absent, the first five lookups pass and id still holds
    // R.id.item_line when the break fires. The message then ends with that id's resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
