/*
 * Binds the views of the dialog_call_brand_like layout to typed final fields so callers reach them
 * without their own lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind looks up each required child by id, casts the root, and calls the private constructor only
 * after every lookup has succeeded. The binding keeps no state beyond these references, and
 * getRoot returns the same root view the tree was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class DialogCallBrandLikeBinding implements ViewBinding {
  @NonNull
  private final RKAnimationLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout arLayout;

  @NonNull
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton butReset;

  @NonNull
  public final RKAnimationButton butSave;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RKAnimationButton rkPlatform;

  /**
   * Same object as rootView: bind fills it by casting the root itself instead of by an id lookup,
   * so it needs no id and can never be reported as missing.
   */
  @NonNull
  public final RKAnimationLinearLayout rootRkLayout;

  @NonNull
  public final AutoRecyclerView rvCategoryBrand;

  @NonNull
  public final TextView title;

  @NonNull
  public final AutoRelativeLayout titleLayout;

  /**
   * Private, so instances come only from bind, which has already checked each child argument for
   * null.
   */
  private DialogCallBrandLikeBinding(@NonNull RKAnimationLinearLayout rootView, @NonNull AutoLinearLayout arLayout,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton butReset,
      @NonNull RKAnimationButton butSave, @NonNull ImageView imgClose, @NonNull RKAnimationButton rkPlatform,
      @NonNull RKAnimationLinearLayout rootRkLayout, @NonNull AutoRecyclerView rvCategoryBrand,
      @NonNull TextView title, @NonNull AutoRelativeLayout titleLayout) {
    this.rootView = rootView;
    this.arLayout = arLayout;
    this.bottomLayout = bottomLayout;
    this.butReset = butReset;
    this.butSave = butSave;
    this.imgClose = imgClose;
    this.rkPlatform = rkPlatform;
    this.rootRkLayout = rootRkLayout;
    this.rvCategoryBrand = rvCategoryBrand;
    this.title = title;
    this.titleLayout = titleLayout;
  }

  @NonNull
  @Override
  public RKAnimationLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent the inflater has no container from which to
    // derive layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBrandLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view below gives the root the parent's layout params while
    // leaving attachment to the caller's flag; when attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.dialog_call_brand_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, and its lookups search only the root's own
    // subtree.
    return bind(root);
  }

  @NonNull
  public static DialogCallBrandLikeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ar_layout;
      AutoLinearLayout arLayout = rootView.findViewById(id);
      if (arLayout == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.but_reset;
      RKAnimationButton butReset = rootView.findViewById(id);
      if (butReset == null) {
        break missingId;
      }

      id = R.id.but_save;
      RKAnimationButton butSave = rootView.findViewById(id);
      if (butSave == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rk_platform;
      RKAnimationButton rkPlatform = rootView.findViewById(id);
      if (rkPlatform == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not an RKAnimationLinearLayout, and
      // because it sits between lookups, that failure comes before rv_category_brand, title and
      // title_layout are checked.
      RKAnimationLinearLayout rootRkLayout = (RKAnimationLinearLayout) rootView;

      id = R.id.rv_category_brand;
      AutoRecyclerView rvCategoryBrand = rootView.findViewById(id);
      if (rvCategoryBrand == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoRelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new DialogCallBrandLikeBinding((RKAnimationLinearLayout) rootView, arLayout,
          bottomLayout, butReset, butSave, imgClose, rkPlatform, rootRkLayout, rvCategoryBrand,
          title, titleLayout);
    }
    // Reached only through a break, with id holding the first failing lookup in source order: if
    // but_save and title are both absent, the message names but_save, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
