/*
 * Holds typed references to the views of the include_goods_middle_layout tree, whose root is a
 * MyScrollView, so callers reach each of its 42 child views through a final field instead of
 * searching by id. Control runs from inflate, which builds the tree from the layout resource and
 * may attach it to a parent, into bind. Bind resolves every id under the root and only then calls
 * the private constructor. If any id can't be found, bind throws NullPointerException naming the
 * first absent id, so a caller never receives a binding with null fields.
 */
package com.soltatro.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.soltatro.library.R;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.CommonRecyclerView;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.TagTextView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationFrameLayout;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once, so a binding keeps pointing at the same views it found when bind ran.
 */
public final class IncludeGoodsMiddleLayoutBinding implements ViewBinding {
  /**
   * Private and handed out through getRoot. Bind fills it by casting the supplied root view, so a
   * root of any other class fails with ClassCastException, but only after every child lookup has
   * already succeeded.
   */
  @NonNull
  private final MyScrollView rootView;

  @NonNull
  public final TextView activityIsOrder;

  @NonNull
  public final ImageView activityLogo;

  @NonNull
  public final ConvenientBanner activityPrompt;

  @NonNull
  public final AutoLinearLayout activityRecyclerviewBox;

  @NonNull
  public final RKAnimationButton activityTag;

  @NonNull
  public final AutoLinearLayout activityXianShi;

  @NonNull
  public final AutoLinearLayout addCoupon;

  @NonNull
  public final TagTextView buySurplusTime;

  @NonNull
  public final AutoLinearLayout couponLayout;

  @NonNull
  public final RKAnimationLinearLayout deliverLayout;

  @NonNull
  public final AutoRecyclerView deliverList;

  @NonNull
  public final TextView djPrice;

  @NonNull
  public final TextView djPriceDiscount;

  @NonNull
  public final TextView djPriceNo;

  @NonNull
  public final AutoLinearLayout djPriceNoActivity;

  @NonNull
  public final TextView djPriceNoDiscount;

  @NonNull
  public final RKAnimationLinearLayout evaluateLayout;

  @NonNull
  public final AutoRecyclerView evaluateList;

  @NonNull
  public final AutoLinearLayout evaluateRightLayout;

  @NonNull
  public final TextView evaluateTitle;

  /**
   * Declared as plain View, so whatever class the layout puts under fl_state_view02 is accepted;
   * unlike the other fields, no class check applies to it.
   */
  @NonNull
  public final View flStateView02;

  @NonNull
  public final TextView getCoupon;

  @NonNull
  public final CommonRecyclerView goodsIntroImgList;

  @NonNull
  public final RKAnimationLinearLayout goodsTabLayout;

  @NonNull
  public final AutoRelativeLayout imageLayout;

  @NonNull
  public final ViewPager images;

  @NonNull
  public final RKAnimationButton imagesTv;

  @NonNull
  public final ImageView imgGoodsTabTop;

  @NonNull
  public final TextView lowPrice;

  @NonNull
  public final RKAnimationFrameLayout priceLayout;

  @NonNull
  public final TagTextView productName;

  @NonNull
  public final AutoLinearLayout seeMoreDeliver;

  @NonNull
  public final AutoLinearLayout seeMoreEvaluate;

  @NonNull
  public final AutoLinearLayout seeMoreLayout;

  @NonNull
  public final AutoLinearLayout statueShowLayout;

  @NonNull
  public final AutoLinearLayout subsidyLayout;

  @NonNull
  public final TextView subsidyPrice;

  @NonNull
  public final AutoLinearLayout superCouponLayout;

  @NonNull
  public final TextView superCouponName;

  @NonNull
  public final ImageView svipPriceImg;

  @NonNull
  public final TextView tabContent;

  @NonNull
  public final FlowLayout tabFl;

