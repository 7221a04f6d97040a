/*
 * Binds the item_multi_price layout, giving typed access to count, price, unit and state views.
 * The inflate overloads build the tree and call bind. bind checks the four children in the order
 * good_count, good_price, good_state, good_unit, and constructs the binding only when all exist.
 * Any single missing child causes a NullPointerException naming it.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemMultiPriceBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;
  
  @NonNull
  public final TextView goodCount;
  
  @NonNull
  public final TextView goodPrice;
  
  @NonNull
  public final RKAnimationButton goodState;
  
  @NonNull
  public final TextView goodUnit;
  
  private ItemMultiPriceBinding(@NonNull AutoLinearLayout rootView, @NonNull TextView goodCount, @NonNull TextView goodPrice, @NonNull RKAnimationButton goodState, @NonNull TextView goodUnit) {
    this.rootView = rootView;
    this.goodCount = goodCount;
    this.goodPrice = goodPrice;
    this.goodState = goodState;
    this.goodUnit = goodUnit;
  }
  
  @NonNull
  public static ItemMultiPriceBinding bind(@NonNull View view) {
    int i;
    TextView goodCount = (TextView)view.findViewById(R.id.good_count);
    if (goodCount != null) {
      TextView goodPrice = (TextView)view.findViewById(R.id.good_price);
      if (goodPrice != null) {
        // good_state must be an RKAnimationButton; another view type under that ID throws
        // ClassCastException at this cast.
        RKAnimationButton goodState = (RKAnimationButton)view.findViewById(R.id.good_state);
        if (goodState != null) {
          TextView goodUnit = (TextView)view.findViewById(R.id.good_unit);
          if (goodUnit != null)
            return new ItemMultiPriceBinding((AutoLinearLayout)view, goodCount, goodPrice, goodState, goodUnit); 
          i = R.id.good_unit;
        } else {
          i = R.id.good_state;
        } 
      } else {
        i = R.id.good_price;
      } 
    } else {
      i = R.id.good_count;
    } 
    // i holds the first ID that failed. If good_price and good_unit were both absent, only
    // good_price would appear in the message.
    String resourceName = view.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public static ItemMultiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ItemMultiPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the inflater. Attaching, when asked, is done by
    // addView, so a null parent with attachToParent true throws there.
    View view = inflater.inflate(R.layout.item_multi_price, parent, false);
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
