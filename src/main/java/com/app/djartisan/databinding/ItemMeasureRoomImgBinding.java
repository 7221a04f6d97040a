/*
 * Binds the item_measure_room_img layout, exposing eight children as final fields alongside the
 * private AutoLinearLayout root. The inflate overloads create the tree and defer to bind. bind
 * looks each child up by ID in one fixed sequence, from all_num through tv_no_value, and builds
 * the binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * ID that was not found.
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

public final class ItemMeasureRoomImgBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final TextView allNum;
  
  @NonNull
  public final View bottomLine;
  
  @NonNull
  public final AutoRelativeLayout imgLayout;
  
  @NonNull
  public final AutoRecyclerView imgList;
  
  @NonNull
  public final TextView imgNum;
  
  @NonNull
  public final RKAnimationLinearLayout imgNumLayout;
  
  @NonNull
  public final AutoLinearLayout itemLayout;
  
  @NonNull
  public final TextView tvNoValue;
  
  private ItemMeasureRoomImgBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView allNum, @NonNull View bottomLine, @NonNull AutoRelativeLayout imgLayout, @NonNull AutoRecyclerView imgList, @NonNull TextView imgNum, @NonNull RKAnimationLinearLayout imgNumLayout, @NonNull AutoLinearLayout itemLayout, @NonNull TextView tvNoValue) {
    this.rootView = rootView;
    this.allNum = allNum;
    this.bottomLine = bottomLine;
    this.imgLayout = imgLayout;
    this.imgList = imgList;
    this.imgNum = imgNum;
    this.imgNumLayout = imgNumLayout;
    this.itemLayout = itemLayout;
    this.tvNoValue = tvNoValue;
  }
  
  @NonNull
  public static ItemMeasureRoomImgBinding bind(@NonNull View view) {
    // Receives the ID at whichever step first fails; the resource name lookup below depends on it
    // being set on every failure branch.
    int i;
    TextView allNum = (TextView)view.findViewById(R.id.all_num);
    if (allNum != null) {
      // Unlike the other lookups this one has no cast, so any View type under bottom_line is
      // accepted.
      View bottomLine = view.findViewById(R.id.bottom_line);
      if (bottomLine != null) {
        AutoRelativeLayout imgLayout = (AutoRelativeLayout)view.findViewById(R.id.img_layout);
        if (imgLayout != null) {
          // imgList is cast to AutoRecyclerView, so a plain RecyclerView under img_list would fail
          // here with ClassCastException.
          AutoRecyclerView imgList = (AutoRecyclerView)view.findViewById(R.id.img_list);
          if (imgList != null) {
            TextView imgNum = (TextView)view.findViewById(R.id.img_num);
            if (imgNum != null) {
              RKAnimationLinearLayout imgNumLayout = (RKAnimationLinearLayout)view.findViewById(R.id.img_num_layout);
              if (imgNumLayout != null) {
                AutoLinearLayout itemLayout = (AutoLinearLayout)view.findViewById(R.id.item_layout);
                if (itemLayout != null) {
                  TextView tvNoValue = (TextView)view.findViewById(R.id.tv_no_value);
                  // Reached only after the seven earlier lookups succeeded. The root itself is
                  // cast to AutoLinearLayout when the binding is created.
                  if (tvNoValue != null)
                    return new ItemMeasureRoomImgBinding((AutoLinearLayout)view, allNum, bottomLine, imgLayout, imgList, imgNum, imgNumLayout, itemLayout, tvNoValue); 
                  i = R.id.tv_no_value;
                } else {
                  i = R.id.item_layout;
                } 
              } else {
                i = R.id.img_num_layout;
              } 
            } else {
              i = R.id.img_num;
            } 
          } else {
            i = R.id.img_list;
          } 
        } else {
          i = R.id.img_layout;
        } 
      } else {
        i = R.id.bottom_line;
      } 
    } else {
      i = R.id.all_num;
    } 
    // The message carries the resolved ID name, so a missing img_num, for example, reports that
    // name and stops there even if later IDs are also missing.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMeasureRoomImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMeasureRoomImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View view = inflater.inflate(R.layout.item_measure_room_img, parent, false);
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
