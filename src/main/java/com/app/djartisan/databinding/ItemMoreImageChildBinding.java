/*
 * Wraps the item_more_image_child layout, whose AutoLinearLayout root holds one
 * RKAnimationImageView under item_img. The inflate overloads create the tree and pass it to bind.
 * bind either returns the binding or throws a NullPointerException naming item_img.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMoreImageChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final RKAnimationImageView itemImg;
  
  private ItemMoreImageChildBinding(@NonNull AutoLinearLayout rootView, @NonNull RKAnimationImageView itemImg) {
    this.rootView = rootView;
    this.itemImg = itemImg;
  }
  
  @NonNull
  public static ItemMoreImageChildBinding bind(@NonNull View view) {
    // The lookup result is cast to RKAnimationImageView, so a plain ImageView under item_img would
    // throw ClassCastException rather than report a missing view.
    RKAnimationImageView itemImg = (RKAnimationImageView)view.findViewById(R.id.item_img);
    if (itemImg != null)
      return new ItemMoreImageChildBinding((AutoLinearLayout)view, itemImg); 
    String resourceName = view.getResources().getResourceName(R.id.item_img);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMoreImageChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMoreImageChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached by the inflater; attachToParent is honoured by the explicit
    // addView, which needs parent non-null.
    View view = inflater.inflate(R.layout.item_more_image_child, parent, false);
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
