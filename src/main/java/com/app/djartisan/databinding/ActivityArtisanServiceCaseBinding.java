/*
 * Binds the views of the activity_artisan_service_case layout to typed, final fields so callers
 * can reach each widget without doing their own id lookups. Callers get an instance from either
 * inflate overload, which inflates the layout and passes its root to bind, or they call bind
 * directly on a root they already hold. bind looks up each required id in turn and stops at the
 * first one that is absent, reporting it in a NullPointerException. Only when every lookup
 * succeeds does it call the private constructor, which copies the found views into fields. An
 * instance holds references only and does no later lookups, so its fields point into that one view
 * tree.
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
 * Implementing ViewBinding lets generic code ask for the root through getRoot. Each instance is
 * tied to one view tree, and inside this class the constructor is called only from bind.
 */
public final class ActivityArtisanServiceCaseBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the supplied view
   * to AutoRelativeLayout before storing it here, so a layout whose root is another type fails
   * with ClassCastException inside bind.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Every public field below is final and set once by the constructor. bind reaches the
   * constructor only after all lookups return non-null, so the NonNull annotations hold for any
   * instance that exists.
   */
  @NonNull
  public final TextView artisanAcceptNum;

  /**
   * Several sections pair a RKAnimationLinearLayout container with an AutoRecyclerView, as with
   * artisanAcceptWorkLayout and artisanAcceptWorkList. The binding only stores both views and sets
   * no adapter, visibility or text.
   */
  @NonNull
  public final RKAnimationLinearLayout artisanAcceptWorkLayout;

  @NonNull
  public final AutoRecyclerView artisanAcceptWorkList;

  @NonNull
  public final AutoLinearLayout artisanInfoLayout;

  @NonNull
  public final TextView artisanName;

  @NonNull
  public final RKAnimationButton artisanSkill;

  @NonNull
  public final TextView artisanWorkAcceptTitle;

  /**
   * beforeWorkLayout and beforeWorkList are bound from separate ids, so neither reference is
   * derived from the other, and code that needs the list does not have to go through the
   * container.
   */
  @NonNull
  public final RKAnimationLinearLayout beforeWorkLayout;

  @NonNull
  public final AutoRecyclerView beforeWorkList;

  /**
   * browse, browseLayout and browseSplit come from three separate ids. Each is looked up
   * independently from the root, so moving one of them elsewhere in the layout does not affect the
   * binding as long as it stays inside the root's tree.
   */
  @NonNull
  public final TextView browse;

  @NonNull
  public final AutoLinearLayout browseLayout;

  /**
   * Declared as plain View, so any view class placed at browse_split satisfies this field, whereas
   * the typed fields require the matching class or a subclass.
   */
  @NonNull
  public final View browseSplit;

  @NonNull
  public final TextView constructionPrice;

  @NonNull
  public final AutoLinearLayout designLayout;

  @NonNull
  public final AutoRecyclerView designList;

  @NonNull
  public final RKAnimationLinearLayout discloseWorkLayout;

  @NonNull
  public final AutoRecyclerView discloseWorkList;

  @NonNull
  public final RKAnimationLinearLayout dynamicWorkLayout;

  @NonNull
  public final AutoRecyclerView dynamicWorkList;

  @NonNull
  public final AutoLinearLayout dynamicWorkMoreLayout;

  @NonNull
  public final AutoRecyclerView fucToolList;

  @NonNull
  public final TextView houseAddress;

  @NonNull
  public final View houseHoldSplit;

  @NonNull
  public final AutoRecyclerView houseOtherList;

  @NonNull
  public final AutoLinearLayout houseOtherSiteLayout;

  @NonNull
  public final TextView houseType;

  @NonNull
  public final TextView household;

  @NonNull
  public final AutoLinearLayout householdLayout;

  /**
   * The lookup for this field accepts an ImageView or any subclass at that id. A different widget
   * class there makes bind fail with ClassCastException at the assignment, not with the missing-id
   * message.
   */
  @NonNull
  public final ImageView iconNoDesign;

  @NonNull
  public final RKAnimationImageView imgHead;

  @NonNull
  public final AutoLinearLayout knowAcceptWorkLayout;

  @NonNull
  public final AutoLinearLayout knowMainRemindLayout;

  @NonNull
  public final AutoLinearLayout knowWeeklyPlanLayout;

  @NonNull
  public final AutoLinearLayout knowWorkDiscloseLayout;

  @NonNull
  public final AutoLinearLayout knowWorkPatrolLayout;

  @NonNull
  public final AutoLinearLayout knowWorkPreLayout;

  @NonNull
  public final RKAnimationLinearLayout mainRemindLayout;

  @NonNull
  public final AutoRecyclerView mainRemindList;

  @NonNull
  public final AutoLinearLayout mainRemindMoreLayout;

  @NonNull
  public final TextView mainRemindNotice;

  @NonNull
  public final AutoLinearLayout noDesignLayout;

  /**
   * Changing this widget's class in the layout means changing the field, the constructor parameter
   * and the local in bind together, because all three carry the same declared type.
   */
  @NonNull
  public final MyScrollView okLayout;

  @NonNull
  public final AutoLinearLayout priceLayout;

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

  /**
   * The share_* fields use the same widget types as artisanName, artisanSkill and imgHead but are
   * bound to different ids, so setting one set leaves the other untouched.
   */
  @NonNull
  public final TextView shareArtisanName;

  @NonNull
  public final RKAnimationButton shareArtisanSkill;

  @NonNull
  public final RKAnimationImageView shareImgHead;

  /**
   * Found by the share_view id, unlike rootView, which is the view passed to bind itself. Both
   * share the AutoRelativeLayout type, and each lookup here is made against the root.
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
  public final RKAnimationLinearLayout stewardAcceptWorkLayout;

  @NonNull
  public final AutoRecyclerView stewardAcceptWorkList;

  /**
   * thisWeekNum has the RKAnimationButton type, as do artisanSkill and shareArtisanSkill. The
   * binding keeps a direct reference, so changes made through this field act on the widget in the
   * tree.
   */
  @NonNull
  public final RKAnimationButton thisWeekNum;

  @NonNull
  public final RKAnimationLinearLayout topLayout;

  @NonNull
  public final AutoLinearLayout warrantyLayout;

  @NonNull
  public final TextView warrantyYears;

  @NonNull
  public final RKAnimationLinearLayout weeklyPlanLayout;

  @NonNull
  public final AutoRecyclerView weeklyPlanList;

  @NonNull
  public final AutoLinearLayout weeklyPlanMoreLayout;

  @NonNull
  public final TextView weeklyPlanNotice;

  @NonNull
  public final TextView workDiscloseNotice;

  @NonNull
  public final RKAnimationLinearLayout workPatrolLayout;

  @NonNull
  public final AutoRecyclerView workPatrolList;

  @NonNull
  public final AutoLinearLayout workPatrolMoreLayout;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found. bind
   * passes arguments by position in field order, so adding or reordering a view means editing the
   * field list, this signature, the assignments and the call in bind together.
   */
  private ActivityArtisanServiceCaseBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull TextView artisanAcceptNum, @NonNull RKAnimationLinearLayout artisanAcceptWorkLayout,
      @NonNull AutoRecyclerView artisanAcceptWorkList, @NonNull AutoLinearLayout artisanInfoLayout,
      @NonNull TextView artisanName, @NonNull RKAnimationButton artisanSkill,
      @NonNull TextView artisanWorkAcceptTitle, @NonNull RKAnimationLinearLayout beforeWorkLayout,
      @NonNull AutoRecyclerView beforeWorkList, @NonNull TextView browse,
      @NonNull AutoLinearLayout browseLayout, @NonNull View browseSplit,
      @NonNull TextView constructionPrice, @NonNull AutoLinearLayout designLayout,
      @NonNull AutoRecyclerView designList, @NonNull RKAnimationLinearLayout discloseWorkLayout,
      @NonNull AutoRecyclerView discloseWorkList, @NonNull RKAnimationLinearLayout dynamicWorkLayout,
      @NonNull AutoRecyclerView dynamicWorkList, @NonNull AutoLinearLayout dynamicWorkMoreLayout,
      @NonNull AutoRecyclerView fucToolList, @NonNull TextView houseAddress,
      @NonNull View houseHoldSplit, @NonNull AutoRecyclerView houseOtherList,
      @NonNull AutoLinearLayout houseOtherSiteLayout, @NonNull TextView houseType,
      @NonNull TextView household, @NonNull AutoLinearLayout householdLayout,
      @NonNull ImageView iconNoDesign, @NonNull RKAnimationImageView imgHead,
      @NonNull AutoLinearLayout knowAcceptWorkLayout,
      @NonNull AutoLinearLayout knowMainRemindLayout,
      @NonNull AutoLinearLayout knowWeeklyPlanLayout,
      @NonNull AutoLinearLayout knowWorkDiscloseLayout,
      @NonNull AutoLinearLayout knowWorkPatrolLayout, @NonNull AutoLinearLayout knowWorkPreLayout,
      @NonNull RKAnimationLinearLayout mainRemindLayout,
      @NonNull AutoRecyclerView mainRemindList,
      @NonNull AutoLinearLayout mainRemindMoreLayout, @NonNull TextView mainRemindNotice,
      @NonNull AutoLinearLayout noDesignLayout, @NonNull MyScrollView okLayout,
      @NonNull AutoLinearLayout priceLayout, @NonNull RKAnimationLinearLayout sceneCaseLayout,
      @NonNull AutoLinearLayout sceneCaseTitleLayout, @NonNull View sceneCoverView,
      @NonNull AutoRecyclerView sceneList, @NonNull ImageView sceneMoreIcon,
      @NonNull TextView sceneMoreTv, @NonNull TextView shareArtisanName,
      @NonNull RKAnimationButton shareArtisanSkill, @NonNull RKAnimationImageView shareImgHead,
      @NonNull AutoRelativeLayout shareView, @NonNull TextView square,
      @NonNull AutoLinearLayout squareLayout, @NonNull View squareSplit,
      @NonNull RKAnimationLinearLayout stewardAcceptWorkLayout,
      @NonNull AutoRecyclerView stewardAcceptWorkList, @NonNull RKAnimationButton thisWeekNum,
      @NonNull RKAnimationLinearLayout topLayout, @NonNull AutoLinearLayout warrantyLayout,
      @NonNull TextView warrantyYears, @NonNull RKAnimationLinearLayout weeklyPlanLayout,
      @NonNull AutoRecyclerView weeklyPlanList, @NonNull AutoLinearLayout weeklyPlanMoreLayout,
      @NonNull TextView weeklyPlanNotice, @NonNull TextView workDiscloseNotice,
      @NonNull RKAnimationLinearLayout workPatrolLayout, @NonNull AutoRecyclerView workPatrolList,
      @NonNull AutoLinearLayout workPatrolMoreLayout) {
    // Plain field copies with no checks; the non-null guarantee comes entirely from bind having
    // left the lookup block on any null result.
    this.rootView = rootView;
    this.artisanAcceptNum = artisanAcceptNum;
    this.artisanAcceptWorkLayout = artisanAcceptWorkLayout;
    this.artisanAcceptWorkList = artisanAcceptWorkList;
    this.artisanInfoLayout = artisanInfoLayout;
    this.artisanName = artisanName;
    this.artisanSkill = artisanSkill;
    this.artisanWorkAcceptTitle = artisanWorkAcceptTitle;
    this.beforeWorkLayout = beforeWorkLayout;
    this.beforeWorkList = beforeWorkList;
    this.browse = browse;
    this.browseLayout = browseLayout;
    this.browseSplit = browseSplit;
    this.constructionPrice = constructionPrice;
    this.designLayout = designLayout;
    this.designList = designList;
    this.discloseWorkLayout = discloseWorkLayout;
    this.discloseWorkList = discloseWorkList;
    this.dynamicWorkLayout = dynamicWorkLayout;
    this.dynamicWorkList = dynamicWorkList;
    this.dynamicWorkMoreLayout = dynamicWorkMoreLayout;
    this.fucToolList = fucToolList;
    this.houseAddress = houseAddress;
    this.houseHoldSplit = houseHoldSplit;
    this.houseOtherList = houseOtherList;
    this.houseOtherSiteLayout = houseOtherSiteLayout;
    this.houseType = houseType;
    this.household = household;
    this.householdLayout = householdLayout;
    this.iconNoDesign = iconNoDesign;
    this.imgHead = imgHead;
    this.knowAcceptWorkLayout = knowAcceptWorkLayout;
    this.knowMainRemindLayout = knowMainRemindLayout;
    this.knowWeeklyPlanLayout = knowWeeklyPlanLayout;
    this.knowWorkDiscloseLayout = knowWorkDiscloseLayout;
    this.knowWorkPatrolLayout = knowWorkPatrolLayout;
    this.knowWorkPreLayout = knowWorkPreLayout;
    this.mainRemindLayout = mainRemindLayout;
    this.mainRemindList = mainRemindList;
    this.mainRemindMoreLayout = mainRemindMoreLayout;
    this.mainRemindNotice = mainRemindNotice;
    this.noDesignLayout = noDesignLayout;
    this.okLayout = okLayout;
    this.priceLayout = priceLayout;
    this.sceneCaseLayout = sceneCaseLayout;
    this.sceneCaseTitleLayout = sceneCaseTitleLayout;
    this.sceneCoverView = sceneCoverView;
    this.sceneList = sceneList;
    this.sceneMoreIcon = sceneMoreIcon;
    this.sceneMoreTv = sceneMoreTv;
    this.shareArtisanName = shareArtisanName;
    this.shareArtisanSkill = shareArtisanSkill;
    this.shareImgHead = shareImgHead;
    this.shareView = shareView;
    this.square = square;
    this.squareLayout = squareLayout;
    this.squareSplit = squareSplit;
    this.stewardAcceptWorkLayout = stewardAcceptWorkLayout;
    this.stewardAcceptWorkList = stewardAcceptWorkList;
    this.thisWeekNum = thisWeekNum;
    this.topLayout = topLayout;
    this.warrantyLayout = warrantyLayout;
    this.warrantyYears = warrantyYears;
    this.weeklyPlanLayout = weeklyPlanLayout;
    this.weeklyPlanList = weeklyPlanList;
    this.weeklyPlanMoreLayout = weeklyPlanMoreLayout;
    this.weeklyPlanNotice = weeklyPlanNotice;
    this.workDiscloseNotice = workDiscloseNotice;
    this.workPatrolLayout = workPatrolLayout;
    this.workPatrolList = workPatrolList;
    this.workPatrolMoreLayout = workPatrolMoreLayout;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    // Returns the same root instance on every call, typed as AutoRelativeLayout rather than View
    // so callers can use the concrete layout's methods without casting.
    return rootView;
  }

  /**
   * Form for when there is no parent: it delegates with a null parent and attachToParent false, so
   * the root comes back detached.
   */
  @NonNull
  public static ActivityArtisanServiceCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's own layout attributes are not turned into LayoutParams at inflation time.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches the result to parent, and binds it. It goes through
   * the same bind path as the other overload, so a layout missing any required id fails here too.
   */
  @NonNull
  public static ActivityArtisanServiceCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the layout's own root. Passing true would return parent instead, and
    // bind would then search from the parent and cast it to AutoRelativeLayout.
    View root = inflater.inflate(R.layout.activity_artisan_service_case, parent, false);
    // Attachment is done by hand after inflation so that root stays the value passed to bind. When
    // attachToParent is true, parent is dereferenced here, so that case needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a lookup fails, the root has already been added to parent
    // when the exception propagates.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. The view must be the AutoRelativeLayout at the top of this
   * layout, because findViewById searches only that view and its descendants and the final cast
   * expects that type.
   */
  @NonNull
  public static ActivityArtisanServiceCaseBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing id is reported after the block.
    int id;
    // The labeled block lets each failed lookup leave with break while id still holds the resource
    // id being searched; this is how the code after the block knows what to report. Control leaves
    // the block only through a break, because its last statement returns.
    missingId: {
      // id is overwritten before every lookup, so at any break it names exactly the lookup that
      // failed and never an earlier one.
      id = R.id.artisan_accept_num;
      // findViewById checks rootView itself and then its descendants, and the assignment narrows
      // the result to TextView. A view of another class at this id throws ClassCastException
      // instead of reaching the null check.
      TextView artisanAcceptNum = rootView.findViewById(id);
      // Each check aborts at the first absent view, so when several ids are missing only the
      // earliest in this sequence is reported. For example, if both browse_layout and square were
      // missing, the lookups up to browse succeed, browse_layout returns null, and the message
      // names browse_layout without square ever being searched.
      if (artisanAcceptNum == null) {
        break missingId;
      }

      id = R.id.artisan_accept_work_layout;
      RKAnimationLinearLayout artisanAcceptWorkLayout = rootView.findViewById(id);
      if (artisanAcceptWorkLayout == null) {
        break missingId;
      }

      id = R.id.artisan_accept_work_list;
      AutoRecyclerView artisanAcceptWorkList = rootView.findViewById(id);
      if (artisanAcceptWorkList == null) {
        break missingId;
      }

      id = R.id.artisan_info_layout;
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

      id = R.id.artisan_work_accept_title;
      TextView artisanWorkAcceptTitle = rootView.findViewById(id);
      if (artisanWorkAcceptTitle == null) {
        break missingId;
      }

      id = R.id.before_work_layout;
      RKAnimationLinearLayout beforeWorkLayout = rootView.findViewById(id);
      if (beforeWorkLayout == null) {
        break missingId;
      }

      id = R.id.before_work_list;
      AutoRecyclerView beforeWorkList = rootView.findViewById(id);
      if (beforeWorkList == null) {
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

      id = R.id.browse_split;
      // Typed as View, so this lookup can fail only on absence, never on class; the same holds for
      // houseHoldSplit, sceneCoverView and squareSplit.
      View browseSplit = rootView.findViewById(id);
      if (browseSplit == null) {
        break missingId;
      }

      id = R.id.construction_price;
      TextView constructionPrice = rootView.findViewById(id);
      if (constructionPrice == null) {
        break missingId;
      }

      id = R.id.design_layout;
      AutoLinearLayout designLayout = rootView.findViewById(id);
      if (designLayout == null) {
        break missingId;
      }

      id = R.id.design_list;
      AutoRecyclerView designList = rootView.findViewById(id);
      if (designList == null) {
        break missingId;
      }

      id = R.id.disclose_work_layout;
      RKAnimationLinearLayout discloseWorkLayout = rootView.findViewById(id);
      if (discloseWorkLayout == null) {
        break missingId;
      }

      id = R.id.disclose_work_list;
      AutoRecyclerView discloseWorkList = rootView.findViewById(id);
      if (discloseWorkList == null) {
        break missingId;
      }

      id = R.id.dynamic_work_layout;
      RKAnimationLinearLayout dynamicWorkLayout = rootView.findViewById(id);
      if (dynamicWorkLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_work_list;
      AutoRecyclerView dynamicWorkList = rootView.findViewById(id);
      if (dynamicWorkList == null) {
        break missingId;
      }

      id = R.id.dynamic_work_more_layout;
      AutoLinearLayout dynamicWorkMoreLayout = rootView.findViewById(id);
      if (dynamicWorkMoreLayout == null) {
        break missingId;
      }

      id = R.id.fuc_tool_list;
      AutoRecyclerView fucToolList = rootView.findViewById(id);
      if (fucToolList == null) {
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

      id = R.id.house_other_list;
      AutoRecyclerView houseOtherList = rootView.findViewById(id);
      if (houseOtherList == null) {
        break missingId;
      }

      id = R.id.house_other_site_layout;
      AutoLinearLayout houseOtherSiteLayout = rootView.findViewById(id);
      if (houseOtherSiteLayout == null) {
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

      id = R.id.icon_no_design;
      ImageView iconNoDesign = rootView.findViewById(id);
      if (iconNoDesign == null) {
        break missingId;
      }

      id = R.id.img_head;
      RKAnimationImageView imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.know_accept_work_layout;
      AutoLinearLayout knowAcceptWorkLayout = rootView.findViewById(id);
      if (knowAcceptWorkLayout == null) {
        break missingId;
      }

      id = R.id.know_main_remind_layout;
      AutoLinearLayout knowMainRemindLayout = rootView.findViewById(id);
      if (knowMainRemindLayout == null) {
        break missingId;
      }

      id = R.id.know_weekly_plan_layout;
      AutoLinearLayout knowWeeklyPlanLayout = rootView.findViewById(id);
      if (knowWeeklyPlanLayout == null) {
        break missingId;
      }

      id = R.id.know_work_disclose_layout;
      AutoLinearLayout knowWorkDiscloseLayout = rootView.findViewById(id);
      if (knowWorkDiscloseLayout == null) {
        break missingId;
      }

      id = R.id.know_work_patrol_layout;
      AutoLinearLayout knowWorkPatrolLayout = rootView.findViewById(id);
      if (knowWorkPatrolLayout == null) {
        break missingId;
      }

      id = R.id.know_work_pre_layout;
      AutoLinearLayout knowWorkPreLayout = rootView.findViewById(id);
      if (knowWorkPreLayout == null) {
        break missingId;
      }

      id = R.id.main_remind_layout;
      RKAnimationLinearLayout mainRemindLayout = rootView.findViewById(id);
      if (mainRemindLayout == null) {
        break missingId;
      }

      id = R.id.main_remind_list;
      AutoRecyclerView mainRemindList = rootView.findViewById(id);
      if (mainRemindList == null) {
        break missingId;
      }

      id = R.id.main_remind_more_layout;
      AutoLinearLayout mainRemindMoreLayout = rootView.findViewById(id);
      if (mainRemindMoreLayout == null) {
        break missingId;
      }

      id = R.id.main_remind_notice;
      TextView mainRemindNotice = rootView.findViewById(id);
      if (mainRemindNotice == null) {
        break missingId;
      }

      id = R.id.no_design_layout;
      AutoLinearLayout noDesignLayout = rootView.findViewById(id);
      if (noDesignLayout == null) {
        break missingId;
      }

      id = R.id.ok_layout;
      // The lookup requires only that the view at ok_layout be a MyScrollView or a subclass of it.
      // Any other class there fails on the implicit cast rather than on the null check.
      MyScrollView okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      AutoLinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.scene_case_layout;
      RKAnimationLinearLayout sceneCaseLayout = rootView.findViewById(id);
      if (sceneCaseLayout == null) {
        break missingId;
      }

      id = R.id.scene_case_title_layout;
      AutoLinearLayout sceneCaseTitleLayout = rootView.findViewById(id);
      if (sceneCaseTitleLayout == null) {
        break missingId;
      }

      id = R.id.scene_cover_view;
      View sceneCoverView = rootView.findViewById(id);
      if (sceneCoverView == null) {
        break missingId;
      }

      id = R.id.scene_list;
      AutoRecyclerView sceneList = rootView.findViewById(id);
      if (sceneList == null) {
        break missingId;
      }

      id = R.id.scene_more_icon;
      ImageView sceneMoreIcon = rootView.findViewById(id);
      if (sceneMoreIcon == null) {
        break missingId;
      }

      id = R.id.scene_more_tv;
      TextView sceneMoreTv = rootView.findViewById(id);
      if (sceneMoreTv == null) {
        break missingId;
      }

      id = R.id.share_artisan_name;
      TextView shareArtisanName = rootView.findViewById(id);
      if (shareArtisanName == null) {
        break missingId;
      }

      id = R.id.share_artisan_skill;
      RKAnimationButton shareArtisanSkill = rootView.findViewById(id);
      if (shareArtisanSkill == null) {
        break missingId;
      }

      id = R.id.share_img_head;
      RKAnimationImageView shareImgHead = rootView.findViewById(id);
      if (shareImgHead == null) {
        break missingId;
      }

      id = R.id.share_view;
      // Lookups do not depend on nesting: whether a view sits inside shareView or elsewhere under
      // the root, it is found by the same search from rootView.
      AutoRelativeLayout shareView = rootView.findViewById(id);
      if (shareView == null) {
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

      id = R.id.steward_accept_work_layout;
      RKAnimationLinearLayout stewardAcceptWorkLayout = rootView.findViewById(id);
      if (stewardAcceptWorkLayout == null) {
        break missingId;
      }

      id = R.id.steward_accept_work_list;
      AutoRecyclerView stewardAcceptWorkList = rootView.findViewById(id);
      if (stewardAcceptWorkList == null) {
        break missingId;
      }

      id = R.id.this_week_num;
      RKAnimationButton thisWeekNum = rootView.findViewById(id);
      if (thisWeekNum == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RKAnimationLinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.warranty_layout;
      AutoLinearLayout warrantyLayout = rootView.findViewById(id);
      if (warrantyLayout == null) {
        break missingId;
      }

      id = R.id.warranty_years;
      TextView warrantyYears = rootView.findViewById(id);
      if (warrantyYears == null) {
        break missingId;
      }

      id = R.id.weekly_plan_layout;
      RKAnimationLinearLayout weeklyPlanLayout = rootView.findViewById(id);
      if (weeklyPlanLayout == null) {
        break missingId;
      }

      id = R.id.weekly_plan_list;
      AutoRecyclerView weeklyPlanList = rootView.findViewById(id);
      if (weeklyPlanList == null) {
        break missingId;
      }

      id = R.id.weekly_plan_more_layout;
      AutoLinearLayout weeklyPlanMoreLayout = rootView.findViewById(id);
      if (weeklyPlanMoreLayout == null) {
        break missingId;
      }

      id = R.id.weekly_plan_notice;
      TextView weeklyPlanNotice = rootView.findViewById(id);
      if (weeklyPlanNotice == null) {
        break missingId;
      }

      id = R.id.work_disclose_notice;
      TextView workDiscloseNotice = rootView.findViewById(id);
      if (workDiscloseNotice == null) {
        break missingId;
      }

      id = R.id.work_patrol_layout;
      RKAnimationLinearLayout workPatrolLayout = rootView.findViewById(id);
      if (workPatrolLayout == null) {
        break missingId;
      }

      id = R.id.work_patrol_list;
      AutoRecyclerView workPatrolList = rootView.findViewById(id);
      if (workPatrolList == null) {
        break missingId;
      }

      id = R.id.work_patrol_more_layout;
      AutoLinearLayout workPatrolMoreLayout = rootView.findViewById(id);
      if (workPatrolMoreLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast here rather than at the start,
      // so a root of the wrong class is reported only after every child id has been found.
      return new ActivityArtisanServiceCaseBinding((AutoRelativeLayout) rootView, artisanAcceptNum,
          artisanAcceptWorkLayout, artisanAcceptWorkList, artisanInfoLayout, artisanName,
          artisanSkill, artisanWorkAcceptTitle, beforeWorkLayout, beforeWorkList, browse,
          browseLayout, browseSplit, constructionPrice, designLayout, designList,
          discloseWorkLayout, discloseWorkList, dynamicWorkLayout, dynamicWorkList,
          dynamicWorkMoreLayout, fucToolList, houseAddress, houseHoldSplit, houseOtherList,
          houseOtherSiteLayout, houseType, household, householdLayout, iconNoDesign, imgHead,
          knowAcceptWorkLayout, knowMainRemindLayout, knowWeeklyPlanLayout, knowWorkDiscloseLayout,
          knowWorkPatrolLayout, knowWorkPreLayout, mainRemindLayout, mainRemindList,
          mainRemindMoreLayout, mainRemindNotice, noDesignLayout, okLayout, priceLayout,
          sceneCaseLayout, sceneCaseTitleLayout, sceneCoverView, sceneList, sceneMoreIcon,
          sceneMoreTv, shareArtisanName, shareArtisanSkill, shareImgHead, shareView, square,
          squareLayout, squareSplit, stewardAcceptWorkLayout, stewardAcceptWorkList, thisWeekNum,
          topLayout, warrantyLayout, warrantyYears, weeklyPlanLayout, weeklyPlanList,
          weeklyPlanMoreLayout, weeklyPlanNotice, workDiscloseNotice, workPatrolLayout,
          workPatrolList, workPatrolMoreLayout);
    }
    // Turns the numeric id left by the break into its resource name, which Resources returns in
    // package:type/entry form, ending in id/browse_layout when that lookup failed. getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The binding is never constructed on this path, so no partly filled instance reaches the
    // caller; the exception carries the readable name so the missing view can be found in the
    // layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
