/*
 * Binds the item_msg_list layout, exposing a recycler list, a count text, an empty-state layout
 * and a search layout as final fields. The inflate overloads produce the view tree and pass it to
 * bind. bind resolves the four children by ID in order and constructs the binding only when all
 * are found. The first missing ID ends the search and is named in the thrown exception.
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

public final class ItemMsgListBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final AutoRecyclerView imList;
  
  @NonNull
  public final TextView msgNum;
  
  @NonNull
  public final AutoLinearLayout noImList;
  
  @NonNull
  public final RKAnimationLinearLayout searchLayout;
  
  private ItemMsgListBinding(@NonNull AutoLinearLayout rootView, @NonNull AutoRecyclerView imList, @NonNull TextView msgNum, @NonNull AutoLinearLayout noImList, @NonNull RKAnimationLinearLayout searchLayout) {
    this.rootView = rootView;
    this.imList = imList;
    this.msgNum = msgNum;
    this.noImList = noImList;
    this.searchLayout = searchLayout;
  }
  
  @NonNull
  public static ItemMsgListBinding bind(@NonNull View view) {
    int i;
    // Each later lookup runs only after the previous succeeded. A missing im_list is therefore
    // reported even if msg_num is also absent.
    AutoRecyclerView imList = (AutoRecyclerView)view.findViewById(R.id.im_list);
    if (imList != null) {
      TextView msgNum = (TextView)view.findViewById(R.id.msg_num);
      if (msgNum != null) {
        AutoLinearLayout noImList = (AutoLinearLayout)view.findViewById(R.id.no_im_list);
        if (noImList != null) {
          RKAnimationLinearLayout searchLayout = (RKAnimationLinearLayout)view.findViewById(R.id.search_layout);
          // The root is cast to AutoLinearLayout when the binding is built.
          if (searchLayout != null)
            return new ItemMsgListBinding((AutoLinearLayout)view, imList, msgNum, noImList, searchLayout); 
          i = R.id.search_layout;
        } else {
          i = R.id.no_im_list;
        } 
      } else {
        i = R.id.msg_num;
      } 
    } else {
      i = R.id.im_list;
    } 
    // Reached only when one of the four lookups returned null; its ID is resolved to a name for
    // the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached; a supplied parent only yields layout params unless
    // attachToParent triggers the addView below.
    View view = inflater.inflate(R.layout.item_msg_list, parent, false);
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
