/*
 * Binds the item_matter_share layout's views into six public final fields plus a private root.
 * Either inflate overload creates the tree and hands it to bind. bind resolves every child by ID
 * in a fixed order and either builds the binding or throws naming the first missing ID. getRoot
 * returns the view bind received, cast to AutoLinearLayout, which satisfies the ViewBinding
 * interface.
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

public final class ItemMatterShareBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final AutoLinearLayout bottomLayout;
  
  @NonNull
  public final TextView itemContent;
  
  @NonNull
  public final RKAnimationLinearLayout itemLayout;
  
  @NonNull
  public final TextView itemProcess;
  
  @NonNull
  public final TextView itemTime;
  
  @NonNull
  public final TextView itemTitle;
  
  private ItemMatterShareBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout bottomLayout, @NonNull TextView itemContent, @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemProcess, @NonNull TextView itemTime, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemProcess = itemProcess;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
  }
  
  @NonNull
  public static ItemMatterShareBinding bind(@NonNull View view) {
    int i;
    // Lookups nest, so a missing bottom_layout is reported even if later IDs are also absent. A
    // wrong view type under an ID throws ClassCastException at its cast rather than the
    // missing-view error.
    AutoLinearLayout bottomLayout = (AutoLinearLayout)view.findViewById(R.id.bottom_layout);
    if (bottomLayout != null) {
      TextView itemContent = (TextView)view.findViewById(R.id.item_content);
      if (itemContent != null) {
        RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout)view.findViewById(R.id.item_layout);
        if (itemLayout != null) {
          TextView itemProcess = (TextView)view.findViewById(R.id.item_process);
          if (itemProcess != null) {
            TextView itemTime = (TextView)view.findViewById(R.id.item_time);
            if (itemTime != null) {
              TextView itemTitle = (TextView)view.findViewById(R.id.item_title);
              if (itemTitle != null)
                return new ItemMatterShareBinding((AutoLinearLayout)view, bottomLayout, itemContent, itemLayout, itemProcess, itemTime, itemTitle); 
              i = R.id.item_title;
            } else {
              i = R.id.item_time;
            } 
          } else {
            i = R.id.item_process;
          } 
        } else {
          i = R.id.item_layout;
        } 
      } else {
        i = R.id.item_content;
      } 
    } else {
      i = R.id.bottom_layout;
    } 
    // Only reached when some lookup returned null. The ID's resource name is put into the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMatterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMatterShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. With a non-null parent the root still gets that parent's
    // layout params; attaching is a separate addView, which needs parent non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.item_matter_share, parent, false);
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
