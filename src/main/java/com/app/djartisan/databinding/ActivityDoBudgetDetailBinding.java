/*
 * Holds typed references to the views of the activity_do_budget_detail layout so callers can reach
 * them without looking each one up again. An instance comes only from inflate or bind. inflate
 * builds the view tree from the layout resource, adds it to a parent if asked, and passes the root
 * to bind. bind finds each required id under that root in a fixed order. It either returns a
 * filled binding or throws, naming the first id it could not find. All fields are final and set
 * once, so a binding always refers to the one view tree it was built from.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.widget.view.MyScrollView;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Every public field is a
 * direct reference into the bound tree, so changing one of them changes what is on screen.
 */
public final class ActivityDoBudgetDetailBinding implements ViewBinding {

  /**
   * This is the view passed to bind, cast to AutoLinearLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanInfoLayout;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton artisanSkill;

  /**
   * The four auxiliaryMaterial fields are a box layout, an inner layout, a price text and a
   * triangle image. The binding only stores them and never sets text, visibility or listeners on
   * them.
   */
  @NonNull
  public final AutoRelativeLayout auxiliaryMaterialBoxLayout;

  @NonNull
  public final RKAnimationLinearLayout auxiliaryMaterialLayout;

  @NonNull
  public final TextView auxiliaryMaterialPrice;

  @NonNull
  public final ImageView auxiliaryMaterialTriangle;

  @NonNull
  public final TextView browse;

  @NonNull
  public final AutoLinearLayout browseLayout;

  /**
   * Declared as plain View, so any view class under browse_split satisfies the lookup. The same
   * holds for houseHoldSplit and squareSplit.
   */
  @NonNull
  public final View browseSplit;

  @NonNull
  public final TextView constructionPrice;

  @NonNull
  public final AutoRelativeLayout constructionPriceBoxLayout;

  @NonNull
  public final RKAnimationLinearLayout constructionPriceLayout;

  @NonNull
  public final ImageView constructionPriceTriangle;

  @NonNull
  public final TextView constructionTip;

  @NonNull
  public final AutoLinearLayout costDistributeLayout;

  @NonNull
  public final TextView evaluatePoint;

  @NonNull
  public final AutoLinearLayout evaluatePointLayout;

  @NonNull
  public final TextView highEndPrice;

  @NonNull
  public final AutoLinearLayout highEndPriceLayout;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final AutoLinearLayout highPriceLayout;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final View houseHoldSplit;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final TextView household;

  @NonNull
  public final AutoLinearLayout householdLayout;

  @NonNull
  public final RKAnimationImageView imgHead;

  @NonNull
  public final RKAnimationLinearLayout levelLayout;

  @NonNull
  public final AutoRelativeLayout mainMaterialBoxLayout;

  @NonNull
  public final TextView mainMaterialCount;

  @NonNull
  public final RKAnimationLinearLayout mainMaterialLayout;

  /**
   * The three AutoRecyclerView fields are bound with no adapter or layout manager. Whoever uses
   * the binding must set these before the lists show any rows.
   */
  @NonNull
  public final AutoRecyclerView mainMaterialList;

  @NonNull
  public final ImageView mainMaterialTriangle;

  @NonNull
  public final RKAnimationLinearLayout needCollectLayout;

  @NonNull
  public final AutoRecyclerView needCollectList;

  @NonNull
  public final AutoLinearLayout noDataLayout;

  @NonNull
  public final AutoRecyclerView notMainMaterialList;

  @NonNull
  public final AutoLinearLayout priceLayout;

  @NonNull
  public final AutoLinearLayout qualityLayout;

  @NonNull
  public final TextView qualityPrice;

