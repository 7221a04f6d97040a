/*
 * Binds the include_goods_top_layout tree, rooted at an AutoLinearLayout, to ten typed final
 * fields. Inflate builds the tree from the layout resource, may attach it to a parent, and hands
 * it to bind. Bind looks up each id in a fixed order and builds the binding only when all are
 * found; otherwise it throws NullPointerException with the resource name of the first absent id.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.soltatro.library.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * Built only through bind because the constructor is private; each field is final and refers to a
 * view found when bind ran.
 */
public final class IncludeGoodsTopLayoutBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final RKAnimationImageView back;

  @NonNull
  public final AutoFrameLayout cart;

  @NonNull
  public final RKAnimationImageView cartImage;

  @NonNull
  public final RKAnimationButton cartRed;

  /**
   * Plain View type, so the lookup of fl_state_view01 can fail only when the id is absent, not
   * because of the view's class.
   */
  @NonNull
  public final View flStateView01;

  @NonNull
  public final RKAnimationImageView menu;

  @NonNull
  public final RKAnimationImageView otherCollection;

  @NonNull
  public final TextView title01;

  @NonNull
  public final TextView title02;

  @NonNull
  public final TextView title03;

  private IncludeGoodsTopLayoutBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationImageView back, @NonNull AutoFrameLayout cart,
      @NonNull RKAnimationImageView cartImage, @NonNull RKAnimationButton cartRed,
      @NonNull View flStateView01, @NonNull RKAnimationImageView menu,
      @NonNull RKAnimationImageView otherCollection, @NonNull TextView title01,
      @NonNull TextView title02, @NonNull TextView title03) {
    this.rootView = rootView;
    this.back = back;
    this.cart = cart;
    this.cartImage = cartImage;
    this.cartRed = cartRed;
    this.flStateView01 = flStateView01;
    this.menu = menu;
    this.otherCollection = otherCollection;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches it
    // through addView. A true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.include_goods_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGoodsTopLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      RKAnimationImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cart;
      AutoFrameLayout cart = rootView.findViewById(id);
      if (cart == null) {
        break missingId;
      }

      // For example, if back and cart are found but cart_image is not, the block is left holding
      // R.id.cart_image, and cartRed through title03 are never looked up.
      id = R.id.cart_image;
      RKAnimationImageView cartImage = rootView.findViewById(id);
      if (cartImage == null) {
        break missingId;
      }

      id = R.id.cartRed;
      RKAnimationButton cartRed = rootView.findViewById(id);
      if (cartRed == null) {
        break missingId;
      }

      id = R.id.fl_state_view01;
      View flStateView01 = rootView.findViewById(id);
      if (flStateView01 == null) {
        break missingId;
      }

      id = R.id.menu;
      RKAnimationImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.other_collection;
      RKAnimationImageView otherCollection = rootView.findViewById(id);
      if (otherCollection == null) {
        break missingId;
      }

      id = R.id.title01;
      TextView title01 = rootView.findViewById(id);
      if (title01 == null) {
        break missingId;
      }

      id = R.id.title02;
      TextView title02 = rootView.findViewById(id);
      if (title02 == null) {
        break missingId;
      }

      id = R.id.title03;
      TextView title03 = rootView.findViewById(id);
      if (title03 == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; casting rootView requires the root itself to be
      // an AutoLinearLayout.
      return new IncludeGoodsTopLayoutBinding((AutoLinearLayout) rootView, back, cart, cartImage,
          cartRed, flStateView01, menu, otherCollection, title01, title02, title03);
    }
    // Converts the int id into its resource name so the exception message identifies which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
