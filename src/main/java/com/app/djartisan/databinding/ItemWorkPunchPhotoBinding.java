/*
 * Holds typed references to the item_work_punch_photo layout's inner layout, two text views and an
 * image list. The inflate overloads create the layout and pass its root to bind, and bind can also
 * be called on an already inflated root. All four IDs must resolve before the holder is built, so
 * a returned holder never has a null view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class ItemWorkPunchPhotoBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout elseServiceLayout;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AutoRecyclerView itemImgList;

  @NonNull
  public final TextView itemTitle;

  private ItemWorkPunchPhotoBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout elseServiceLayout, @NonNull TextView itemContent,
      @NonNull AutoRecyclerView itemImgList, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.elseServiceLayout = elseServiceLayout;
    this.itemContent = itemContent;
    this.itemImgList = itemImgList;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkPunchPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkPunchPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root rather than the parent, and bind
    // searches the right view tree. The parent only supplies layout params; attaching through
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_punch_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkPunchPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup jumps out of this block to the throw, with id holding the ID just tried.
    // Checks run in this order, so with else_service_layout and item_title both missing,
    // else_service_layout is reported.
    missingId: {
      id = R.id.else_service_layout;
      AutoLinearLayout elseServiceLayout = rootView.findViewById(id);
      if (elseServiceLayout == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = rootView.findViewById(id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_img_list;
      AutoRecyclerView itemImgList = rootView.findViewById(id);
      if (itemImgList == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast fails with ClassCastException unless the layout root is an AutoLinearLayout.
      return new ItemWorkPunchPhotoBinding((AutoLinearLayout) rootView, elseServiceLayout,
          itemContent, itemImgList, itemTitle);
    }
    // The error names the missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
