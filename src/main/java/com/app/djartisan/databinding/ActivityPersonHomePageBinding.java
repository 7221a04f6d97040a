/*
 * Gives screen code typed references to the views of the activity_person_home_page layout, found
 * once, so it need not look them up itself. A caller gets an instance from one of the two inflate
 * methods, which inflate that layout and hand its root to bind. A caller can also call bind
 * directly when the view tree already exists. bind finds each id under the root in a fixed order,
 * wraps the two included sections load_fail and loading in their own binding classes, and passes
 * everything to the private constructor, which stores it in final fields. If any id is absent, no
 * instance is created and a NullPointerException naming that resource is thrown instead.
 */
package com.app.djartisan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.app.djartisan.R;
import com.soltatro.library.databinding.LoadFailedViewNoRootidBinding;
import com.soltatro.library.databinding.LoadingViewNoRootidBinding;
import com.soltatro.library.widget.sku.widget.FlowLayout;
import com.soltatro.library.widget.view.ExpandTextView;
import com.soltatro.library.widget.view.MyScrollView;
import com.soltatro.library.widget.view.NoScrollViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Instances never change after construction: the constructor is private, bind is the only code
 * shown that calls it, and every field is final. A binding therefore always points at the view
 * objects it was built with. If the layout is inflated again, the old binding still points at the
 * old views, so each inflation needs its own binding.
 */
public final class ActivityPersonHomePageBinding implements ViewBinding {
  /**
   * Typed AutoRelativeLayout because bind casts the root to that class; a root of another class
   * passes every id check and then fails at that cast with a ClassCastException.
   */
  @NonNull
  private final AutoRelativeLayout rootView;

  /**
   * Each public view field holds the object bind found for the id of the same name. The non-null
   * guarantee rests on bind's checks, not on the annotation, which Java does not enforce at
   * runtime.
   */
  @NonNull
  public final AutoLinearLayout ageLayout;

  @NonNull
  public final View ageLine;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView artisanAge;

  @NonNull
  public final RKAnimationLinearLayout awardLayout;

  @NonNull
  public final AutoRecyclerView awardList;

  @NonNull
  public final AutoLinearLayout awardTitleLayout;

  @NonNull
  public final ImageView bgHomePersonal;

  @NonNull
  public final ExpandTextView briefIntroduction;

  @NonNull
  public final RKAnimationLinearLayout briefIntroductionLayout;

  @NonNull
  public final RKAnimationButton butShareBig;

  @NonNull
  public final RKAnimationButton butUploadCaseBig;

  @NonNull
  public final AutoLinearLayout callAndCheckHouseLayout;

  @NonNull
  public final View callCheckHouseSplit;

  @NonNull
  public final RKAnimationLinearLayout callOnsiteLayout;

  @NonNull
  public final TextView callOnsiteNum;

  @NonNull
  public final RKAnimationLinearLayout caseLayout;

  @NonNull
  public final AutoRecyclerView caseList;

  @NonNull
  public final AutoLinearLayout caseTitleLayout;

  @NonNull
  public final RKAnimationLinearLayout checkHouseLayout;

  @NonNull
  public final TextView checkHouseNum;

  @NonNull
  public final AutoLinearLayout cityLayout;

  @NonNull
  public final View cityLine;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final View coverImg;

  @NonNull
  public final FlowLayout designStyleFlow;

  @NonNull
  public final RKAnimationLinearLayout designStyleLayout;

  @NonNull
  public final AutoLinearLayout designStyleTitleLayout;

  @NonNull
  public final AutoLinearLayout doneLayout;

  @NonNull
  public final View doneLine;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final RKAnimationLinearLayout editInfoLayout;

  @NonNull
  public final TextView editStyle;

  @NonNull
  public final AutoRecyclerView evaluateList;

  @NonNull
  public final AutoLinearLayout evaluateTitleLayout;

  @NonNull
  public final TextView experienceAge;

  @NonNull
  public final AutoLinearLayout experienceLayout;

  @NonNull
  public final GifImageView gifImageView;

  @NonNull
  public final RKAnimationImageView head;

  @NonNull
  public final RKAnimationLinearLayout hisEvaluateLayout;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView iconStyleRight;

  @NonNull
  public final ImageView iconWhLoc;

  @NonNull
  public final AutoLinearLayout ingLayout;

  @NonNull
  public final View ingLine;

  @NonNull
  public final TextView ingTv;