  private IncludeGoodsMiddleLayoutBinding(@NonNull MyScrollView rootView,
      @NonNull TextView activityIsOrder, @NonNull ImageView activityLogo,
      @NonNull ConvenientBanner activityPrompt,
      @NonNull AutoLinearLayout activityRecyclerviewBox,
      @NonNull RKAnimationButton activityTag, @NonNull AutoLinearLayout activityXianShi,
      @NonNull AutoLinearLayout addCoupon, @NonNull TagTextView buySurplusTime,
      @NonNull AutoLinearLayout couponLayout,
      @NonNull RKAnimationLinearLayout deliverLayout, @NonNull AutoRecyclerView deliverList,
      @NonNull TextView djPrice, @NonNull TextView djPriceDiscount, @NonNull TextView djPriceNo,
      @NonNull AutoLinearLayout djPriceNoActivity, @NonNull TextView djPriceNoDiscount,
      @NonNull RKAnimationLinearLayout evaluateLayout, @NonNull AutoRecyclerView evaluateList,
      @NonNull AutoLinearLayout evaluateRightLayout, @NonNull TextView evaluateTitle,
      @NonNull View flStateView02, @NonNull TextView getCoupon,
      @NonNull CommonRecyclerView goodsIntroImgList,
      @NonNull RKAnimationLinearLayout goodsTabLayout, @NonNull AutoRelativeLayout imageLayout,
      @NonNull ViewPager images, @NonNull RKAnimationButton imagesTv,
      @NonNull ImageView imgGoodsTabTop, @NonNull TextView lowPrice,
      @NonNull RKAnimationFrameLayout priceLayout, @NonNull TagTextView productName,
      @NonNull AutoLinearLayout seeMoreDeliver, @NonNull AutoLinearLayout seeMoreEvaluate,
      @NonNull AutoLinearLayout seeMoreLayout, @NonNull AutoLinearLayout statueShowLayout,
      @NonNull AutoLinearLayout subsidyLayout, @NonNull TextView subsidyPrice,
      @NonNull AutoLinearLayout superCouponLayout, @NonNull TextView superCouponName,
      @NonNull ImageView svipPriceImg, @NonNull TextView tabContent, @NonNull FlowLayout tabFl) {
    this.rootView = rootView;
    this.activityIsOrder = activityIsOrder;
    this.activityLogo = activityLogo;
    this.activityPrompt = activityPrompt;
    this.activityRecyclerviewBox = activityRecyclerviewBox;
    this.activityTag = activityTag;
    this.activityXianShi = activityXianShi;
    this.addCoupon = addCoupon;
    this.buySurplusTime = buySurplusTime;
    this.couponLayout = couponLayout;
    this.deliverLayout = deliverLayout;
    this.deliverList = deliverList;
    this.djPrice = djPrice;
    this.djPriceDiscount = djPriceDiscount;
    this.djPriceNo = djPriceNo;
    this.djPriceNoActivity = djPriceNoActivity;
    this.djPriceNoDiscount = djPriceNoDiscount;
    this.evaluateLayout = evaluateLayout;
    this.evaluateList = evaluateList;
    this.evaluateRightLayout = evaluateRightLayout;
    this.evaluateTitle = evaluateTitle;
    this.flStateView02 = flStateView02;
    this.getCoupon = getCoupon;
    this.goodsIntroImgList = goodsIntroImgList;
    this.goodsTabLayout = goodsTabLayout;
    this.imageLayout = imageLayout;
    this.images = images;
    this.imagesTv = imagesTv;
    this.imgGoodsTabTop = imgGoodsTabTop;
    this.lowPrice = lowPrice;
    this.priceLayout = priceLayout;
    this.productName = productName;
    this.seeMoreDeliver = seeMoreDeliver;
    this.seeMoreEvaluate = seeMoreEvaluate;
    this.seeMoreLayout = seeMoreLayout;
    this.statueShowLayout = statueShowLayout;
    this.subsidyLayout = subsidyLayout;
    this.subsidyPrice = subsidyPrice;
    this.superCouponLayout = superCouponLayout;
    this.superCouponName = superCouponName;
    this.svipPriceImg = svipPriceImg;
    this.tabContent = tabContent;
    this.tabFl = tabFl;
  }

