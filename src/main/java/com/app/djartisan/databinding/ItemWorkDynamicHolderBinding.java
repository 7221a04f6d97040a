/*
 * Binds the item_work_dynamic_holder layout to nine typed child references: an AutoRelativeLayout,
 * an AutoRecyclerView, four TextViews, an animated linear layout and two plain Views. Both inflate
 * overloads inflate the same layout and hand the result to bind. bind is also the entry point for
 * a view inflated elsewhere. It finds each child under the given root and calls the private
 * constructor only once all nine are present, so every public field of a returned binding is
 * non-null.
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

public final class ItemWorkDynamicHolderBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as AutoLinearLayout.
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
  public final View itemLine;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final TextView itemTime;

  /**
   * Reached only from bind, after every argument has been checked for null. Each value is stored
   * once in a final field.
   */
  private ItemWorkDynamicHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum,
      @NonNull RKAnimationLinearLayout imgNumLayout, @NonNull TextView itemCategory,
      @NonNull TextView itemContent, @NonNull View itemLine, @NonNull View itemSplit, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemCategory = itemCategory;
    this.itemContent = itemContent;
    this.itemLine = itemLine;
    this.itemSplit = itemSplit;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkDynamicHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's own layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkDynamicHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so attaching is decided by the flag below
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.item_work_dynamic_holder, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkDynamicHolderBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, breaks out with its id.
    int id;
    // id is reassigned before each lookup, so when the loop breaks out, it names the view that
    // failed. Example: with img_layout and img_list present but img_num absent, id equals
    // R.id.img_num.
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

      id = R.id.item_line;
      View itemLine = rootView.findViewById(id);
      if (itemLine == null) {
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

      // The cast throws a ClassCastException if the root view passed to bind is not an
      // AutoLinearLayout.
      return new ItemWorkDynamicHolderBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          imgNum, imgNumLayout, itemCategory, itemContent, itemLine, itemSplit, itemTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only the first missing id in lookup order, even if later ones are also
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
