/*
 * Binds the item_house_other_site_holder layout, exposing its name and price text, skill button,
 * head image and two inner layouts as final fields. A holder comes either from inflate, which
 * inflates without attaching, optionally adds the root to the parent and then calls bind, or from
 * calling bind directly on an existing tree. bind checks six ids in a fixed order and constructs
 * the object only when all of them resolve, so a returned binding never holds a null view.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.djartisan.R;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemHouseOtherSiteHolderBinding implements ViewBinding {
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton artisanSkill;

  @NonNull
  public final TextView constructionPrice;

  @NonNull
  public final RKAnimationImageView imgHead;

  @NonNull
  public final RKAnimationLinearLayout itemLayout;

  @NonNull
  public final AutoLinearLayout priceLayout;

  private ItemHouseOtherSiteHolderBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView artisanName, @NonNull RKAnimationButton artisanSkill,
      @NonNull TextView constructionPrice, @NonNull RKAnimationImageView imgHead,
      @NonNull RKAnimationLinearLayout itemLayout, @NonNull AutoLinearLayout priceLayout) {
    this.rootView = rootView;
    this.artisanName = artisanName;
    this.artisanSkill = artisanSkill;
    this.constructionPrice = constructionPrice;
    this.imgHead = imgHead;
    this.itemLayout = itemLayout;
    this.priceLayout = priceLayout;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseOtherSiteHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater creates no layout params for the root, so its layout_width
    // and layout_height are left for whatever container later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseOtherSiteHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house_other_site_holder, parent, false);
    if (attachToParent) {
      // The view is added after inflation rather than through attachToRoot, which would have
      // returned the parent instead of the item root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseOtherSiteHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.artisan_skill;
      // findViewById is generic, so a view with this id that is not an RKAnimationButton fails
      // with ClassCastException on this assignment instead of returning null.
      RKAnimationButton artisanSkill = rootView.findViewById(id);
      if (artisanSkill == null) {
        break missingId;
      }

      id = R.id.construction_price;
      TextView constructionPrice = rootView.findViewById(id);
      if (constructionPrice == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.item_layout;
      RKAnimationLinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      return new ItemHouseOtherSiteHolderBinding((AutoLinearLayout) rootView, artisanName,
          artisanSkill, constructionPrice, imgHead, itemLayout, priceLayout);
    }
    // Reached only by a break, so id is always the first id whose lookup returned null, turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
