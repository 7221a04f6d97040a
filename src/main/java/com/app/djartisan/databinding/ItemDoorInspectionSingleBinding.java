/*
 * Gives typed access to six views of the item_door_inspection_single layout. Both inflate methods
 * inflate that layout and end in bind, and bind also accepts an already inflated tree. bind
 * resolves each id in turn and returns a binding only when all six are present; otherwise it
 * throws, naming the first missing id.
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

/**
 * Its fields are final and filled once by the private constructor, so a binding always matches the
 * tree it was made from.
 */
public final class ItemDoorInspectionSingleBinding implements ViewBinding {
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

  @NonNull
  public final TextView itemTime;

  /**
   * Kept private so construction goes through bind and its null checks.
   */
  private ItemDoorInspectionSingleBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList,
      @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout,
      @NonNull TextView itemContent, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemContent = itemContent;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDoorInspectionSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDoorInspectionSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, and attaching is done by hand below, which throws if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.item_door_inspection_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDoorInspectionSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: when img_layout, img_list and img_num are all present but img_num_layout is not,
    // the block is left at the fourth check with id set to the img_num_layout id.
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

      id = R.id.item_time;
      TextView itemTime = rootView.findViewById(id);
      if (itemTime == null) {
        break missingId;
      }

      // All six lookups returned a view by this point, so no field is null.
      return new ItemDoorInspectionSingleBinding((AutoLinearLayout) rootView, imgLayout, imgList,
          imgNum, imgNumLayout, itemContent, itemTime);
    }
    // Maps the id the block stopped at to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
