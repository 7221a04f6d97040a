/*
 * Binds the include_goods_bottom02_layout bar to seven typed child views: the add, customer and
 * store containers, the bill container, the buy button and the do and subsidy texts. Callers
 * inflate it through this class or pass an already inflated tree to bind. bind looks the children
 * up one after another under the root and only constructs an instance after all seven are found,
 * so every public field of a returned binding is non-null.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class IncludeGoodsBottom02LayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout otherAdd;

  @NonNull
  public final RKAnimationLinearLayout otherBill;

  @NonNull
  public final RKAnimationButton otherBuy;

  @NonNull
  public final AutoLinearLayout otherCustomer;

  @NonNull
  public final TextView otherDo;

  @NonNull
  public final AutoLinearLayout otherStore;

  @NonNull
  public final TextView otherSubsidy;

  private IncludeGoodsBottom02LayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout otherAdd, @NonNull RKAnimationLinearLayout otherBill,
      @NonNull RKAnimationButton otherBuy, @NonNull AutoLinearLayout otherCustomer,
      @NonNull TextView otherDo, @NonNull AutoLinearLayout otherStore,
      @NonNull TextView otherSubsidy) {
    this.rootView = rootView;
    this.otherAdd = otherAdd;
    this.otherBill = otherBill;
    this.otherBuy = otherBuy;
    this.otherCustomer = otherCustomer;
    this.otherDo = otherDo;
    this.otherStore = otherStore;
    this.otherSubsidy = otherSubsidy;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_goods_bottom02_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsBottom02LayoutBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and jumps to the error path with id
    // holding the ID that was not found; with seven lookups the reported one is always the
    // earliest missing in this order.
    missingId: {
      id = R.id.other_add;
      AutoLinearLayout otherAdd = rootView.findViewById(id);
      if (otherAdd == null) {
        break missingId;
      }

      id = R.id.other_bill;
      RKAnimationLinearLayout otherBill = rootView.findViewById(id);
      if (otherBill == null) {
        break missingId;
      }

      id = R.id.other_buy;
      RKAnimationButton otherBuy = rootView.findViewById(id);
      if (otherBuy == null) {
        break missingId;
      }

      id = R.id.other_customer;
      AutoLinearLayout otherCustomer = rootView.findViewById(id);
      if (otherCustomer == null) {
        break missingId;
      }

      id = R.id.other_do;
      TextView otherDo = rootView.findViewById(id);
      if (otherDo == null) {
        break missingId;
      }

      id = R.id.other_store;
      AutoLinearLayout otherStore = rootView.findViewById(id);
      if (otherStore == null) {
        break missingId;
      }

      id = R.id.other_subsidy;
      TextView otherSubsidy = rootView.findViewById(id);
      if (otherSubsidy == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root cast still throws ClassCastException
      // if the tree's root is not an AutoLinearLayout.
      return new IncludeGoodsBottom02LayoutBinding((AutoLinearLayout) rootView, otherAdd,
          otherBill, otherBuy, otherCustomer, otherDo, otherStore, otherSubsidy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
