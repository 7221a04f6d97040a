/*
 * Binds the views of the activity_verify_call_detail layout to typed final fields, so callers
 * reach them without searching the view tree themselves. Either inflate overload builds the layout
 * and hands its root to bind. bind looks up each required view by id in a fixed order, stops at
 * the first one it cannot find and throws an error naming that id. Only when all thirty-six
 * lookups succeed does it call the private constructor. getRoot then gives back the root for
 * attaching or display.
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
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Instances exist only through bind, called directly or through inflate, so a binding that was
 * returned has every field set. Callers read the final fields straight off the object instead of
 * calling findViewById again.
 */
public final class ActivityVerifyCallDetailBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to AutoLinearLayout. getRoot returns it, and every public
   * field was found by searching from it.
   */
  @NonNull
  private final AutoLinearLayout rootView;

  /**
   * Each public field is filled in once by the constructor with the view that bind found for the
   * matching id, here auxiliary_material_box_layout, and is never reassigned.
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
  public final AutoLinearLayout bottomLayout;

  @NonNull
  public final RKAnimationButton btnPass;

  @NonNull
  public final RKAnimationButton btnRefuse;

  @NonNull
  public final RKAnimationButton btnShare;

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
  public final TextView highEndPrice;

  @NonNull
  public final AutoLinearLayout highEndPriceLayout;

  @NonNull
  public final TextView highPrice;

  @NonNull
  public final AutoLinearLayout highPriceLayout;

  @NonNull
  public final ImageView iconVerifyRight;

  @NonNull
  public final AutoLinearLayout levelLayout;

  @NonNull
  public final AutoRelativeLayout mainMaterialBoxLayout;

  @NonNull
  public final TextView mainMaterialCount;

  @NonNull
  public final RKAnimationLinearLayout mainMaterialLayout;

  /**
   * Both material lists are AutoRecyclerView instances; this binding only holds them and sets no
   * adapter or layout manager on them.
   */
  @NonNull
  public final AutoRecyclerView mainMaterialList;

  @NonNull
  public final ImageView mainMaterialTriangle;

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
   * Found under R.id.scrollView, the one id in this layout written in camel case rather than with
   * underscores.
   */
  @NonNull
  public final MyScrollView scrollView;

  @NonNull
  public final AutoLinearLayout shareLayout;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvSeeReason;

  @NonNull
  public final TextView verifyState;

  @NonNull
  public final AutoLinearLayout verifyStateLayout;

  /**
   * Private, so the only caller is bind, which passes views it has already checked for null. Many
   * parameters share a type, so arguments swapped in bind's call would still compile; the argument
   * order there must match this parameter list.
   */
  private ActivityVerifyCallDetailBinding(@NonNull AutoLinearLayout rootView,
      @NonNull AutoRelativeLayout auxiliaryMaterialBoxLayout,
      @NonNull RKAnimationLinearLayout auxiliaryMaterialLayout,
      @NonNull TextView auxiliaryMaterialPrice, @NonNull ImageView auxiliaryMaterialTriangle,
      @NonNull AutoLinearLayout bottomLayout, @NonNull RKAnimationButton btnPass,
      @NonNull RKAnimationButton btnRefuse, @NonNull RKAnimationButton btnShare,
      @NonNull TextView constructionPrice, @NonNull AutoRelativeLayout constructionPriceBoxLayout,
      @NonNull RKAnimationLinearLayout constructionPriceLayout,
      @NonNull ImageView constructionPriceTriangle, @NonNull TextView constructionTip,
      @NonNull TextView highEndPrice, @NonNull AutoLinearLayout highEndPriceLayout,
      @NonNull TextView highPrice, @NonNull AutoLinearLayout highPriceLayout,
      @NonNull ImageView iconVerifyRight, @NonNull AutoLinearLayout levelLayout,
      @NonNull AutoRelativeLayout mainMaterialBoxLayout, @NonNull TextView mainMaterialCount,
      @NonNull RKAnimationLinearLayout mainMaterialLayout,
      @NonNull AutoRecyclerView mainMaterialList, @NonNull ImageView mainMaterialTriangle,
      @NonNull AutoLinearLayout noDataLayout, @NonNull AutoRecyclerView notMainMaterialList,
      @NonNull AutoLinearLayout priceLayout, @NonNull AutoLinearLayout qualityLayout,
      @NonNull TextView qualityPrice, @NonNull MyScrollView scrollView,
      @NonNull AutoLinearLayout shareLayout, @NonNull TextView tip, @NonNull TextView totalPrice,
      @NonNull TextView tvSeeReason, @NonNull TextView verifyState,
      @NonNull AutoLinearLayout verifyStateLayout) {
    this.rootView = rootView;
    this.auxiliaryMaterialBoxLayout = auxiliaryMaterialBoxLayout;
    this.auxiliaryMaterialLayout = auxiliaryMaterialLayout;
    this.auxiliaryMaterialPrice = auxiliaryMaterialPrice;
    this.auxiliaryMaterialTriangle = auxiliaryMaterialTriangle;
    this.bottomLayout = bottomLayout;
    this.btnPass = btnPass;
    this.btnRefuse = btnRefuse;
    this.btnShare = btnShare;
    this.constructionPrice = constructionPrice;
    this.constructionPriceBoxLayout = constructionPriceBoxLayout;
    this.constructionPriceLayout = constructionPriceLayout;
    this.constructionPriceTriangle = constructionPriceTriangle;
    this.constructionTip = constructionTip;
    this.highEndPrice = highEndPrice;
    this.highEndPriceLayout = highEndPriceLayout;
    this.highPrice = highPrice;
    this.highPriceLayout = highPriceLayout;
    this.iconVerifyRight = iconVerifyRight;
    this.levelLayout = levelLayout;
    this.mainMaterialBoxLayout = mainMaterialBoxLayout;
    this.mainMaterialCount = mainMaterialCount;
    this.mainMaterialLayout = mainMaterialLayout;
    this.mainMaterialList = mainMaterialList;
    this.mainMaterialTriangle = mainMaterialTriangle;
    this.noDataLayout = noDataLayout;
    this.notMainMaterialList = notMainMaterialList;
    this.priceLayout = priceLayout;
    this.qualityLayout = qualityLayout;
    this.qualityPrice = qualityPrice;
    this.scrollView = scrollView;
    this.shareLayout = shareLayout;
    this.tip = tip;
    this.totalPrice = totalPrice;
    this.tvSeeReason = tvSeeReason;
    this.verifyState = verifyState;
    this.verifyStateLayout = verifyStateLayout;
  }

  /**
   * Returns the same object bind received, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot itself. Without a
   * parent, the root's layout_ attributes from the XML are not turned into layout params at
   * inflation.
   */
  @NonNull
  public static ActivityVerifyCallDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityVerifyCallDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params for
    // the root that suit the parent's type. Any attachment is done by the explicit addView below,
    // so bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_verify_call_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is missing, bind throws here, after the root may already have been added
    // to parent.
    return bind(root);
  }

  /**
   * Looks up the required views from rootView in alphabetical field order and keeps each result in
   * a local. The first id that finds nothing ends the search, so later ids are not checked and the
   * error names only that first one.
   */
  @NonNull
  public static ActivityVerifyCallDetailBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view leaves the block with its id kept for the error below.
    int id;
    // A break out of this labelled block skips the return, so control falls through to the throw.
    // Finishing every lookup returns from inside the block, so the code after it runs only on a
    // miss.
    missingId: {
      id = R.id.auxiliary_material_box_layout;
      // The cast checks the type: a view with this id that is not an AutoRelativeLayout raises
      // ClassCastException here rather than the missing-view error.
      AutoRelativeLayout auxiliaryMaterialBoxLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (auxiliaryMaterialBoxLayout == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_layout;
      RKAnimationLinearLayout auxiliaryMaterialLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (auxiliaryMaterialLayout == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_price;
      TextView auxiliaryMaterialPrice = (TextView) rootView.findViewById(id);
      if (auxiliaryMaterialPrice == null) {
        break missingId;
      }

      id = R.id.auxiliary_material_triangle;
      ImageView auxiliaryMaterialTriangle = (ImageView) rootView.findViewById(id);
      if (auxiliaryMaterialTriangle == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      AutoLinearLayout bottomLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked both btn_pass and verify_state, id would hold R.id.btn_pass
      // when this check leaves the block. The message would name btn_pass, and verify_state would
      // never be checked.
      id = R.id.btn_pass;
      RKAnimationButton btnPass = (RKAnimationButton) rootView.findViewById(id);
      if (btnPass == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      RKAnimationButton btnRefuse = (RKAnimationButton) rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btn_share;
      RKAnimationButton btnShare = (RKAnimationButton) rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.construction_price;
      TextView constructionPrice = (TextView) rootView.findViewById(id);
      if (constructionPrice == null) {
        break missingId;
      }

      id = R.id.construction_price_box_layout;
      AutoRelativeLayout constructionPriceBoxLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (constructionPriceBoxLayout == null) {
        break missingId;
      }

      id = R.id.construction_price_layout;
      RKAnimationLinearLayout constructionPriceLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (constructionPriceLayout == null) {
        break missingId;
      }

      id = R.id.construction_price_triangle;
      ImageView constructionPriceTriangle = (ImageView) rootView.findViewById(id);
      if (constructionPriceTriangle == null) {
        break missingId;
      }

      id = R.id.construction_tip;
      TextView constructionTip = (TextView) rootView.findViewById(id);
      if (constructionTip == null) {
        break missingId;
      }

      id = R.id.high_end_price;
      TextView highEndPrice = (TextView) rootView.findViewById(id);
      if (highEndPrice == null) {
        break missingId;
      }

      id = R.id.high_end_price_layout;
      AutoLinearLayout highEndPriceLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (highEndPriceLayout == null) {
        break missingId;
      }

      id = R.id.high_price;
      TextView highPrice = (TextView) rootView.findViewById(id);
      if (highPrice == null) {
        break missingId;
      }

      id = R.id.high_price_layout;
      AutoLinearLayout highPriceLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (highPriceLayout == null) {
        break missingId;
      }

      id = R.id.icon_verify_right;
      ImageView iconVerifyRight = (ImageView) rootView.findViewById(id);
      if (iconVerifyRight == null) {
        break missingId;
      }

      id = R.id.level_layout;
      AutoLinearLayout levelLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (levelLayout == null) {
        break missingId;
      }

      id = R.id.main_material_box_layout;
      AutoRelativeLayout mainMaterialBoxLayout = (AutoRelativeLayout) rootView.findViewById(id);
      if (mainMaterialBoxLayout == null) {
        break missingId;
      }

      id = R.id.main_material_count;
      TextView mainMaterialCount = (TextView) rootView.findViewById(id);
      if (mainMaterialCount == null) {
        break missingId;
      }

      id = R.id.main_material_layout;
      RKAnimationLinearLayout mainMaterialLayout = (RKAnimationLinearLayout) rootView.findViewById(id);
      if (mainMaterialLayout == null) {
        break missingId;
      }

      id = R.id.main_material_list;
      AutoRecyclerView mainMaterialList = (AutoRecyclerView) rootView.findViewById(id);
      if (mainMaterialList == null) {
        break missingId;
      }

      id = R.id.main_material_triangle;
      ImageView mainMaterialTriangle = (ImageView) rootView.findViewById(id);
      if (mainMaterialTriangle == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      AutoLinearLayout noDataLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.not_main_material_list;
      AutoRecyclerView notMainMaterialList = (AutoRecyclerView) rootView.findViewById(id);
      if (notMainMaterialList == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.quality_layout;
      AutoLinearLayout qualityLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (qualityLayout == null) {
        break missingId;
      }

      id = R.id.quality_price;
      TextView qualityPrice = (TextView) rootView.findViewById(id);
      if (qualityPrice == null) {
        break missingId;
      }

      id = R.id.scrollView;
      MyScrollView scrollView = (MyScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_layout;
      AutoLinearLayout shareLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = (TextView) rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.tv_see_reason;
      TextView tvSeeReason = (TextView) rootView.findViewById(id);
      if (tvSeeReason == null) {
        break missingId;
      }

      id = R.id.verify_state;
      TextView verifyState = (TextView) rootView.findViewById(id);
      if (verifyState == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty-six views were found and none is
      // null.
      id = R.id.verify_state_layout;
      AutoLinearLayout verifyStateLayout = (AutoLinearLayout) rootView.findViewById(id);
      if (verifyStateLayout == null) {
        break missingId;
      }

      // rootView is cast to AutoLinearLayout only at this point, so a root of another type passes
      // every lookup and then fails here with ClassCastException.
      return new ActivityVerifyCallDetailBinding((AutoLinearLayout) rootView,
          auxiliaryMaterialBoxLayout, auxiliaryMaterialLayout, auxiliaryMaterialPrice,
          auxiliaryMaterialTriangle, bottomLayout, btnPass, btnRefuse, btnShare, constructionPrice,
          constructionPriceBoxLayout, constructionPriceLayout, constructionPriceTriangle,
          constructionTip, highEndPrice, highEndPriceLayout, highPrice, highPriceLayout,
          iconVerifyRight, levelLayout, mainMaterialBoxLayout, mainMaterialCount, mainMaterialLayout,
          mainMaterialList, mainMaterialTriangle, noDataLayout, notMainMaterialList, priceLayout,
          qualityLayout, qualityPrice, scrollView, shareLayout, tip, totalPrice, tvSeeReason,
          verifyState, verifyStateLayout);
    }
    // getResourceName turns the saved id into a package:type/entry string, for example one ending
    // in id/btn_pass, so the message shows the layout id rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is an unchecked NullPointerException, so callers of bind and inflate need no
    // throws clause. A layout that lacks a required view fails at binding time, not at the first
    // use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
