/*
 * Maps the activity_work_home layout onto typed, final view fields so callers can reach each view
 * without doing their own lookups. Callers start at an inflate overload, which inflates the
 * layout, may attach it to a parent, and hands the root to bind. bind can also be called directly
 * on a view tree inflated elsewhere. It resolves each required id in a fixed order inside one
 * labeled block, and the first id that resolves to null aborts the whole binding with an exception
 * naming that id. The loadFail and loading slots hold nested bindings for included sub-layouts,
 * not raw views, and getRoot returns the root the instance was built from.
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
import com.ruking.frame.library.view.animation.RKAnimationImageView;
import com.ruking.frame.library.view.animation.RKAnimationLinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRecyclerView;
import com.zhy.autolayout.AutoRelativeLayout;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds one reference per bound id plus the root. Every field is final and set once in the private
 * constructor, so an instance always reflects the single view tree it was built from and must be
 * rebuilt if the layout is inflated again.
 */
public final class ActivityWorkHomeBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which satisfies the ViewBinding contract; its
     * declared type is enforced by the cast in bind, not by a lookup.
     */
    @NonNull
    private final AutoRelativeLayout rootView;

    @NonNull
    public final AutoLinearLayout ageLayout;

    /**
     * Declared as plain View because bind looks it up without a narrower type. The same holds for
     * cityLine, doneLine, ingLine, callCheckHouseSplit, coverImg and stateBar, so only View
     * methods are available on them without a cast.
     */
    @NonNull
    public final View ageLine;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final TextView artisanAge;

    @NonNull
    public final RKAnimationLinearLayout awardLayout;

    /**
     * awardList, caseList, evaluateList and statisticsList share the AutoRecyclerView type. This
     * class only locates them and sets no adapter or layout manager, so callers must configure
     * each list before it shows anything.
     */
    @NonNull
    public final AutoRecyclerView awardList;

    @NonNull
    public final AutoLinearLayout awardTitleLayout;

    @NonNull
    public final ExpandTextView briefIntroduction;

    @NonNull
    public final RKAnimationLinearLayout briefIntroductionLayout;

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

    /**
     * Typed as View despite its name, so image-specific calls need an explicit cast, which throws
     * ClassCastException at run time if the view under cover_img is not of the cast type.
     */
    @NonNull
    public final View coverImg;

    @NonNull
    public final FlowLayout designStyleFlow;

    @NonNull
    public final RKAnimationLinearLayout designStyleLayout;

    @NonNull
    public final AutoLinearLayout doneLayout;

    @NonNull
    public final View doneLine;

    @NonNull
    public final TextView doneTv;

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
    public final ImageView iconWhLoc;

    @NonNull
    public final AutoLinearLayout ingLayout;

    @NonNull
    public final View ingLine;

    @NonNull
    public final TextView ingTv;

    @NonNull
    public final FlowLayout labelLayout;

    /**
     * Holds the binding of an included sub-layout rather than its root view. The sub-layout's root
     * is the view bind found under R.id.load_fail, and its children are reached through this
     * object.
     */
    @NonNull
    public final LoadFailedViewNoRootidBinding loadFail;

    /**
     * Same shape as loadFail, wrapping the view bind found under R.id.loading.
     */
    @NonNull
    public final LoadingViewNoRootidBinding loading;

    @NonNull
    public final RKAnimationLinearLayout locationLayout;

    /**
     * Only located by bind; nothing in this class calls any method on the map view.
     */
    @NonNull
    public final TextureMapView mapView;

    @NonNull
    public final TextView name;

    @NonNull
    public final MyScrollView noDataLayout;

    @NonNull
    public final AutoRelativeLayout noLocationLayout;

    @NonNull
    public final RKAnimationLinearLayout noticeLayout;

    @NonNull
    public final CoordinatorLayout okLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final AutoLinearLayout scrollLayout;

    @NonNull
    public final AutoLinearLayout skillAdd;

    @NonNull
    public final View stateBar;

    @NonNull
    public final AutoRecyclerView statisticsList;

    @NonNull
    public final AutoLinearLayout tabLayout;

    @NonNull
    public final TextView title;

    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Private, so instances come only from bind, which passes views it has already checked for
     * null. Arguments must follow the field order exactly, because many share a type, such as
     * AutoLinearLayout, TextView and View. A swapped pair would still compile but would bind the
     * wrong view to a field.
     */
    private ActivityWorkHomeBinding(@NonNull AutoRelativeLayout rootView,
            @NonNull AutoLinearLayout ageLayout, @NonNull View ageLine,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView artisanAge,
            @NonNull RKAnimationLinearLayout awardLayout, @NonNull AutoRecyclerView awardList,
            @NonNull AutoLinearLayout awardTitleLayout, @NonNull ExpandTextView briefIntroduction,
            @NonNull RKAnimationLinearLayout briefIntroductionLayout,
            @NonNull AutoLinearLayout callAndCheckHouseLayout, @NonNull View callCheckHouseSplit,
            @NonNull RKAnimationLinearLayout callOnsiteLayout, @NonNull TextView callOnsiteNum,
            @NonNull RKAnimationLinearLayout caseLayout, @NonNull AutoRecyclerView caseList,
            @NonNull AutoLinearLayout caseTitleLayout,
            @NonNull RKAnimationLinearLayout checkHouseLayout, @NonNull TextView checkHouseNum,
            @NonNull AutoLinearLayout cityLayout, @NonNull View cityLine,
            @NonNull TextView cityName, @NonNull View coverImg,
            @NonNull FlowLayout designStyleFlow,
            @NonNull RKAnimationLinearLayout designStyleLayout,
            @NonNull AutoLinearLayout doneLayout, @NonNull View doneLine,
            @NonNull TextView doneTv, @NonNull AutoRecyclerView evaluateList,
            @NonNull AutoLinearLayout evaluateTitleLayout, @NonNull TextView experienceAge,
            @NonNull AutoLinearLayout experienceLayout, @NonNull GifImageView gifImageView,
            @NonNull RKAnimationImageView head,
            @NonNull RKAnimationLinearLayout hisEvaluateLayout, @NonNull ImageView iconBack,
            @NonNull ImageView iconWhLoc, @NonNull AutoLinearLayout ingLayout,
            @NonNull View ingLine, @NonNull TextView ingTv, @NonNull FlowLayout labelLayout,
            @NonNull LoadFailedViewNoRootidBinding loadFail,
            @NonNull LoadingViewNoRootidBinding loading,
            @NonNull RKAnimationLinearLayout locationLayout, @NonNull TextureMapView mapView,
            @NonNull TextView name, @NonNull MyScrollView noDataLayout,
            @NonNull AutoRelativeLayout noLocationLayout,
            @NonNull RKAnimationLinearLayout noticeLayout, @NonNull CoordinatorLayout okLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull AutoLinearLayout scrollLayout,
            @NonNull AutoLinearLayout skillAdd, @NonNull View stateBar,
            @NonNull AutoRecyclerView statisticsList, @NonNull AutoLinearLayout tabLayout,
            @NonNull TextView title, @NonNull NoScrollViewPager viewPager) {
        // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
        // bind's lookups before this constructor runs.
        this.rootView = rootView;
        this.ageLayout = ageLayout;
        this.ageLine = ageLine;
        this.appBarLayout = appBarLayout;
        this.artisanAge = artisanAge;
        this.awardLayout = awardLayout;
        this.awardList = awardList;
        this.awardTitleLayout = awardTitleLayout;
        this.briefIntroduction = briefIntroduction;
        this.briefIntroductionLayout = briefIntroductionLayout;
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
        this.doneLayout = doneLayout;
        this.doneLine = doneLine;
        this.doneTv = doneTv;
        this.evaluateList = evaluateList;
        this.evaluateTitleLayout = evaluateTitleLayout;
        this.experienceAge = experienceAge;
        this.experienceLayout = experienceLayout;
        this.gifImageView = gifImageView;
        this.head = head;
        this.hisEvaluateLayout = hisEvaluateLayout;
        this.iconBack = iconBack;
        this.iconWhLoc = iconWhLoc;
        this.ingLayout = ingLayout;
        this.ingLine = ingLine;
        this.ingTv = ingTv;
        this.labelLayout = labelLayout;
        this.loadFail = loadFail;
        this.loading = loading;
        this.locationLayout = locationLayout;
        this.mapView = mapView;
        this.name = name;
        this.noDataLayout = noDataLayout;
        this.noLocationLayout = noLocationLayout;
        this.noticeLayout = noticeLayout;
        this.okLayout = okLayout;
        this.refreshLayout = refreshLayout;
        this.scrollLayout = scrollLayout;
        this.skillAdd = skillAdd;
        this.stateBar = stateBar;
        this.statisticsList = statisticsList;
        this.tabLayout = tabLayout;
        this.title = title;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public AutoRelativeLayout getRoot() {
        // Returns the same root instance bind received, so getRoot().findViewById reaches the same
        // views that the fields hold.
        return rootView;
    }

    @NonNull
    public static ActivityWorkHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null and false means the root is not attached and gets no layout params from a
        // parent; the caller must place it somewhere, for example with setContentView(getRoot()).
        return inflate(inflater, null, false);
    }

    /**
     * Each call inflates a fresh tree, so two calls produce two unrelated view trees and two
     * independent bindings.
     */
    @NonNull
    public static ActivityWorkHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, even when the caller asked to attach.
        // LayoutInflater returns the parent rather than the layout root when attaching, and bind
        // needs the layout root. Passing parent here still lets the inflater build layout params
        // from it.
        View root = inflater.inflate(R.layout.activity_work_home, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a lookup fails the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view tree whose root is an AutoRelativeLayout containing every listed id.
     * findViewById searches the root and its descendants, so the views need not be direct children
     * of the root.
     */
    @NonNull
    public static ActivityWorkHomeBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block and reassigned before each lookup, so after a break
        // it still holds the id that failed, and the message after the block can name it.
        int id;
        // Every null check exits with break missingId, which skips the return and falls through to
        // the throw. The return at the end of the block is reached only when all lookups succeed.
        missingId: {
            // Lookups run in the order written and the first missing id stops the scan. For
            // example, if age_layout is found but age_line is not, id equals R.id.age_line when
            // the break fires, and none of the later ids are checked or reported.
            id = R.id.age_layout;
            // findViewById is generic, so assigning its result to AutoLinearLayout inserts a cast.
            // A view of a different type under this id throws ClassCastException here, not the
            // missing-id NullPointerException, and the same applies to every typed lookup below.
            AutoLinearLayout ageLayout = rootView.findViewById(id);
            if (ageLayout == null) {
                break missingId;
            }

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
            // Looked up as a plain View, so any view type placed under cover_img passes this step.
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

            id = R.id.label_layout;
            FlowLayout labelLayout = rootView.findViewById(id);
            if (labelLayout == null) {
                break missingId;
            }

            id = R.id.load_fail;
            // The included layout's root is found like any other view and then passed to
            // LoadFailedViewNoRootidBinding.bind. That binding, not the raw view, is what the
            // constructor receives.
            View loadFail = rootView.findViewById(id);
            if (loadFail == null) {
                break missingId;
            }
            LoadFailedViewNoRootidBinding binding_loadFail = LoadFailedViewNoRootidBinding.bind(loadFail);

            id = R.id.loading;
            // Same two steps as load_fail: locate the included root by id, then wrap it in its own
            // binding class.
            View loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }
            LoadingViewNoRootidBinding binding_loading = LoadingViewNoRootidBinding.bind(loading);

            id = R.id.location_layout;
            RKAnimationLinearLayout locationLayout = rootView.findViewById(id);
            if (locationLayout == null) {
                break missingId;
            }

            id = R.id.map_view;
            TextureMapView mapView = rootView.findViewById(id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_data_layout;
            MyScrollView noDataLayout = rootView.findViewById(id);
            if (noDataLayout == null) {
                break missingId;
            }

            id = R.id.no_location_layout;
            AutoRelativeLayout noLocationLayout = rootView.findViewById(id);
            if (noLocationLayout == null) {
                break missingId;
            }

            id = R.id.notice_layout;
            RKAnimationLinearLayout noticeLayout = rootView.findViewById(id);
            if (noticeLayout == null) {
                break missingId;
            }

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

            id = R.id.skill_add;
            AutoLinearLayout skillAdd = rootView.findViewById(id);
            if (skillAdd == null) {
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

            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Last lookup; getting past its null check means every listed id resolved to a view.
            id = R.id.viewPager;
            NoScrollViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast of rootView to AutoRelativeLayout is not covered by the lookups above, so a
            // root of another type throws ClassCastException here even after every id was found.
            // Arguments mirror the constructor's order, with binding_loadFail and binding_loading
            // passed in place of the raw included views.
            return new ActivityWorkHomeBinding((AutoRelativeLayout) rootView, ageLayout, ageLine,
                    appBarLayout, artisanAge, awardLayout, awardList, awardTitleLayout,
                    briefIntroduction, briefIntroductionLayout, callAndCheckHouseLayout,
                    callCheckHouseSplit, callOnsiteLayout, callOnsiteNum, caseLayout, caseList,
                    caseTitleLayout, checkHouseLayout, checkHouseNum, cityLayout, cityLine,
                    cityName, coverImg, designStyleFlow, designStyleLayout, doneLayout, doneLine,
                    doneTv, evaluateList, evaluateTitleLayout, experienceAge, experienceLayout,
                    gifImageView, head, hisEvaluateLayout, iconBack, iconWhLoc, ingLayout, ingLine,
                    ingTv, labelLayout, binding_loadFail, binding_loading, locationLayout, mapView,
                    name, noDataLayout, noLocationLayout, noticeLayout, okLayout, refreshLayout,
                    scrollLayout, skillAdd, stateBar, statisticsList, tabLayout, title, viewPager);
        }
        // Reached only after a break. getResourceName turns the failed integer id into its full
        // package:type/entry name, such as a name ending in id/age_line, which makes the message
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so a caller never receives a binding with an unset
        // field. The message is "Missing required view with ID: " followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
