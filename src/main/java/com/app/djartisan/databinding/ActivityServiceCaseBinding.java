/*
 * Holds typed references to the thirty-one child views of the activity_service_case layout, whose
 * root is an AutoRelativeLayout, so screen code reaches them without repeated lookups. Both
 * inflate methods build the tree from that layout and route its root through bind, which can also
 * be called on an existing tree. bind resolves every id in one fixed order. It either returns an
 * instance with every final field set to a found view or throws a NullPointerException naming the
 * first id it could not find.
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
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

public final class ActivityServiceCaseBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot; it is the view given to bind, typed as
   * AutoRelativeLayout because bind casts it to that class.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  @NonNull
  public final AutoLinearLayout artisanInfoLayout;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton artisanSkill;

  @NonNull
  public final TextView browse;

  @NonNull
  public final AutoLinearLayout browseLayout;

  /**
   * Declared as plain View, so only base View methods are available on it without a cast. The same
   * holds for houseHoldSplit, sceneCoverView and squareSplit, whose lookups likewise do not care
   * about the concrete class in the layout.
   */
  @NonNull
  public final View browseSplit;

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
  public final RKAnimationLinearLayout sceneCaseLayout;

  @NonNull
  public final AutoLinearLayout sceneCaseTitleLayout;

  @NonNull
  public final View sceneCoverView;

  @NonNull
  public final AutoRecyclerView sceneList;

  @NonNull
  public final ImageView sceneMoreIcon;

  @NonNull
  public final TextView sceneMoreTv;

  @NonNull
  public final RKAnimationLinearLayout serviceDynamicsLayout;

  @NonNull
  public final AutoRecyclerView serviceDynamicsList;

  /**
   * Found by its own share_artisan_name id, so it is a different view from artisanName even though
   * both are TextViews. The same pairing holds for shareArtisanSkill with artisanSkill and
   * shareImgHead with imgHead.
   */
  @NonNull
  public final TextView shareArtisanName;

  @NonNull
  public final RKAnimationButton shareArtisanSkill;

  @NonNull
  public final RKAnimationImageView shareImgHead;

  /**
   * Same class as the root but a separate view found by the share_view id; it is not the view
   * returned by getRoot.
   */
  @NonNull
  public final AutoRelativeLayout shareView;

  @NonNull
  public final TextView square;

  @NonNull
  public final AutoLinearLayout squareLayout;

  @NonNull
  public final View squareSplit;

  @NonNull
  public final TextView stewardPrice;

  @NonNull
  public final AutoLinearLayout stewardPriceLayout;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final AutoLinearLayout totalPriceLayout;

  /**
   * Private, so instances come only from bind, which calls this once all thirty-one lookups have
   * succeeded; the argument order must match the field list exactly, since several parameters
   * share a type and a swap would still compile.
   */
  private ActivityServiceCaseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout artisanInfoLayout, @NonNull TextView artisanName,
      @NonNull RKAnimationButton artisanSkill, @NonNull TextView browse,
      @NonNull AutoLinearLayout browseLayout, @NonNull View browseSplit,
      @NonNull TextView houseAddress, @NonNull View houseHoldSplit, @NonNull TextView houseType,
      @NonNull TextView household, @NonNull AutoLinearLayout householdLayout,
      @NonNull RKAnimationImageView imgHead, @NonNull RKAnimationLinearLayout sceneCaseLayout,
      @NonNull AutoLinearLayout sceneCaseTitleLayout, @NonNull View sceneCoverView,
      @NonNull AutoRecyclerView sceneList, @NonNull ImageView sceneMoreIcon,
      @NonNull TextView sceneMoreTv, @NonNull RKAnimationLinearLayout serviceDynamicsLayout,
      @NonNull AutoRecyclerView serviceDynamicsList, @NonNull TextView shareArtisanName,
      @NonNull RKAnimationButton shareArtisanSkill, @NonNull RKAnimationImageView shareImgHead,
      @NonNull AutoRelativeLayout shareView, @NonNull TextView square,
      @NonNull AutoLinearLayout squareLayout, @NonNull View squareSplit,
      @NonNull TextView stewardPrice, @NonNull AutoLinearLayout stewardPriceLayout,
      @NonNull TextView totalPrice, @NonNull AutoLinearLayout totalPriceLayout) {
    this.rootView = rootView;
    this.artisanInfoLayout = artisanInfoLayout;
    this.artisanName = artisanName;
    this.artisanSkill = artisanSkill;
    this.browse = browse;
    this.browseLayout = browseLayout;
    this.browseSplit = browseSplit;
    this.houseAddress = houseAddress;
    this.houseHoldSplit = houseHoldSplit;
    this.houseType = houseType;
    this.household = household;
    this.householdLayout = householdLayout;
    this.imgHead = imgHead;
    this.sceneCaseLayout = sceneCaseLayout;
    this.sceneCaseTitleLayout = sceneCaseTitleLayout;
    this.sceneCoverView = sceneCoverView;
    this.sceneList = sceneList;
    this.sceneMoreIcon = sceneMoreIcon;
    this.sceneMoreTv = sceneMoreTv;
    this.serviceDynamicsLayout = serviceDynamicsLayout;
    this.serviceDynamicsList = serviceDynamicsList;
    this.shareArtisanName = shareArtisanName;
    this.shareArtisanSkill = shareArtisanSkill;
    this.shareImgHead = shareImgHead;
    this.shareView = shareView;
    this.square = square;
    this.squareLayout = squareLayout;
    this.squareSplit = squareSplit;
    this.stewardPrice = stewardPrice;
    this.stewardPriceLayout = stewardPriceLayout;
    this.totalPrice = totalPrice;
    this.totalPriceLayout = totalPriceLayout;
  }

  /**
   * Narrows the return type to AutoRelativeLayout so callers can use relative-layout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the root element are not
   * resolved against a container and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static ActivityServiceCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false whatever attachToParent says, because inflating with true would
    // return parent instead of the layout's root; parent is used only for layout parameters here.
    View root = inflater.inflate(R.layout.activity_service_case, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById looks through rootView and its descendants and casts each hit to the local's
   * declared type. A view found under the right id but of another class fails with
   * ClassCastException, not with the missing-view message below.
   */
  @NonNull
  public static ActivityServiceCaseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; the block's last
    // statement is a return, so control reaches the throw only through a break.
    missingId: {
      id = R.id.artisan_info_layout;
      AutoLinearLayout artisanInfoLayout = rootView.findViewById(R.id.artisan_info_layout);
      if (artisanInfoLayout == null) {
        break missingId;
      }

      id = R.id.artisan_name;
      TextView artisanName = rootView.findViewById(R.id.artisan_name);
      if (artisanName == null) {
        break missingId;
      }

      id = R.id.artisan_skill;
      RKAnimationButton artisanSkill = rootView.findViewById(R.id.artisan_skill);
      if (artisanSkill == null) {
        break missingId;
      }

      id = R.id.browse;
      TextView browse = rootView.findViewById(R.id.browse);
      if (browse == null) {
        break missingId;
      }

      id = R.id.browse_layout;
      AutoLinearLayout browseLayout = rootView.findViewById(R.id.browse_layout);
      if (browseLayout == null) {
        break missingId;
      }

      id = R.id.browse_split;
      View browseSplit = rootView.findViewById(R.id.browse_split);
      if (browseSplit == null) {
        break missingId;
      }

      id = R.id.house_address;
      TextView houseAddress = rootView.findViewById(R.id.house_address);
      if (houseAddress == null) {
        break missingId;
      }

      id = R.id.house_hold_split;
      View houseHoldSplit = rootView.findViewById(R.id.house_hold_split);
      if (houseHoldSplit == null) {
        break missingId;
      }

      id = R.id.house_type;
      TextView houseType = rootView.findViewById(R.id.house_type);
      if (houseType == null) {
        break missingId;
      }

      id = R.id.household;
      TextView household = rootView.findViewById(R.id.household);
      if (household == null) {
        break missingId;
      }

      id = R.id.household_layout;
      AutoLinearLayout householdLayout = rootView.findViewById(R.id.household_layout);
      if (householdLayout == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(R.id.img_head);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.scene_case_layout;
      RKAnimationLinearLayout sceneCaseLayout = rootView.findViewById(R.id.scene_case_layout);
      if (sceneCaseLayout == null) {
        break missingId;
      }

      id = R.id.scene_case_title_layout;
      AutoLinearLayout sceneCaseTitleLayout = rootView.findViewById(R.id.scene_case_title_layout);
      if (sceneCaseTitleLayout == null) {
        break missingId;
      }

      id = R.id.scene_cover_view;
      View sceneCoverView = rootView.findViewById(R.id.scene_cover_view);
      if (sceneCoverView == null) {
        break missingId;
      }

      id = R.id.scene_list;
      AutoRecyclerView sceneList = rootView.findViewById(R.id.scene_list);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.scene_more_icon;
      ImageView sceneMoreIcon = rootView.findViewById(R.id.scene_more_icon);
      if (sceneMoreIcon == null) {
        break missingId;
      }

      id = R.id.scene_more_tv;
      TextView sceneMoreTv = rootView.findViewById(R.id.scene_more_tv);
      if (sceneMoreTv == null) {
        break missingId;
      }

      id = R.id.service_dynamics_layout;
      RKAnimationLinearLayout serviceDynamicsLayout = rootView.findViewById(R.id.service_dynamics_layout);
      if (serviceDynamicsLayout == null) {
        break missingId;
      }

      id = R.id.service_dynamics_list;
      AutoRecyclerView serviceDynamicsList = rootView.findViewById(R.id.service_dynamics_list);
      if (serviceDynamicsList == null) {
        break missingId;
      }

      id = R.id.share_artisan_name;
      TextView shareArtisanName = rootView.findViewById(R.id.share_artisan_name);
      if (shareArtisanName == null) {
        break missingId;
      }

      id = R.id.share_artisan_skill;
      RKAnimationButton shareArtisanSkill = rootView.findViewById(R.id.share_artisan_skill);
      if (shareArtisanSkill == null) {
        break missingId;
      }

      id = R.id.share_img_head;
      RKAnimationImageView shareImgHead = rootView.findViewById(R.id.share_img_head);
      if (shareImgHead == null) {
        break missingId;
      }

      // Example of the fixed order: if share_view and square were both absent, bind breaks here
      // with id equal to R.id.share_view, and square, squareLayout and every later lookup are
      // skipped.
      id = R.id.share_view;
      AutoRelativeLayout shareView = rootView.findViewById(R.id.share_view);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.square;
      TextView square = rootView.findViewById(R.id.square);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_layout;
      AutoLinearLayout squareLayout = rootView.findViewById(R.id.square_layout);
      if (squareLayout == null) {
        break missingId;
      }

      id = R.id.square_split;
      View squareSplit = rootView.findViewById(R.id.square_split);
      if (squareSplit == null) {
        break missingId;
      }

      id = R.id.steward_price;
      TextView stewardPrice = rootView.findViewById(R.id.steward_price);
      if (stewardPrice == null) {
        break missingId;
      }

      id = R.id.steward_price_layout;
      AutoLinearLayout stewardPriceLayout = rootView.findViewById(R.id.steward_price_layout);
      if (stewardPriceLayout == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = rootView.findViewById(R.id.total_price);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_price_layout;
      AutoLinearLayout totalPriceLayout = rootView.findViewById(R.id.total_price_layout);
      if (totalPriceLayout == null) {
        break missingId;
      }

      // rootView must itself be an AutoRelativeLayout or this cast throws ClassCastException; the
      // cast runs only after every child lookup has succeeded.
      return new ActivityServiceCaseBinding((AutoRelativeLayout) rootView, artisanInfoLayout,
          artisanName, artisanSkill, browse, browseLayout, browseSplit, houseAddress, houseHoldSplit,
          houseType, household, householdLayout, imgHead, sceneCaseLayout, sceneCaseTitleLayout,
          sceneCoverView, sceneList, sceneMoreIcon, sceneMoreTv, serviceDynamicsLayout,
          serviceDynamicsList, shareArtisanName, shareArtisanSkill, shareImgHead, shareView, square,
          squareLayout, squareSplit, stewardPrice, stewardPriceLayout, totalPrice, totalPriceLayout);
    }
    // id here is the first id whose lookup returned null; getResourceName expands it to the full
    // package:type/entry name so the exception names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
