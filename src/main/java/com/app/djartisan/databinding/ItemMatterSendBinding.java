/*
 * Binds the item_matter_send layout's views into typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind,
 * which fetches nine children by ID and hands them, with the root, to the private constructor.
 * Callers can also use bind alone on a view inflated elsewhere. Each field is set once and never
 * changes, so a binding stays tied to the one tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMatterSendBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final AutoLinearLayout chooseTimeLayout;
  
  @NonNull
  public final ImageView iconSelect;
  
  @NonNull
  public final TextView itemContent;
  
  @NonNull
  public final RKAnimationLinearLayout itemLayout;
  
  @NonNull
  public final TextView itemTime;
  
  @NonNull
  public final TextView itemTip;
  
  @NonNull
  public final TextView itemTitle;
  
  @NonNull
  public final AutoLinearLayout selectLayout;
  
  @NonNull
  public final AutoLinearLayout timeLayout;
  
  private ItemMatterSendBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoLinearLayout chooseTimeLayout, @NonNull ImageView iconSelect, @NonNull TextView itemContent, @NonNull RKAnimationLinearLayout itemLayout, @NonNull TextView itemTime, @NonNull TextView itemTip, @NonNull TextView itemTitle, @NonNull AutoLinearLayout selectLayout, @NonNull AutoLinearLayout timeLayout) {
    this.rootView = rootView;
    this.chooseTimeLayout = chooseTimeLayout;
    this.iconSelect = iconSelect;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemTime = itemTime;
    this.itemTip = itemTip;
    this.itemTitle = itemTitle;
    this.selectLayout = selectLayout;
    this.timeLayout = timeLayout;
  }
  
  @NonNull
  public static ItemMatterSendBinding bind(@NonNull View view) {
    // Holds the ID of the first child found missing. It is written only on failure paths and read
    // only just before the exception is thrown.
    int i;
    // Each lookup sits inside the previous null check, so the search stops at the first absent ID.
    // If both item_tip and time_layout were missing, only item_tip would be reported. A view found
    // under an ID but of another type fails its cast with ClassCastException instead.
    AutoLinearLayout chooseTimeLayout = (AutoLinearLayout)view.findViewById(R.id.choose_time_layout);
    if (chooseTimeLayout != null) {
      ImageView iconSelect = (ImageView)view.findViewById(R.id.icon_select);
      if (iconSelect != null) {
        TextView itemContent = (TextView)view.findViewById(R.id.item_content);
        if (itemContent != null) {
          RKAnimationLinearLayout itemLayout = (RKAnimationLinearLayout)view.findViewById(R.id.item_layout);
          if (itemLayout != null) {
            TextView itemTime = (TextView)view.findViewById(R.id.item_time);
            if (itemTime != null) {
              TextView itemTip = (TextView)view.findViewById(R.id.item_tip);
              if (itemTip != null) {
                TextView itemTitle = (TextView)view.findViewById(R.id.item_title);
                if (itemTitle != null) {
                  AutoLinearLayout selectLayout = (AutoLinearLayout)view.findViewById(R.id.select_layout);
                  if (selectLayout != null) {
                    AutoLinearLayout timeLayout = (AutoLinearLayout)view.findViewById(R.id.time_layout);
                    // Success needs all nine children. The root itself is cast too, so a root that
                    // is not an AutoLinearLayout throws ClassCastException here.
                    if (timeLayout != null)
                      return new ItemMatterSendBinding((AutoLinearLayout)view, chooseTimeLayout, iconSelect, itemContent, itemLayout, itemTime, itemTip, itemTitle, selectLayout, timeLayout); 
                    i = R.id.time_layout;
                  } else {
                    i = R.id.select_layout;
                  } 
                } else {
                  i = R.id.item_title;
                } 
              } else {
                i = R.id.item_tip;
              } 
            } else {
              i = R.id.item_time;
            } 
          } else {
            i = R.id.item_layout;
          } 
        } else {
          i = R.id.item_content;
        } 
      } else {
        i = R.id.icon_select;
      } 
    } else {
      i = R.id.choose_time_layout;
    } 
    // getResourceName turns the numeric ID into its package:type/entry name so the message names
    // the missing view. A layout lacking any required child therefore fails at bind time rather
    // than at a later field access.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMatterSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMatterSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by addView below, so a true attachToParent with a null parent
    // throws NullPointerException at that call.
    View view = inflater.inflate(R.layout.item_matter_send, parent, false);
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
