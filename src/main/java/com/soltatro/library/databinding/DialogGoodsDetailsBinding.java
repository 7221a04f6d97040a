/*
 * Wraps the inflated dialog_goods_details layout and exposes each of its views as a typed final
 * field. Both inflate overloads inflate the layout and end in bind, and a caller can also hand an
 * already-inflated root straight to bind. bind looks up every required id under the root. Only
 * when all of them are present does it pass the views to the private constructor, so a returned
 * object never holds a null field. The first absent id stops the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltatro.library.R;
import com.soltatro.library.widget.sku.view.SkuSelectScrollView;
import com.soltatro.library.widget.view.AmountView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DialogGoodsDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to AutoLinearLayout
   * only after all lookups succeed, so a root of another type then fails with a
   * ClassCastException.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final TextView activityOldPrice;

  @NonNull
  public final RKAnimationButton activityTag;

  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ImageView beBig;

  @NonNull
  public final TextView but01;

  @NonNull
  public final TextView but02;

  @NonNull
  public final TextView but03;

  @NonNull
  public final AutoLinearLayout callArtisanLayout;

  @NonNull
  public final AutoLinearLayout combinationLayout;

  @NonNull
  public final AutoRecyclerView combinationList;

  @NonNull
  public final ImageView limitBuy;

  @NonNull
  public final RKAnimationImageView mainImage;

  @NonNull
  public final AutoLinearLayout numLayout;

  @NonNull
  public final AutoRecyclerView paidArv;

  @NonNull
  public final TextView pleaseSelect;

  @NonNull
  public final TextView price;

  @NonNull
  public final SkuSelectScrollView skuData;

  @NonNull
  public final AutoLinearLayout specLayout;

  @NonNull
  public final TextView stockQuantity;

  @NonNull
  public final RKAnimationButton subsidyContent;

  @NonNull
  public final ImageView svipBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; it
   * stores the views as given and does no lookup of its own.
   */
  private DialogGoodsDetailsBinding(@NonNull AutoLinearLayout rootView,
      @NonNull TextView activityOldPrice, @NonNull RKAnimationButton activityTag,
      @NonNull AmountView amountView, @NonNull ImageView beBig, @NonNull TextView but01,
      @NonNull TextView but02, @NonNull TextView but03, @NonNull AutoLinearLayout callArtisanLayout,
      @NonNull AutoLinearLayout combinationLayout, @NonNull AutoRecyclerView combinationList,
      @NonNull ImageView limitBuy, @NonNull RKAnimationImageView mainImage,
      @NonNull AutoLinearLayout numLayout, @NonNull AutoRecyclerView paidArv,
      @NonNull TextView pleaseSelect, @NonNull TextView price, @NonNull SkuSelectScrollView skuData,
      @NonNull AutoLinearLayout specLayout, @NonNull TextView stockQuantity,
      @NonNull RKAnimationButton subsidyContent, @NonNull ImageView svipBg) {
    this.rootView = rootView;
    this.activityOldPrice = activityOldPrice;
    this.activityTag = activityTag;
    this.amountView = amountView;
    this.beBig = beBig;
    this.but01 = but01;
    this.but02 = but02;
    this.but03 = but03;
    this.callArtisanLayout = callArtisanLayout;
    this.combinationLayout = combinationLayout;
    this.combinationList = combinationList;
    this.limitBuy = limitBuy;
    this.mainImage = mainImage;
    this.numLayout = numLayout;
    this.paidArv = paidArv;
    this.pleaseSelect = pleaseSelect;
    this.price = price;
    this.skuData = skuData;
    this.specLayout = specLayout;
    this.stockQuantity = stockQuantity;
    this.subsidyContent = subsidyContent;
    this.svipBg = svipBg;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is attached to nothing, and the caller places
   * it.
   */
  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, because attaching
    // here would make inflate return the parent instead of the layout's own root, and bind needs
    // that root; the parent, if given, only supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_goods_details, parent, false);
    // True requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a fully populated binding or throws; views found before a missing one are dropped.
   */
  @NonNull
  public static DialogGoodsDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which skips the return below; lookups run in field-name order.
    missingId: {
      id = R.id.activity_old_price;
      // The generic findViewById casts to the declared type, so a view with this id but another
      // class throws ClassCastException rather than reaching the null check.
      TextView activityOldPrice = rootView.findViewById(id);
      if (activityOldPrice == null) {
        break missingId;
      }

      id = R.id.activity_tag;
      RKAnimationButton activityTag = rootView.findViewById(id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.amount_view;
      AmountView amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      // Example: if be_big is absent, activity_old_price, activity_tag and amount_view are found
      // first, id becomes R.id.be_big, the break jumps past the return, and the message names the
      // be_big resource.
      id = R.id.be_big;
      ImageView beBig = rootView.findViewById(id);
      if (beBig == null) {
        break missingId;
      }

      id = R.id.but01;
      TextView but01 = rootView.findViewById(id);
      if (but01 == null) {
        break missingId;
      }

      id = R.id.but02;
      TextView but02 = rootView.findViewById(id);
      if (but02 == null) {
        break missingId;
      }

      id = R.id.but03;
      TextView but03 = rootView.findViewById(id);
      if (but03 == null) {
        break missingId;
      }

      id = R.id.call_artisan_layout;
      AutoLinearLayout callArtisanLayout = rootView.findViewById(id);
      if (callArtisanLayout == null) {
        break missingId;
      }

      id = R.id.combination_layout;
      AutoLinearLayout combinationLayout = rootView.findViewById(id);
      if (combinationLayout == null) {
        break missingId;
      }

      id = R.id.combination_list;
      AutoRecyclerView combinationList = rootView.findViewById(id);
      if (combinationList == null) {
        break missingId;
      }

      id = R.id.limit_buy;
      ImageView limitBuy = rootView.findViewById(id);
      if (limitBuy == null) {
        break missingId;
      }

      id = R.id.main_image;
      RKAnimationImageView mainImage = rootView.findViewById(id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.num_layout;
      AutoLinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.paid_arv;
      AutoRecyclerView paidArv = rootView.findViewById(id);
      if (paidArv == null) {
        break missingId;
      }

      id = R.id.please_select;
      TextView pleaseSelect = rootView.findViewById(id);
      if (pleaseSelect == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.sku_data;
      SkuSelectScrollView skuData = rootView.findViewById(id);
      if (skuData == null) {
        break missingId;
      }

      id = R.id.spec_layout;
      AutoLinearLayout specLayout = rootView.findViewById(id);
      if (specLayout == null) {
        break missingId;
      }

      id = R.id.stock_quantity;
      TextView stockQuantity = rootView.findViewById(id);
      if (stockQuantity == null) {
        break missingId;
      }

      id = R.id.subsidy_content;
      RKAnimationButton subsidyContent = rootView.findViewById(id);
      if (subsidyContent == null) {
        break missingId;
      }

      id = R.id.svip_bg;
      ImageView svipBg = rootView.findViewById(id);
      if (svipBg == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new DialogGoodsDetailsBinding((AutoLinearLayout) rootView, activityOldPrice,
          activityTag, amountView, beBig, but01, but02, but03, callArtisanLayout, combinationLayout,
          combinationList, limitBuy, mainImage, numLayout, paidArv, pleaseSelect, price, skuData,
          specLayout, stockQuantity, subsidyContent, svipBg);
    }
    // id still holds the id whose lookup failed; getResourceName turns it into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