  @NonNull
  public final AutoLinearLayout introductionTitleLayout;

  @NonNull
  public final FlowLayout labelLayout;

  /**
   * Holds a binding object for the included load_fail section rather than the raw view, so that
   * section's children are reached through the fields of LoadFailedViewNoRootidBinding.
   */
  @NonNull
  public final LoadFailedViewNoRootidBinding loadFail;

  /**
   * Same arrangement as loadFail, for the included loading section.
   */
  @NonNull
  public final LoadingViewNoRootidBinding loading;

  @NonNull
  public final RKAnimationLinearLayout locationLayout;

  @NonNull
  public final AutoLinearLayout locationTitleLayout;

  /**
   * Only found and stored here; this class makes no calls on the map view, so anything the map
   * needs beyond being in the layout is left to the caller.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RKAnimationLinearLayout mySkillLayout;

  @NonNull
  public final TextView mySkillTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView noAwardNotice;

  @NonNull
  public final MyScrollView noDataLayout;

  @NonNull
  public final TextView noIntroductionNotice;

  @NonNull
  public final AutoRelativeLayout noLocationLayout;

  @NonNull
  public final TextView noStyleNotice;

  @NonNull
  public final RKAnimationLinearLayout noticeLayout;

  @NonNull
  public final CoordinatorLayout okLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AutoLinearLayout scrollLayout;

  @NonNull
  public final AutoLinearLayout setLayout;

  @NonNull
  public final View stateBar;

  @NonNull
  public final AutoRecyclerView statisticsList;

  @NonNull
  public final AutoLinearLayout tabLayout;

  @NonNull
  public final AutoRelativeLayout titleLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Copies each argument into its field with no checks of its own. Many adjacent parameters share
   * a type, such as several View or AutoLinearLayout in a row. If this list and the argument list
   * in bind drift apart, the code can still compile while fields point at the wrong views, so the
   * two orders must be kept matched by hand.
   */
  private ActivityPersonHomePageBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoLinearLayout ageLayout, @NonNull View ageLine,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView artisanAge,
      @NonNull RKAnimationLinearLayout awardLayout, @NonNull AutoRecyclerView awardList,
      @NonNull AutoLinearLayout awardTitleLayout, @NonNull ImageView bgHomePersonal,
      @NonNull ExpandTextView briefIntroduction,
      @NonNull RKAnimationLinearLayout briefIntroductionLayout,
      @NonNull RKAnimationButton butShareBig, @NonNull RKAnimationButton butUploadCaseBig,
      @NonNull AutoLinearLayout callAndCheckHouseLayout, @NonNull View callCheckHouseSplit,
      @NonNull RKAnimationLinearLayout callOnsiteLayout, @NonNull TextView callOnsiteNum,
      @NonNull RKAnimationLinearLayout caseLayout, @NonNull AutoRecyclerView caseList,
      @NonNull AutoLinearLayout caseTitleLayout, @NonNull RKAnimationLinearLayout checkHouseLayout,
      @NonNull TextView checkHouseNum, @NonNull AutoLinearLayout cityLayout,
      @NonNull View cityLine, @NonNull TextView cityName, @NonNull View coverImg,
      @NonNull FlowLayout designStyleFlow, @NonNull RKAnimationLinearLayout designStyleLayout,
      @NonNull AutoLinearLayout designStyleTitleLayout, @NonNull AutoLinearLayout doneLayout,
      @NonNull View doneLine, @NonNull TextView doneTv,
      @NonNull RKAnimationLinearLayout editInfoLayout, @NonNull TextView editStyle,
      @NonNull AutoRecyclerView evaluateList, @NonNull AutoLinearLayout evaluateTitleLayout,
      @NonNull TextView experienceAge, @NonNull AutoLinearLayout experienceLayout,
      @NonNull GifImageView gifImageView, @NonNull RKAnimationImageView head,
      @NonNull RKAnimationLinearLayout hisEvaluateLayout, @NonNull ImageView iconBack,
      @NonNull ImageView iconStyleRight, @NonNull ImageView iconWhLoc,
      @NonNull AutoLinearLayout ingLayout, @NonNull View ingLine, @NonNull TextView ingTv,
      @NonNull AutoLinearLayout introductionTitleLayout, @NonNull FlowLayout labelLayout,
      @NonNull LoadFailedViewNoRootidBinding loadFail, @NonNull LoadingViewNoRootidBinding loading,
      @NonNull RKAnimationLinearLayout locationLayout,
      @NonNull AutoLinearLayout locationTitleLayout, @NonNull TextureMapView mapView,
      @NonNull RKAnimationLinearLayout mySkillLayout, @NonNull TextView mySkillTv,
      @NonNull TextView name, @NonNull TextView noAwardNotice, @NonNull MyScrollView noDataLayout,
      @NonNull TextView noIntroductionNotice, @NonNull AutoRelativeLayout noLocationLayout,
      @NonNull TextView noStyleNotice, @NonNull RKAnimationLinearLayout noticeLayout,
      @NonNull CoordinatorLayout okLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull AutoLinearLayout scrollLayout, @NonNull AutoLinearLayout setLayout,
      @NonNull View stateBar, @NonNull AutoRecyclerView statisticsList,
      @NonNull AutoLinearLayout tabLayout, @NonNull AutoRelativeLayout titleLayout,
      @NonNull NoScrollViewPager viewPager) {
    // rootView is kept private and only handed out through getRoot.
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.ageLine = ageLine;
    this.appBarLayout = appBarLayout;
    this.artisanAge = artisanAge;
    this.awardLayout = awardLayout;
    this.awardList = awardList;
    this.awardTitleLayout = awardTitleLayout;
    this.bgHomePersonal = bgHomePersonal;
    this.briefIntroduction = briefIntroduction;
    this.briefIntroductionLayout = briefIntroductionLayout;
    this.butShareBig = butShareBig;
    this.butUploadCaseBig = butUploadCaseBig;
    this.callAndCheckHouseLayout = callAndCheckHouseLayout;
    this.callCheckHouseSplit = callCheckHouseSplit;
    this.callOnsiteLayout = callOnsiteLayout;
    this.callOnsiteNum = callOnsiteNum;
    this.caseLayout = caseLayout;
    this.caseList = caseList;
    this.caseTitleLayout = caseTitleLayout;
    this.checkHouseLayout = checkHouseLayout;
    this.checkHouseNum = checkHouseNum;
    this.cityLayout = cityLayout;
    this.cityLine = cityLine;
    this.cityName = cityName;
    this.coverImg = coverImg;
    this.designStyleFlow = designStyleFlow;
    this.designStyleLayout = designStyleLayout;
    this.designStyleTitleLayout = designStyleTitleLayout;
    this.doneLayout = doneLayout;
    this.doneLine = doneLine;
    this.doneTv = doneTv;
    this.editInfoLayout = editInfoLayout;
    this.editStyle = editStyle;
    this.evaluateList = evaluateList;
    this.evaluateTitleLayout = evaluateTitleLayout;
    this.experienceAge = experienceAge;
    this.experienceLayout = experienceLayout;
    this.gifImageView = gifImageView;
    this.head = head;
    this.hisEvaluateLayout = hisEvaluateLayout;
    this.iconBack = iconBack;
    this.iconStyleRight = iconStyleRight;
    this.iconWhLoc = iconWhLoc;
    this.ingLayout = ingLayout;
    this.ingLine = ingLine;
    this.ingTv = ingTv;
    this.introductionTitleLayout = introductionTitleLayout;
    this.labelLayout = labelLayout;
    // loadFail and loading receive the wrapper bindings made in bind, not the views those wrappers
    // were built from.
    this.loadFail = loadFail;
    this.loading = loading;
    this.locationLayout = locationLayout;
    this.locationTitleLayout = locationTitleLayout;
    this.mapView = mapView;
    this.mySkillLayout = mySkillLayout;
    this.mySkillTv = mySkillTv;
    this.name = name;
    this.noAwardNotice = noAwardNotice;
    this.noDataLayout = noDataLayout;
    this.noIntroductionNotice = noIntroductionNotice;
    this.noLocationLayout = noLocationLayout;
    this.noStyleNotice = noStyleNotice;
    this.noticeLayout = noticeLayout;
    this.okLayout = okLayout;
    this.refreshLayout = refreshLayout;
    this.scrollLayout = scrollLayout;
    this.setLayout = setLayout;
    this.stateBar = stateBar;
    this.statisticsList = statisticsList;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root passed to bind, which is the top of the inflated tree. This is the view to
   * give to setContentView or add to a container, rather than any of the inner fields.
   */
  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent to build its layout
   * params from and is returned unattached. The layout_width and layout_height set on the root
   * element are therefore not applied, and a container that adds the view later supplies its own
   * default params.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is always told not to attach, so this method returns the layout root even when
   * attachToParent is true. Letting the inflater attach would make it return the parent instead. A
   * non-null parent still supplies layout params for the root. With attachToParent true and parent
   * null, the call fails with a NullPointerException at addView.
   */
  @NonNull
  public static ActivityPersonHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_home_page, parent, false);
    if (attachToParent) {
      // Adding happens before bind runs, so if bind then throws for a missing id, the root stays
      // attached to parent.
      parent.addView(root);
    }
    // All id checks and the root cast happen in bind, so both inflate paths fail the same way as a
    // direct bind call.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and its generic result is cast to the
   * local's declared class at each assignment. A view with the right id but an incompatible class
   * therefore throws ClassCastException at that line rather than reaching the missing-id path. The
   * lookups run in a fixed order and stop at the first absent id, so only that one is reported
   * even if several are missing.
   */
  @NonNull
  public static ActivityPersonHomePageBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the exception below, reporting its id.
    int id;
    // The normal path returns from inside this block, so the code after it runs only when a break
    // signals a missing view.
    missingId: {
      // id is overwritten just before each lookup, so whichever check breaks, id already holds the
      // id that lookup was for.
      id = R.id.age_layout;
      AutoLinearLayout ageLayout = rootView.findViewById(id);
      if (ageLayout == null) {
        break missingId;
      }

      // Example: if age_layout was found above but age_line is missing, id now holds
      // R.id.age_line. The check below breaks, and the message names age_line rather than
      // age_layout.
      id = R.id.age_line;
      View ageLine = rootView.findViewById(id);
      if (ageLine == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.artisan_age;
      TextView artisanAge = rootView.findViewById(id);
      if (artisanAge == null) {
        break missingId;
      }

      id = R.id.award_layout;
      RKAnimationLinearLayout awardLayout = rootView.findViewById(id);
      if (awardLayout == null) {
        break missingId;
      }

      id = R.id.award_list;
      AutoRecyclerView awardList = rootView.findViewById(id);
      if (awardList == null) {
        break missingId;
      }

      id = R.id.award_title_layout;
      AutoLinearLayout awardTitleLayout = rootView.findViewById(id);
      if (awardTitleLayout == null) {
        break missingId;
      }

      id = R.id.bg_home_personal;
      ImageView bgHomePersonal = rootView.findViewById(id);
      if (bgHomePersonal == null) {
        break missingId;
      }

      id = R.id.brief_introduction;
      ExpandTextView briefIntroduction = rootView.findViewById(id);
      if (briefIntroduction == null) {
        break missingId;
      }

      id = R.id.brief_introduction_layout;
      RKAnimationLinearLayout briefIntroductionLayout = rootView.findViewById(id);
      if (briefIntroductionLayout == null) {
        break missingId;
      }

      id = R.id.but_share_big;
      RKAnimationButton butShareBig = rootView.findViewById(id);
      if (butShareBig == null) {
        break missingId;
      }

      id = R.id.but_upload_case_big;
      RKAnimationButton butUploadCaseBig = rootView.findViewById(id);
      if (butUploadCaseBig == null) {
        break missingId;
      }

      id = R.id.call_and_check_house_layout;
      AutoLinearLayout callAndCheckHouseLayout = rootView.findViewById(id);
      if (callAndCheckHouseLayout == null) {
        break missingId;
      }

      id = R.id.call_check_house_split;
      View callCheckHouseSplit = rootView.findViewById(id);
      if (callCheckHouseSplit == null) {
        break missingId;
      }

      id = R.id.call_onsite_layout;
      RKAnimationLinearLayout callOnsiteLayout = rootView.findViewById(id);
      if (callOnsiteLayout == null) {
        break missingId;
      }

      id = R.id.call_onsite_num;
      TextView callOnsiteNum = rootView.findViewById(id);
      if (callOnsiteNum == null) {
        break missingId;
      }

      id = R.id.case_layout;
      RKAnimationLinearLayout caseLayout = rootView.findViewById(id);
      if (caseLayout == null) {
        break missingId;
      }

      id = R.id.case_list;
      AutoRecyclerView caseList = rootView.findViewById(id);
      if (caseList == null) {
        break missingId;
      }

      id = R.id.case_title_layout;
      AutoLinearLayout caseTitleLayout = rootView.findViewById(id);
      if (caseTitleLayout == null) {
        break missingId;
      }

      id = R.id.check_house_layout;
      RKAnimationLinearLayout checkHouseLayout = rootView.findViewById(id);
      if (checkHouseLayout == null) {
        break missingId;
      }

      id = R.id.check_house_num;
      TextView checkHouseNum = rootView.findViewById(id);
      if (checkHouseNum == null) {
        break missingId;
      }

      id = R.id.city_layout;
      AutoLinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.city_line;
      View cityLine = rootView.findViewById(id);
      if (cityLine == null) {
        break missingId;
      }

      id = R.id.city_name;
      TextView cityName = rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.cover_img;
      View coverImg = rootView.findViewById(id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.design_style_flow;
      FlowLayout designStyleFlow = rootView.findViewById(id);
      if (designStyleFlow == null) {
        break missingId;
      }

      id = R.id.design_style_layout;
      RKAnimationLinearLayout designStyleLayout = rootView.findViewById(id);
      if (designStyleLayout == null) {
        break missingId;
      }

      id = R.id.design_style_title_layout;
      AutoLinearLayout designStyleTitleLayout = rootView.findViewById(id);
      if (designStyleTitleLayout == null) {
        break missingId;
      }

      id = R.id.done_layout;
      AutoLinearLayout doneLayout = rootView.findViewById(id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.done_line;
      View doneLine = rootView.findViewById(id);
      if (doneLine == null) {
        break missingId;
      }

      id = R.id.done_tv;
      TextView doneTv = rootView.findViewById(id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.edit_info_layout;
      RKAnimationLinearLayout editInfoLayout = rootView.findViewById(id);
      if (editInfoLayout == null) {
        break missingId;
      }

      id = R.id.edit_style;
      TextView editStyle = rootView.findViewById(id);
      if (editStyle == null) {
        break missingId;
      }

      id = R.id.evaluate_list;
      AutoRecyclerView evaluateList = rootView.findViewById(id);
      if (evaluateList == null) {
        break missingId;
      }

      id = R.id.evaluate_title_layout;
      AutoLinearLayout evaluateTitleLayout = rootView.findViewById(id);
      if (evaluateTitleLayout == null) {
        break missingId;
      }

      id = R.id.experience_age;
      TextView experienceAge = rootView.findViewById(id);
      if (experienceAge == null) {
        break missingId;
      }

      id = R.id.experience_layout;
      AutoLinearLayout experienceLayout = rootView.findViewById(id);
      if (experienceLayout == null) {
        break missingId;
      }

      id = R.id.gifImageView;
      GifImageView gifImageView = rootView.findViewById(id);
      if (gifImageView == null) {
        break missingId;
      }

      id = R.id.head;
      RKAnimationImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.his_evaluate_layout;
      RKAnimationLinearLayout hisEvaluateLayout = rootView.findViewById(id);
      if (hisEvaluateLayout == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = rootView.findViewById(id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.icon_style_right;
      ImageView iconStyleRight = rootView.findViewById(id);
      if (iconStyleRight == null) {
        break missingId;
      }

      id = R.id.icon_wh_loc;
      ImageView iconWhLoc = rootView.findViewById(id);
      if (iconWhLoc == null) {
        break missingId;
      }

      id = R.id.ing_layout;
      AutoLinearLayout ingLayout = rootView.findViewById(id);
      if (ingLayout == null) {
        break missingId;
      }

      id = R.id.ing_line;
      View ingLine = rootView.findViewById(id);
      if (ingLine == null) {
        break missingId;
      }

      id = R.id.ing_tv;
      TextView ingTv = rootView.findViewById(id);
      if (ingTv == null) {
        break missingId;
      }

      id = R.id.introduction_title_layout;
      AutoLinearLayout introductionTitleLayout = rootView.findViewById(id);
      if (introductionTitleLayout == null) {
        break missingId;
      }

      id = R.id.label_layout;
      FlowLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      // load_fail is looked up as a plain View because the wrapper class, not this one, finds its
      // inner views. The null check runs before the wrapper's bind, so that method never receives
      // null.
      id = R.id.load_fail;
      View loadFail = rootView.findViewById(id);
      if (loadFail == null) {
        break missingId;
      }
      // Whatever lookups LoadFailedViewNoRootidBinding.bind does run here, before the rest of this
      // layout's ids are checked. Any exception it throws leaves this method directly, with no
      // message from this class.
      LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

      // Same two-step pattern as load_fail: check the raw view for null here, then wrap it.
      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      // The wrapper, not the raw view, is what the loading field will hold.
      LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

      id = R.id.location_layout;
      RKAnimationLinearLayout locationLayout = rootView.findViewById(id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_title_layout;
      AutoLinearLayout locationTitleLayout = rootView.findViewById(id);
      if (locationTitleLayout == null) {
        break missingId;
      }

      // The TextureMapView from the Tencent map SDK is found and checked like any other view; no
      // map setup happens here.
      id = R.id.map_view;
      TextureMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.my_skill_layout;
      RKAnimationLinearLayout mySkillLayout = rootView.findViewById(id);
      if (mySkillLayout == null) {
        break missingId;
      }

      id = R.id.my_skill_tv;
      TextView mySkillTv = rootView.findViewById(id);
      if (mySkillTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.no_award_notice;
      TextView noAwardNotice = rootView.findViewById(id);
      if (noAwardNotice == null) {
        break missingId;
      }

      // Declared as MyScrollView, so the view with id no_data_layout must be that class or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.no_data_layout;
      MyScrollView noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_introduction_notice;
      TextView noIntroductionNotice = rootView.findViewById(id);
      if (noIntroductionNotice == null) {
        break missingId;
      }

      id = R.id.no_location_layout;
      AutoRelativeLayout noLocationLayout = rootView.findViewById(id);
      if (noLocationLayout == null) {
        break missingId;
      }

      id = R.id.no_style_notice;
      TextView noStyleNotice = rootView.findViewById(id);
      if (noStyleNotice == null) {
        break missingId;
      }

      id = R.id.notice_layout;
      RKAnimationLinearLayout noticeLayout = rootView.findViewById(id);
      if (noticeLayout == null) {
        break missingId;
      }

      // ok_layout must be a CoordinatorLayout or a subclass for this assignment to succeed.
      id = R.id.ok_layout;
      CoordinatorLayout okLayout = rootView.findViewById(id);
      if (okLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      AutoLinearLayout scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.set_layout;
      AutoLinearLayout setLayout = rootView.findViewById(id);
      if (setLayout == null) {
        break missingId;
      }

      id = R.id.state_bar;
      View stateBar = rootView.findViewById(id);
      if (stateBar == null) {
        break missingId;
      }

      id = R.id.statistics_list;
      AutoRecyclerView statisticsList = rootView.findViewById(id);
      if (statisticsList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      AutoLinearLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      AutoRelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local handed to the constructor is
      // non-null.
      id = R.id.viewPager;
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all lookups succeed, so a root of the wrong
      // class is reported as a ClassCastException, not as a missing id. Arguments must follow the
      // constructor's parameter order exactly. The two included sections go in as binding_loadFail
      // and binding_loading.
      return new ActivityPersonHomePageBinding((AutoRelativeLayout) rootView, ageLayout, ageLine,
          appBarLayout, artisanAge, awardLayout, awardList, awardTitleLayout, bgHomePersonal,
          briefIntroduction, briefIntroductionLayout, butShareBig, butUploadCaseBig,
          callAndCheckHouseLayout, callCheckHouseSplit, callOnsiteLayout, callOnsiteNum,
          caseLayout, caseList, caseTitleLayout, checkHouseLayout, checkHouseNum, cityLayout,
          cityLine, cityName, coverImg, designStyleFlow, designStyleLayout, designStyleTitleLayout,
          doneLayout, doneLine, doneTv, editInfoLayout, editStyle, evaluateList,
          evaluateTitleLayout, experienceAge, experienceLayout, gifImageView, head,
          hisEvaluateLayout, iconBack, iconStyleRight, iconWhLoc, ingLayout, ingLine, ingTv,
          introductionTitleLayout, labelLayout, binding_loadFail, binding_loading, locationLayout,
          locationTitleLayout, mapView, mySkillLayout, mySkillTv, name, noAwardNotice, noDataLayout,
          noIntroductionNotice, noLocationLayout, noStyleNotice, noticeLayout, okLayout,
          refreshLayout, scrollLayout, setLayout, stateBar, statisticsList, tabLayout, titleLayout,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // in the form package:type/entry, such as one ending in id/age_line, so the message names the
    // view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate methods declare it, and
    // callers see it only if they choose to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
