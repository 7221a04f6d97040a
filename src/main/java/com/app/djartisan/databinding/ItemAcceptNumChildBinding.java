/*
 * Binds the item_accept_num_child layout: an AutoLinearLayout root holding an
 * RKAnimationLinearLayout, an RKAnimationButton, an RKAnimationImageView and five TextViews. Both
 * inflate overloads end in bind. bind looks up the eight ids in alphabetical field order and
 * constructs the holder only after all of them are found, so every public field of a returned
 * binding is non-null.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

public final class ItemAcceptNumChildBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * acceptNumLayout is held as an RKAnimationLinearLayout, unlike the AutoLinearLayout sections in
   * ItemAcceptNumBinding. The view at accept_num_layout must be of that type.
   */
  @NonNull
  public final RKAnimationLinearLayout acceptNumLayout;

  @NonNull
  public final RKAnimationButton btnAcceptNumState;

  @NonNull
  public final TextView itemCount;

  /**
   * This uses the same item_img id as ItemAcceptImgBinding. The lookup is confined to this root's
   * subtree, so the views do not conflict.
   */
  @NonNull
  public final RKAnimationImageView itemImg;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemSpec;

  @NonNull
  public final TextView tvAcceptNum;

  @NonNull
  public final TextView tvAcceptNumState;

  /**
   * Private, so instances come only from bind, which supplies each argument after checking it for
   * null.
   */
  private ItemAcceptNumChildBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RKAnimationLinearLayout acceptNumLayout,
      @NonNull RKAnimationButton btnAcceptNumState, @NonNull TextView itemCount,
      @NonNull RKAnimationImageView itemImg, @NonNull TextView itemName,
      @NonNull TextView itemSpec, @NonNull TextView tvAcceptNum,
      @NonNull TextView tvAcceptNumState) {
    this.rootView = rootView;
    this.acceptNumLayout = acceptNumLayout;
    this.btnAcceptNumState = btnAcceptNumState;
    this.itemCount = itemCount;
    this.itemImg = itemImg;
    this.itemName = itemName;
    this.itemSpec = itemSpec;
    this.tvAcceptNum = tvAcceptNum;
    this.tvAcceptNumState = tvAcceptNumState;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAcceptNumChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAcceptNumChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind receives the layout root whether or not
    // it ends up in parent.
    View root = inflater.inflate(R.layout.item_accept_num_child, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAcceptNumChildBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    // A successful pass returns from inside this block. Any missing id breaks out to the throw
    // with id still set to that view.
    missingId: {
      id = R.id.accept_num_layout;
      RKAnimationLinearLayout acceptNumLayout = rootView.findViewById(id);
      if (acceptNumLayout == null) {
        break missingId;
      }

      id = R.id.btn_accept_num_state;
      RKAnimationButton btnAcceptNumState = rootView.findViewById(id);
      if (btnAcceptNumState == null) {
        break missingId;
      }

      id = R.id.item_count;
      TextView itemCount = rootView.findViewById(id);
      if (itemCount == null) {
        break missingId;
      }

      // The lookup result is assigned to an RKAnimationImageView, so a view of another type at
      // item_img throws ClassCastException here instead of being reported as missing.
      id = R.id.item_img;
      RKAnimationImageView itemImg = rootView.findViewById(id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_spec;
      TextView itemSpec = rootView.findViewById(id);
      if (itemSpec == null) {
        break missingId;
      }

      id = R.id.tv_accept_num;
      TextView tvAcceptNum = rootView.findViewById(id);
      if (tvAcceptNum == null) {
        break missingId;
      }

      id = R.id.tv_accept_num_state;
      TextView tvAcceptNumState = rootView.findViewById(id);
      if (tvAcceptNumState == null) {
        break missingId;
      }

      // The TextViews are passed in declaration order. Because they share one type, reordering
      // them would still compile but would connect fields to the wrong views.
      return new ItemAcceptNumChildBinding((AutoLinearLayout) rootView, acceptNumLayout,
          btnAcceptNumState, itemCount, itemImg, itemName, itemSpec, tvAcceptNum, tvAcceptNumState);
    }
    // For example, if tv_accept_num is missing but tv_accept_num_state is present, the check stops
    // at the seventh id and the message names tv_accept_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