  /**
   * Typed as MyScrollView, so the view under the scrollView id must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final RKAnimationLinearLayout seeNeedCollectLayout;

  @NonNull
  public final TextView square;

  @NonNull
  public final AutoLinearLayout squareLayout;

  @NonNull
  public final View squareSplit;

  @NonNull
  public final TextView tip;

  @NonNull
  public final RKAnimationLinearLayout topLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView updateTime;

  /**
   * Only bind calls this constructor. The arguments are positional, and many of them share a type,
   * such as the many TextView parameters. Swapping two of them in the call still compiles but
   * silently binds the wrong views to the fields.
   */
  private ActivityDoBudgetDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoLinearLayout artisanInfoLayout, @NonNull TextView artisanName,
      @NonNull RKAnimationButton artisanSkill,
      @NonNull AutoRelativeLayout auxiliaryMaterialBoxLayout,
      @NonNull RKAnimationLinearLayout auxiliaryMaterialLayout,
      @NonNull TextView auxiliaryMaterialPrice, @NonNull ImageView auxiliaryMaterialTriangle,
      @NonNull TextView browse, @NonNull AutoLinearLayout browseLayout, @NonNull View browseSplit,
      @NonNull TextView constructionPrice,
      @NonNull AutoRelativeLayout constructionPriceBoxLayout,
      @NonNull RKAnimationLinearLayout constructionPriceLayout,
      @NonNull ImageView constructionPriceTriangle, @NonNull TextView constructionTip,
      @NonNull AutoLinearLayout costDistributeLayout, @NonNull TextView evaluatePoint,
      @NonNull AutoLinearLayout evaluatePointLayout, @NonNull TextView highEndPrice,
      @NonNull AutoLinearLayout highEndPriceLayout, @NonNull TextView highPrice,
      @NonNull AutoLinearLayout highPriceLayout, @NonNull TextView houseAddress,
      @NonNull View houseHoldSplit, @NonNull TextView houseType, @NonNull TextView household,
      @NonNull AutoLinearLayout householdLayout, @NonNull RKAnimationImageView imgHead,
      @NonNull RKAnimationLinearLayout levelLayout,
      @NonNull AutoRelativeLayout mainMaterialBoxLayout, @NonNull TextView mainMaterialCount,
      @NonNull RKAnimationLinearLayout mainMaterialLayout,
      @NonNull AutoRecyclerView mainMaterialList, @NonNull ImageView mainMaterialTriangle,
      @NonNull RKAnimationLinearLayout needCollectLayout,
      @NonNull AutoRecyclerView needCollectList, @NonNull AutoLinearLayout noDataLayout,
      @NonNull AutoRecyclerView notMainMaterialList, @NonNull AutoLinearLayout priceLayout,
      @NonNull AutoLinearLayout qualityLayout, @NonNull TextView qualityPrice,
      @NonNull MyScrollView scrollView, @NonNull RKAnimationLinearLayout seeNeedCollectLayout,
      @NonNull TextView square, @NonNull AutoLinearLayout squareLayout, @NonNull View squareSplit,
      @NonNull TextView tip, @NonNull RKAnimationLinearLayout topLayout,
      @NonNull TextView totalPrice, @NonNull TextView updateTime) {
    // Each assignment just copies a reference. Their order does not matter because nothing here
    // reads the fields back.
    this.rootView = rootView;
    this.artisanInfoLayout = artisanInfoLayout;
    this.artisanName = artisanName;
    this.artisanSkill = artisanSkill;
    this.auxiliaryMaterialBoxLayout = auxiliaryMaterialBoxLayout;
    this.auxiliaryMaterialLayout = auxiliaryMaterialLayout;
    this.auxiliaryMaterialPrice = auxiliaryMaterialPrice;
    this.auxiliaryMaterialTriangle = auxiliaryMaterialTriangle;
    this.browse = browse;
    this.browseLayout = browseLayout;
    this.browseSplit = browseSplit;
    this.constructionPrice = constructionPrice;
    this.constructionPriceBoxLayout = constructionPriceBoxLayout;
    this.constructionPriceLayout = constructionPriceLayout;
    this.constructionPriceTriangle = constructionPriceTriangle;
    this.constructionTip = constructionTip;
    this.costDistributeLayout = costDistributeLayout;
    this.evaluatePoint = evaluatePoint;
    this.evaluatePointLayout = evaluatePointLayout;
    this.highEndPrice = highEndPrice;
    this.highEndPriceLayout = highEndPriceLayout;
    this.highPrice = highPrice;
    this.highPriceLayout = highPriceLayout;
    this.houseAddress = houseAddress;
    this.houseHoldSplit = houseHoldSplit;
    this.houseType = houseType;
    this.household = household;
    this.householdLayout = householdLayout;
    this.imgHead = imgHead;
    this.levelLayout = levelLayout;
    this.mainMaterialBoxLayout = mainMaterialBoxLayout;
    this.mainMaterialCount = mainMaterialCount;
    this.mainMaterialLayout = mainMaterialLayout;
    this.mainMaterialList = mainMaterialList;
    this.mainMaterialTriangle = mainMaterialTriangle;
    this.needCollectLayout = needCollectLayout;
    this.needCollectList = needCollectList;
    this.noDataLayout = noDataLayout;
    this.notMainMaterialList = notMainMaterialList;
    this.priceLayout = priceLayout;
    this.qualityLayout = qualityLayout;
    this.qualityPrice = qualityPrice;
    this.scrollView = scrollView;
    this.seeNeedCollectLayout = seeNeedCollectLayout;
    this.square = square;
    this.squareLayout = squareLayout;
    this.squareSplit = squareSplit;
    this.tip = tip;
    this.topLayout = topLayout;
    this.totalPrice = totalPrice;
    this.updateTime = updateTime;
  }

  /**
   * The covariant return type lets callers use the root as an AutoLinearLayout without casting. It
   * is the view a caller passes to setContentView or attaches itself.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing null and false means the tree is built without layout params from any container and is
   * not attached anywhere. The caller is responsible for placing the root.
   */
  @NonNull
  public static ActivityDoBudgetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the method calls
   * parent.addView on it.
   */
  @NonNull
  public static ActivityDoBudgetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so LayoutInflater returns the layout's own root
    // instead of the parent. Only in that case would bind receive the view it expects. A non-null
    // parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_do_budget_detail, parent, false);
    if (attachToParent) {
      // Adding the root here, after inflation, makes the result the same as inflating straight
      // into the parent. The returned root stays the layout's own view.
      parent.addView(root);
    }
    // Routing through bind means inflate and bind share one validation path. An inflated layout
    // that lacks a required id fails in the same way as a bound one.
    return bind(root);
  }

  /**
   * Precondition: rootView must be an AutoLinearLayout, or the cast at construction throws
   * ClassCastException. All lookups search rootView and its descendants, so the root itself may
   * also carry one of the ids.
   */
  @NonNull
  public static ActivityDoBudgetDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A break from any check skips the return and falls through to the throw, with id still
    // holding the id that failed. A run where every view is found never reaches the code after the
    // block.
    missingId: {
      // The checks run in this fixed order, so only the first missing id is reported. For example,
      // if both artisan_info_layout and update_time are absent, the exception names
      // artisan_info_layout, and update_time is never looked up.
      id = R.id.artisan_info_layout;
      // findViewById's return type is inferred from the local variable. A view of another class
      // under this id throws ClassCastException on assignment instead of returning null.
      AutoLinearLayout artisanInfoLayout = rootView.findViewById(id);
      if (artisanInfoLayout == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(id);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.artisan_skill;
      RKAnimationButton artisanSkill = rootView.findViewById(id);
      if (artisanSkill == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_box_layout;
      AutoRelativeLayout auxiliaryMaterialBoxLayout = rootView.findViewById(id);
      if (auxiliaryMaterialBoxLayout == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_layout;
      RKAnimationLinearLayout auxiliaryMaterialLayout = rootView.findViewById(id);
      if (auxiliaryMaterialLayout == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_price;
      TextView auxiliaryMaterialPrice = rootView.findViewById(id);
      if (auxiliaryMaterialPrice == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_triangle;
      ImageView auxiliaryMaterialTriangle = rootView.findViewById(id);
      if (auxiliaryMaterialTriangle == null) {
        break missingId;
      }

      id = R.id.browse;
      TextView browse = rootView.findViewById(id);
      if (browse == null) {
        break missingId;
      }

      id = R.id.browse_layout;
      AutoLinearLayout browseLayout = rootView.findViewById(id);
      if (browseLayout == null) {
        break missingId;
      }

      // The lookup accepts any view class, so this check can only fail if the id is absent.
      id = R.id.browse_split;
      View browseSplit = rootView.findViewById(id);
      if (browseSplit == null) {
        break missingId;
      }

      id = R.id.construction_price;
      TextView constructionPrice = rootView.findViewById(id);
      if (constructionPrice == null) {
        break missingId;
      }

      id = R.id.construction_price_box_layout;
      AutoRelativeLayout constructionPriceBoxLayout = rootView.findViewById(id);
      if (constructionPriceBoxLayout == null) {
        break missingId;
      }

      id = R.id.construction_price_layout;
      RKAnimationLinearLayout constructionPriceLayout = rootView.findViewById(id);
      if (constructionPriceLayout == null) {
        break missingId;
      }

      id = R.id.construction_price_triangle;
      ImageView constructionPriceTriangle = rootView.findViewById(id);
      if (constructionPriceTriangle == null) {
        break missingId;
      }

      id = R.id.construction_tip;
      TextView constructionTip = rootView.findViewById(id);
      if (constructionTip == null) {
        break missingId;
      }

      id = R.id.cost_distribute_layout;
      AutoLinearLayout costDistributeLayout = rootView.findViewById(id);
      if (costDistributeLayout == null) {
        break missingId;
      }

      id = R.id.evaluate_point;
      TextView evaluatePoint = rootView.findViewById(id);
      if (evaluatePoint == null) {
        break missingId;
      }

      id = R.id.evaluate_point_layout;
      AutoLinearLayout evaluatePointLayout = rootView.findViewById(id);
      if (evaluatePointLayout == null) {
        break missingId;
      }

      id = R.id.high_end_price;
      TextView highEndPrice = rootView.findViewById(id);
      if (highEndPrice == null) {
        break missingId;
      }

      id = R.id.high_end_price_layout;
      AutoLinearLayout highEndPriceLayout = rootView.findViewById(id);
      if (highEndPriceLayout == null) {
        break missingId;
      }

      id = R.id.high_price;
      TextView highPrice = rootView.findViewById(id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.high_price_layout;
      AutoLinearLayout highPriceLayout = rootView.findViewById(id);
      if (highPriceLayout == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(id);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.house_hold_split;
      View houseHoldSplit = rootView.findViewById(id);
      if (houseHoldSplit == null) {
        break missingId;
      }

      id = R.id.house_type;
      TextView houseType = rootView.findViewById(id);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.household;
      TextView household = rootView.findViewById(id);
      if (household == null) {
        break missingId;
      }

      id = R.id.household_layout;
      AutoLinearLayout householdLayout = rootView.findViewById(id);
      if (householdLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.level_layout;
      RKAnimationLinearLayout levelLayout = rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.main_material_box_layout;
      AutoRelativeLayout mainMaterialBoxLayout = rootView.findViewById(id);
      if (mainMaterialBoxLayout == null) {
        break missingId;
      }

      id = R.id.main_material_count;
      TextView mainMaterialCount = rootView.findViewById(id);
      if (mainMaterialCount == null) {
        break missingId;
      }

      id = R.id.main_material_layout;
      RKAnimationLinearLayout mainMaterialLayout = rootView.findViewById(id);
      if (mainMaterialLayout == null) {
        break missingId;
      }

      // Only presence is checked here. The list may be empty or have no adapter and the binding
      // still succeeds.
      id = R.id.main_material_list;
      AutoRecyclerView mainMaterialList = rootView.findViewById(id);
      if (mainMaterialList == null) {
        break missingId;
      }

      id = R.id.main_material_triangle;
      ImageView mainMaterialTriangle = rootView.findViewById(id);
      if (mainMaterialTriangle == null) {
        break missingId;
      }

      id = R.id.need_collect_layout;
      RKAnimationLinearLayout needCollectLayout = rootView.findViewById(id);
      if (needCollectLayout == null) {
        break missingId;
      }

      id = R.id.need_collect_list;
      AutoRecyclerView needCollectList = rootView.findViewById(id);
      if (needCollectList == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.not_main_material_list;
      AutoRecyclerView notMainMaterialList = rootView.findViewById(id);
      if (notMainMaterialList == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.quality_layout;
      AutoLinearLayout qualityLayout = rootView.findViewById(id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.quality_price;
      TextView qualityPrice = rootView.findViewById(id);
      if (qualityPrice == null) {
        break missingId;
      }

      // The resource id here is camel-cased, unlike its snake_case neighbours. Renaming it in the
      // layout requires this R.id reference to change with it.
      id = R.id.scrollView;
      MyScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.see_need_collect_layout;
      RKAnimationLinearLayout seeNeedCollectLayout = rootView.findViewById(id);
      if (seeNeedCollectLayout == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_layout;
      AutoLinearLayout squareLayout = rootView.findViewById(id);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.square_split;
      View squareSplit = rootView.findViewById(id);
      if (squareSplit == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RKAnimationLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // This is the last required lookup. Reaching the return below means all fifty views were
      // found.
      id = R.id.update_time;
      TextView updateTime = rootView.findViewById(id);
      if (updateTime == null) {
        break missingId;
      }

      // The cast relies on the precondition on rootView. The argument list must stay in the same
      // order as the constructor parameters.
      return new ActivityDoBudgetDetailBinding((AutoLinearLayout) rootView, artisanInfoLayout,
          artisanName, artisanSkill, auxiliaryMaterialBoxLayout, auxiliaryMaterialLayout,
          auxiliaryMaterialPrice, auxiliaryMaterialTriangle, browse, browseLayout, browseSplit,
          constructionPrice, constructionPriceBoxLayout, constructionPriceLayout,
          constructionPriceTriangle, constructionTip, costDistributeLayout, evaluatePoint,
          evaluatePointLayout, highEndPrice, highEndPriceLayout, highPrice, highPriceLayout,
          houseAddress, houseHoldSplit, houseType, household, householdLayout, imgHead,
          levelLayout, mainMaterialBoxLayout, mainMaterialCount, mainMaterialLayout,
          mainMaterialList, mainMaterialTriangle, needCollectLayout, needCollectList, noDataLayout,
          notMainMaterialList, priceLayout, qualityLayout, qualityPrice, scrollView,
          seeNeedCollectLayout, square, squareLayout, squareSplit, tip, topLayout, totalPrice,
          updateTime);
    }
    // getResourceName gives the full package:type/entry name. A missing artisan_name yields a
    // message ending in id/artisan_name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a crash log shows which layout id is absent
    // without a debugger.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
