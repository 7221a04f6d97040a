/*
 * Wraps the item_measure_room layout, whose root must be an AutoLinearLayout holding one ImageView
 * with ID item_img. The inflate overloads produce the tree and bind checks for that single child
 * before building the binding.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMeasureRoomBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final ImageView itemImg;
  
  private ItemMeasureRoomBinding(@NonNull AutoLinearLayout rootView, @NonNull ImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }
  
  @NonNull
  public static ItemMeasureRoomBinding bind(@NonNull View view) {
    // With one child there is nothing to track, so the failure path names item_img directly.
    ImageView itemImg = (ImageView)view.findViewById(R.id.item_img);
    if (itemImg != null)
      return new ItemMeasureRoomBinding((AutoLinearLayout)view, itemImg); 
    String resourceName = view.getResources().getResourceName(R.id.item_img);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMeasureRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMeasureRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater.
    View view = inflater.inflate(R.layout.item_measure_room, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return this.rootView;
  }
}