  /**
   * Narrows the ViewBinding return type to MyScrollView, so callers can use scroll-view methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public MyScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false: the tree is created
   * detached, and the root's layout_ attributes are not turned into layout params because there is
   * no container to build them.
   */
  @NonNull
  public static IncludeGoodsMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGoodsMiddleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params for it. When attaching is
    // requested, the explicit addView that follows does it.
    View root = inflater.inflate(R.layout.include_goods_middle_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it;
    // true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if an id is absent the exception is thrown while the new tree is
    // already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view whose subtree contains all the ids below; findViewById searches the
   * view itself and its descendants, so the root could match an id too. The lookups run in a fixed
   * order and stop at the first null, so when several views are absent, only the earliest in this
   * order is reported.
   */
  @NonNull
  public static IncludeGoodsMiddleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so it always names the view being searched for. For example,
      // if activity_is_order is found but activity_logo is not, the block is left with id equal to
      // R.id.activity_logo, and no later id is checked.
      id = R.id.activity_is_order;
      // findViewById is generic and its result is cast at this assignment, so a view that has the
      // id but is of another class throws ClassCastException here instead of being reported as
      // absent.
      TextView activityIsOrder = rootView.findViewById(id);
      if (activityIsOrder == null) {
        break missingId;
      }

      id = R.id.activity_logo;
      ImageView activityLogo = rootView.findViewById(id);
      if (activityLogo == null) {
        break missingId;
      }

      id = R.id.activity_prompt;
      ConvenientBanner activityPrompt = rootView.findViewById(id);
      if (activityPrompt == null) {
        break missingId;
      }

      id = R.id.activity_recyclerview_box;
      AutoLinearLayout activityRecyclerviewBox = rootView.findViewById(id);
      if (activityRecyclerviewBox == null) {
        break missingId;
      }

      id = R.id.activity_tag;
      RKAnimationButton activityTag = rootView.findViewById(id);
      if (activityTag == null) {
        break missingId;
      }

      id = R.id.activity_xian_shi;
      AutoLinearLayout activityXianShi = rootView.findViewById(id);
      if (activityXianShi == null) {
        break missingId;
      }

      id = R.id.add_coupon;
      AutoLinearLayout addCoupon = rootView.findViewById(id);
      if (addCoupon == null) {
        break missingId;
      }

      id = R.id.buySurplusTime;
      TagTextView buySurplusTime = rootView.findViewById(id);
      if (buySurplusTime == null) {
        break missingId;
      }

      id = R.id.coupon_layout;
      AutoLinearLayout couponLayout = rootView.findViewById(id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.deliver_layout;
      RKAnimationLinearLayout deliverLayout = rootView.findViewById(id);
      if (deliverLayout == null) {
        break missingId;
      }

      id = R.id.deliver_list;
      AutoRecyclerView deliverList = rootView.findViewById(id);
      if (deliverList == null) {
        break missingId;
      }

      id = R.id.djPrice;
      TextView djPrice = rootView.findViewById(id);
      if (djPrice == null) {
        break missingId;
      }

      id = R.id.djPrice_discount;
      TextView djPriceDiscount = rootView.findViewById(id);
      if (djPriceDiscount == null) {
        break missingId;
      }

      id = R.id.djPrice_no;
      TextView djPriceNo = rootView.findViewById(id);
      if (djPriceNo == null) {
        break missingId;
      }

      id = R.id.dj_price_no_activity;
      AutoLinearLayout djPriceNoActivity = rootView.findViewById(id);
      if (djPriceNoActivity == null) {
        break missingId;
      }

      id = R.id.djPrice_no_discount;
      TextView djPriceNoDiscount = rootView.findViewById(id);
      if (djPriceNoDiscount == null) {
        break missingId;
      }

      id = R.id.evaluate_layout;
      RKAnimationLinearLayout evaluateLayout = rootView.findViewById(id);
      if (evaluateLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_list;
      AutoRecyclerView evaluateList = rootView.findViewById(id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.evaluate_right_layout;
      AutoLinearLayout evaluateRightLayout = rootView.findViewById(id);
      if (evaluateRightLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_title;
      TextView evaluateTitle = rootView.findViewById(id);
      if (evaluateTitle == null) {
        break missingId;
      }

      id = R.id.fl_state_view02;
      // Assigned as View, so this lookup fails only when the id is absent, never because of the
      // view's class.
      View flStateView02 = rootView.findViewById(id);
      if (flStateView02 == null) {
        break missingId;
      }

      id = R.id.get_coupon;
      TextView getCoupon = rootView.findViewById(id);
      if (getCoupon == null) {
        break missingId;
      }

      id = R.id.goods_intro_img_list;
      CommonRecyclerView goodsIntroImgList = rootView.findViewById(id);
      if (goodsIntroImgList == null) {
        break missingId;
      }

      id = R.id.goods_tab_layout;
      RKAnimationLinearLayout goodsTabLayout = rootView.findViewById(id);
      if (goodsTabLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      AutoRelativeLayout imageLayout = rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.images;
      ViewPager images = rootView.findViewById(id);
      if (images == null) {
        break missingId;
      }

      id = R.id.imagesTv;
      RKAnimationButton imagesTv = rootView.findViewById(id);
      if (imagesTv == null) {
        break missingId;
      }

      id = R.id.img_goods_tab_top;
      ImageView imgGoodsTabTop = rootView.findViewById(id);
      if (imgGoodsTabTop == null) {
        break missingId;
      }

      id = R.id.low_price;
      TextView lowPrice = rootView.findViewById(id);
      if (lowPrice == null) {
        break missingId;
      }

      id = R.id.price_layout;
      RKAnimationFrameLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.productName;
      TagTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.see_more_deliver;
      AutoLinearLayout seeMoreDeliver = rootView.findViewById(id);
      if (seeMoreDeliver == null) {
        break missingId;
      }

      id = R.id.see_more_evaluate;
      AutoLinearLayout seeMoreEvaluate = rootView.findViewById(id);
      if (seeMoreEvaluate == null) {
        break missingId;
      }

      id = R.id.see_more_layout;
      AutoLinearLayout seeMoreLayout = rootView.findViewById(id);
      if (seeMoreLayout == null) {
        break missingId;
      }

      id = R.id.statue_show_layout;
      AutoLinearLayout statueShowLayout = rootView.findViewById(id);
      if (statueShowLayout == null) {
        break missingId;
      }

      id = R.id.subsidy_layout;
      AutoLinearLayout subsidyLayout = rootView.findViewById(id);
      if (subsidyLayout == null) {
        break missingId;
      }

      id = R.id.subsidy_price;
      TextView subsidyPrice = rootView.findViewById(id);
      if (subsidyPrice == null) {
        break missingId;
      }

      id = R.id.super_coupon_layout;
      AutoLinearLayout superCouponLayout = rootView.findViewById(id);
      if (superCouponLayout == null) {
        break missingId;
      }

      id = R.id.super_coupon_name;
      TextView superCouponName = rootView.findViewById(id);
      if (superCouponName == null) {
        break missingId;
      }

      id = R.id.svip_price_img;
      ImageView svipPriceImg = rootView.findViewById(id);
      if (svipPriceImg == null) {
        break missingId;
      }

      id = R.id.tab_content;
      TextView tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.tab_fl;
      // Adding a view to this binding needs a field, a constructor parameter and a lookup before
      // the return, and the new local must be passed in its matching constructor position.
      FlowLayout tabFl = rootView.findViewById(id);
      if (tabFl == null) {
        break missingId;
      }

      // Reached only when all 42 lookups returned non-null. The locals are passed in field order,
      // and the cast of rootView is the one check on the root's own class.
      return new IncludeGoodsMiddleLayoutBinding((MyScrollView) rootView, activityIsOrder,
          activityLogo, activityPrompt, activityRecyclerviewBox, activityTag, activityXianShi,
          addCoupon, buySurplusTime, couponLayout, deliverLayout, deliverList, djPrice,
          djPriceDiscount, djPriceNo, djPriceNoActivity, djPriceNoDiscount, evaluateLayout,
          evaluateList, evaluateRightLayout, evaluateTitle, flStateView02, getCoupon,
          goodsIntroImgList, goodsTabLayout, imageLayout, images, imagesTv, imgGoodsTabTop, lowPrice,
          priceLayout, productName, seeMoreDeliver, seeMoreEvaluate, seeMoreLayout, statueShowLayout,
          subsidyLayout, subsidyPrice, superCouponLayout, superCouponName, svipPriceImg, tabContent,
          tabFl);
    }
    // getResourceName turns the numeric id back into its full resource name, in the
    // package:type/entry form. The message therefore names the view, for example ending in
    // id/activity_logo.
    String missingId = rootView.getResources().getResourceName(id);
    // Ends bind without producing a binding; no partly filled object with null fields is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
