/*
 * Shows the signed-in artisan's own home page. initView takes the uid from UserCache, passes it to
 * ArtisanHomeViewModel and subscribes to its LiveData streams; each stream shows, hides and fills
 * one section: base info, load error, service addresses on the map, evaluations, cases, design
 * styles and prizes. The base-info stream drives bindArtisanInfo, which also fills cities,
 * statistics and order counts, and builds the ViewPager site tabs when the response type is 1. The
 * latest addresses, style config, base info, tags and tab list are kept in fields for onClick to
 * use. Pull-down reloads through the ViewModel, pull-up is passed to the current tab fragment,
 * SessionState events reload single sections, and lifecycle callbacks are passed on to the map
 * view.
 */
package com.app.djartisan.ui.my.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.djartisan.R;
import com.app.djartisan.binding.ViewFactory;
import com.app.djartisan.databinding.ActivityPersonHomePageBinding;
import com.app.djartisan.dialog5.DesignStyleDialog;
import com.app.djartisan.dialog5.ShowMaxNumDialog;
import com.app.djartisan.module.personal.bean.SessionState;
import com.app.djartisan.h.z.viewmodel.ArtisanHomeViewModel;
import com.app.djartisan.adapter2.AwardTextImgAdapter;
import com.app.djartisan.adapter2.EvaluateAdapter;
import com.app.djartisan.adapter2.WorkerCaseAdapter2;
import com.app.djartisan.worker.tab.WorkerSiteTabFragment;
import com.app.djartisan.ui.my.adapter.ArtisanStatisticAdapter;
import com.app.djartisan.ui.otherartisan.activity.CheckHouseActivity;
import com.app.djartisan.ui.otherartisan.activity.HisCaseActivity;
import com.app.djartisan.ui.otherartisan.activity.HisTakeOrderLocActivity;
import com.app.djartisan.ui.otherartisan.activity.OnSiteServiceActivity;
import com.app.djartisan.ui.otherartisan.activity.WorkEvaluateActivity;
import com.app.djartisan.ui.otherartisan.widget.BriefIntroductionDialog;
import com.soltatro.framework.cache.UserCache;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.ArtisanHomeTabsDto;
import com.soltatro.framework.network.bean.user.ArtisanInfoDto;
import com.soltatro.framework.network.bean.user.ArtisanPrize;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.StyleAndConfig;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.EventTracker;
import app.util2.FormatUtil;
import app.util2.ImageLoadUtil;
import app.util2.RecyclerViewUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
  工匠个人主页
 */
public class PersonHomePageActivity extends ViewModelActivity<ArtisanHomeViewModel, ActivityPersonHomePageBinding>
        implements View.OnClickListener {
    /**
     * Assigned in initRefreshLayout to the binding's refresh layout; it stays null until initView
     * runs.
     */
    public RefreshLayout refreshLayout;
    private String uid;
    private WorkerCaseAdapter2 caseAdapter;
    private AwardTextImgAdapter awardAdapter;
    private EvaluateAdapter evaluateAdapter;
    private ArtisanStatisticAdapter statisticsAdapter;
    private List<Fragment> tabFragments;
    /**
     * True while the title bar is painted white, so the app bar listener swaps colors only when
     * the scroll crosses the threshold, not on every offset callback.
     */
    private boolean isTitleBarSolid = false;
    private TencentMap map;
    /**
     * Assigned only when a non-empty address list arrives; the cover image click reads it to open
     * the full location page.
     */
    private List<DispatchAddressBean> dispatchAddressList;
    /**
     * Latest style data. The design-style title click needs its config list to build the edit
     * dialog.
     */
    private StyleAndConfig styleAndConfig;
    /**
     * Latest base info, set by the base-info observer before any bind method runs; the
     * introduction and set_layout clicks also read it.
     */
    private ArtisanBaseInfoBean artisanBaseInfo;
    /**
     * Tags from the artisan info, passed to the share action; null until artisan info with tags
     * has been bound.
     */
    private List<String> artisanTags;

    @Override
    public ActivityPersonHomePageBinding createBinding() {
        return ActivityPersonHomePageBinding.inflate(activity.getLayoutInflater());
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // The map is fetched first because the address observer draws circles and markers on it.
        map = binding.mapView.getMap();
        // The placeholder is match-parent wide and exactly as tall as the system status bar,
        // since the page draws under it.
        binding.stateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)));

        EventTracker.onPageEvent(activity, "artisan_homepage_view");
        // Registers the loading, failure and content views so loadingHelper can switch between
        // them in the observers.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
        // The uid of the cached user is used for the ViewModel, the adapters, the tab fragments
        // and every page opened from a click, so this page always shows the current user's
        // profile.
        uid = UserCache.getInstance().getUserInfo().getUid();
        viewModel.setArtisanId(uid);
        initRefreshLayout();
        setClickListeners(this, binding.iconBack, binding.butUploadCaseBig, binding.butShareBig, binding.caseTitleLayout,
                binding.experienceLayout, binding.doneLayout, binding.ingLayout, binding.evaluateTitleLayout,
                binding.coverImg, binding.awardTitleLayout, binding.callOnsiteLayout, binding.checkHouseLayout,
                binding.locationTitleLayout, binding.designStyleTitleLayout, binding.editInfoLayout, binding.introductionTitleLayout,
                binding.setLayout);
        // Adapters must exist before observeViewModel, because the observers call setData on them
        // as soon as a value is delivered.
        initAdapters();
        setupAppBarListener();
        observeViewModel();
    }

    private void observeViewModel() {
        // On success: show the content view, stop the refresh spinner, keep the data, then bind
        // it.
        viewModel.getBaseInfoLiveData().observe(this, baseInfo -> {
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            artisanBaseInfo = baseInfo;
            bindArtisanInfo();
        });
        // On failure the spinner is stopped as well, so a pull-down never stays stuck; the failure
        // view shows the returned code and message.
        viewModel.getErrorLiveData().observe(this, bean -> {
            binding.refreshLayout.finishRefresh();
            loadingHelper.showFailedWithMessage(bean.getCode(), bean.getErrorMsg());
        });
        viewModel.getAddressLiveData().observe(this, list -> {
            // An empty list only shows the placeholder; overlays drawn earlier and the stored list
            // are left unchanged.
            if (CollectionUtils.isEmpty(list)) {
                binding.noLocationLayout.setVisibility(View.VISIBLE);
            } else {
                dispatchAddressList = list;
                binding.noLocationLayout.setVisibility(View.GONE);
                // Overlays are cleared before drawing so repeated deliveries do not stack circles
                // and markers.
                map.clearAllOverlays();
                // Only the first two addresses are drawn, each only when its address text is
                // non-empty; lat and lng arrive as strings and are parsed, and getDistance gives
                // the circle size. With three entries, entries 0 and 1 are drawn and the full list
                // of three is still kept for the location page.
                DispatchAddressBean bean = list.get(0);
                if (!TextUtils.isEmpty(bean.getAddress())) {
                    viewModel.drawCircle(map, FormatUtil.parseDouble(bean.getLat()), FormatUtil.parseDouble(bean.getLng()),
                            bean.getDistance());
                    viewModel.addMarker(activity, map, FormatUtil.parseDouble(bean.getLat()), FormatUtil.parseDouble(bean.getLng()));
                }
                if (list.size() > 1) {
                    DispatchAddressBean bean1 = list.get(1);
                    if (!TextUtils.isEmpty(bean1.getAddress())) {
                        viewModel.drawCircle(map, FormatUtil.parseDouble(bean1.getLat()), FormatUtil.parseDouble(bean1.getLng()),
                                bean1.getDistance());
                        viewModel.addMarker(activity, map, FormatUtil.parseDouble(bean1.getLat()), FormatUtil.parseDouble(bean1.getLng()));
                    }
                }
            }
        });
        viewModel.getEvaluateLiveData().observe(this, evaluate -> {
            // The section hides only when the data is null or both the list and the tags are
            // empty. With tags but no entries it shows the tag row and hides the list.
            if (evaluate == null || (CollectionUtils.isEmpty(evaluate.getEvaluateList()) && CollectionUtils.isEmpty(evaluate.getEvaluateTags()))) {
                binding.hisEvaluateLayout.setVisibility(View.GONE);
            } else {
                binding.hisEvaluateLayout.setVisibility(View.VISIBLE);
                if (CollectionUtils.isEmpty(evaluate.getEvaluateTags())) {
                    binding.labelLayout.setVisibility(View.GONE);
                } else {
                    binding.labelLayout.setVisibility(View.VISIBLE);
                    viewModel.showTags(activity, binding.labelLayout, evaluate.getEvaluateTags());
                }
                if (CollectionUtils.isEmpty(evaluate.getEvaluateList())) {
                    binding.evaluateList.setVisibility(View.GONE);
                } else {
                    binding.evaluateList.setVisibility(View.VISIBLE);
                    evaluateAdapter.setData(evaluate.getEvaluateList());
                }
            }
        });
        viewModel.getCaseLiveData().observe(this, list -> {
            if (CollectionUtils.isEmpty(list)) {
                binding.caseLayout.setVisibility(View.GONE);
            } else {
                binding.caseLayout.setVisibility(View.VISIBLE);
                List<WorkerCaseBean> shownCases = null;
                // At most three cases are shown. For five cases, subList(0, 3) passes the first
                // three, as a view backed by the delivered list.
                if (list.size() > 3) {
                    shownCases = list.subList(0, 3);
                } else {
                    shownCases = list;
                }
                caseAdapter.setData(shownCases);
            }
        });
        viewModel.getStyleLiveData().observe(this, config -> {
            styleAndConfig = config;
            // Four outcomes: no styles and no configs hides the section; configs without styles
            // shows the empty notice; styles are drawn as orange buttons, and the edit arrow and
            // label appear only when configs exist too.
            if (CollectionUtils.isEmpty(config.getStyleList())) {
                if (CollectionUtils.isEmpty(config.getConfigList())) {
                    binding.designStyleLayout.setVisibility(View.GONE);
                } else {
                    binding.designStyleLayout.setVisibility(View.VISIBLE);
                    binding.noStyleNotice.setVisibility(View.VISIBLE);
                    binding.designStyleFlow.setVisibility(View.GONE);
                }
            } else {
                binding.designStyleLayout.setVisibility(View.VISIBLE);
                binding.noStyleNotice.setVisibility(View.GONE);
                binding.designStyleFlow.setVisibility(View.VISIBLE);
                // Old buttons are removed first so a reload after editing does not duplicate the
                // styles.
                binding.designStyleFlow.removeAllViews();
                for (DesignStyle style : config.getStyleList()) {
                    binding.designStyleFlow.addView(ViewFactory.createOrangeButton(activity, style.getName()));
                }
                if (CollectionUtils.isEmpty(config.getConfigList())) {
                    binding.iconStyleRight.setVisibility(View.GONE);
                    binding.editStyle.setVisibility(View.GONE);
                } else {
                    binding.iconStyleRight.setVisibility(View.VISIBLE);
                    binding.editStyle.setVisibility(View.VISIBLE);
                }
            }
        });
        viewModel.getPrizeLiveData().observe(this, list -> {
            if (CollectionUtils.isEmpty(list)) {
                binding.noAwardNotice.setVisibility(View.VISIBLE);
                binding.awardList.setVisibility(View.GONE);
            } else {
                binding.noAwardNotice.setVisibility(View.GONE);
                binding.awardList.setVisibility(View.VISIBLE);
                List<ArtisanPrize> shownPrizes = null;
                // At most four prizes are shown, matching the four-column grid set up in
                // initAdapters; for six prizes the first four pass.
                if (list.size() > 4) {
                    shownPrizes = list.subList(0, 4);
                } else {
                    shownPrizes = list;
                }
                awardAdapter.setData(shownPrizes);
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindArtisanInfo() {
        // artisanBaseInfo is non-null here, set by the observer just before. When the nested
        // artisan info is null, the name, avatar, age and intro parts keep their previous state,
        // but cities, statistics, order counts and tabs are still bound.
        ArtisanInfoDto artisanInfo = artisanBaseInfo.getArtisanInfo();
        if (artisanInfo != null) {
            artisanTags = artisanInfo.getArtisanTags();
            ImageLoadUtil.loadDefaultImage(binding.head, artisanInfo.getAvatarUrl(), false);
            binding.name.setText(artisanInfo.getArtisanName());
            // A flag value of 1 makes the ViewModel show its dialog and shows the notice banner;
            // any other value hides the banner.
            if (artisanInfo.getIsBlackList() == 1) {
                viewModel.showDialog(activity);
                binding.noticeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
            }
            // Experience shows only when positive, for example 5 gives "5年经验".
            if (artisanInfo.getWorkExperience() > 0) {
                binding.experienceLayout.setVisibility(View.VISIBLE);
                binding.experienceAge.setText(artisanInfo.getWorkExperience() + "年经验");
            } else {
                binding.experienceLayout.setVisibility(View.GONE);
            }
            if (artisanInfo.getAge() > 0) {
                binding.ageLayout.setVisibility(View.VISIBLE);
                binding.artisanAge.setText(artisanInfo.getAge() + "岁");
                // The separator before age shows only when experience is visible, so the
                // experience block must run first. Age 30 with experience 0 gives "30岁" and no
                // separator.
                if (binding.experienceLayout.getVisibility() == View.VISIBLE) {
                    binding.ageLine.setVisibility(View.VISIBLE);
                } else {
                    binding.ageLine.setVisibility(View.GONE);
                }
            } else {
                binding.ageLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(artisanInfo.getIntro())) {
                binding.noIntroductionNotice.setVisibility(View.GONE);
                binding.briefIntroduction.setVisibility(View.VISIBLE);
                binding.briefIntroduction.setContent(artisanInfo.getIntro());
                // Tapping the introduction opens it in full
                binding.briefIntroduction.setOnContentClickListener(type -> new BriefIntroductionDialog(activity, artisanInfo.getIntro()).show(),
                        false);
            } else {
                binding.noIntroductionNotice.setVisibility(View.VISIBLE);
                binding.briefIntroduction.setVisibility(View.GONE);
            }
            bindSkills(artisanInfo);
        }
        // bindServiceCities reads the age row's visibility for its own separator, so it runs after
        // the age block.
        bindServiceCities();
        bindStatistics();
        bindOrderCounts();
        // Tabs are rebuilt only for type 1; for other types the tab area keeps whatever it showed
        // before.
        if (artisanBaseInfo.getType() == 1) {
            bindTabs(artisanBaseInfo);
        }
    }

    private void setupAppBarListener() {
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> {
            // The threshold is 490 + 82 = 572 design units scaled to screen height. Once the
            // collapse offset reaches it, the header image becomes transparent and the bars turn
            // white; below it they return to the image and transparency. The two checks are
            // complementary, so exactly one can apply per callback.
            if (Math.abs(offset) - AutoUtils.getPercentHeightSize(490 + 82) >= 0) {
                if (!isTitleBarSolid) {
                    isTitleBarSolid = true;
                    binding.bgHomePersonal.setImageResource(R.color.transparent);
                    binding.stateBar.setBackgroundColor(Color.WHITE);
                    binding.titleLayout.setBackgroundColor(Color.WHITE);
                }
            }
            if (Math.abs(offset) - (AutoUtils.getPercentHeightSize(490 + 82)) < 0) {
                if (isTitleBarSolid) {
                    isTitleBarSolid = false;
                    binding.bgHomePersonal.setImageResource(R.mipmap.bg_work_home_top);
                    binding.stateBar.setBackgroundColor(Color.TRANSPARENT);
                    binding.titleLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindOrderCounts() {
        // An empty list hides the whole row. Otherwise the divider depends only on the list having
        // more than one entry, not on which types matched.
        if (CollectionUtils.isEmpty(artisanBaseInfo.getOrderCountList())) {
            binding.callAndCheckHouseLayout.setVisibility(View.GONE);
        } else {
            binding.callAndCheckHouseLayout.setVisibility(View.VISIBLE);
            if (artisanBaseInfo.getOrderCountList().size() > 1) {
                binding.callCheckHouseSplit.setVisibility(View.VISIBLE);
            } else {
                binding.callCheckHouseSplit.setVisibility(View.GONE);
            }
            // Type 1 fills the on-site count and type 2 the check-house count, each from the first
            // match; a count of 7 shows "7次". A missing type hides its cell.
            ArtisanHomeTabsDto dto = CollectionUtils.findFirstMatch(artisanBaseInfo.getOrderCountList(), dto2 -> dto2.getType() == 1);
            if (dto != null) {
                binding.callOnsiteLayout.setVisibility(View.VISIBLE);
                binding.callOnsiteNum.setText(dto.getCount() + "次");
            } else {
                binding.callOnsiteLayout.setVisibility(View.GONE);
            }
            dto = CollectionUtils.findFirstMatch(artisanBaseInfo.getOrderCountList(), dto2 -> dto2.getType() == 2);
            if (dto != null) {
                binding.checkHouseLayout.setVisibility(View.VISIBLE);
                binding.checkHouseNum.setText(dto.getCount() + "次");
            } else {
                binding.checkHouseLayout.setVisibility(View.GONE);
            }
        }
    }

    private void bindServiceCities() {
        if (CollectionUtils.isEmpty(artisanBaseInfo.getSptCityNames())) {
            binding.cityLayout.setVisibility(View.GONE);
        } else {
            binding.cityLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            List<String> sptCityNames = artisanBaseInfo.getSptCityNames();
            // At most three cities are joined with "、", skipping empty names, and the trailing
            // separator is cut off. For ["A", "", "B", "C"] the first three give "A、B". If all
            // names are empty the text is left unchanged.
            if (sptCityNames.size() > 3) {
                sptCityNames = sptCityNames.subList(0, 3);
            }
            for (String name : sptCityNames) {
                if (!TextUtils.isEmpty(name)) {
                    builder.append(name).append("、");
                }
            }
            if (builder.length() > 0) {
                binding.cityName.setText(builder.substring(0, builder.length() - 1));
            }
            // The city separator follows the age row, which bindArtisanInfo sets before calling
            // this method.
            if (binding.ageLayout.getVisibility() == View.VISIBLE) {
                binding.cityLine.setVisibility(View.VISIBLE);
            } else {
                binding.cityLine.setVisibility(View.GONE);
            }
        }
    }

    private void bindTabs(ArtisanBaseInfoBean bean) {
        // The previous tab list is dropped and a new adapter is set below, so each base-info
        // delivery rebuilds the pager from scratch.
        if (tabFragments != null) {
            tabFragments.clear();
            tabFragments = null;
        }
        // Both headers are hidden first so selectTab reads the visibility for the new tab list,
        // not an older one.
        binding.doneLayout.setVisibility(View.GONE);
        binding.ingLayout.setVisibility(View.GONE);
        tabFragments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(bean.getTabList())) {
            // The type 1 tab is added before the type 0 tab, so index 0 is the type 1 tab when it
            // exists. If only type 0 is present it sits at index 0, and selectTab(0) styles the
            // ing header because the done header stays hidden.
            ArtisanHomeTabsDto dto = CollectionUtils.findFirstMatch(bean.getTabList(), dto2 -> dto2.getType() == 1);
            if (dto != null) {
                tabFragments.add(WorkerSiteTabFragment.newInstance(uid, dto.getType(), 0));
                binding.doneLayout.setVisibility(View.VISIBLE);
            }
            dto = CollectionUtils.findFirstMatch(bean.getTabList(), dto2 -> dto2.getType() == 0);
            if (dto != null) {
                tabFragments.add(WorkerSiteTabFragment.newInstance(uid, dto.getType(), 0));
                binding.ingLayout.setVisibility(View.VISIBLE);
            }
            selectTab(0);
        }
        // With an empty tab list the adapter still gets set, and the pager and tab row are swapped
        // for the no-data layout.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), tabFragments, null);
        binding.viewPager.setAdapter(adapter);
        if (tabFragments.size() == 0) {
            binding.viewPager.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }

    private void initRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        // The header image shows loading1 while idle and switches to loading while the header
        // animates.
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Load-more is turned off on the layout here, so onLoadMore runs only if it is turned on
        // again elsewhere.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            /**
             * 响应上拉加载更多的操作
             */
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Pulling up loads the next page of the fragment on the current page, through
                // loadData(3). Nothing happens when no tabs were built.
                int currentItem = binding.viewPager.getCurrentItem();
                if (CollectionUtils.isEmpty(tabFragments)) {
                    return;
                }
                if (tabFragments.get(currentItem) instanceof WorkerSiteTabFragment) {
                    WorkerSiteTabFragment fragment = (WorkerSiteTabFragment) tabFragments.get(currentItem);
                    fragment.loadData(3);
                }
            }

            /**
             * 响应下拉刷新的操作
             */
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The spinner is stopped by the base-info or error observer when the reload
                // finishes.
                viewModel.loadData();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindSkills(ArtisanInfoDto dto) {
        if (CollectionUtils.isEmpty(dto.getSptList())) {
            binding.mySkillLayout.setVisibility(View.GONE);
        } else {
            binding.mySkillLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            // The list is non-empty here, so the builder ends with at least one "，" for substring
            // to remove. For names A and B the text is "已认证工种 (A，B)".
            for (SptBean bean : dto.getSptList()) {
                builder.append(bean.getName()).append("，");
            }
            binding.mySkillTv.setText("已认证工种 (" + builder.substring(0, builder.length() - 1) + ")");
        }
    }

    private void updateTabStyle(TextView textView, View line, boolean selected) {
        if (selected) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The selected tab uses 32 scaled width units and the unselected one uses 28.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(32));
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(28));
            line.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed along with the activity, after the base class has run.
        binding.mapView.onDestroy();
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // When Throttle.tryAcquire returns false the tap is dropped, which stops rapid repeat taps
        // from opening pages twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.icon_back) {
            onBackPressed();
        } else if (i == R.id.case_title_layout) {
            HisCaseActivity.start(activity, uid);
        } else if (i == R.id.experience_layout) {
            ToastUtil.show(activity, "该信息由工匠自主填写");
        } else if (i == R.id.evaluate_title_layout) {
            WorkEvaluateActivity.Companion.start(activity, uid, false);
        } else if (i == R.id.done_layout) {
            // Switching only happens when two tabs exist; with one tab the tap does nothing. Both
            // the header style and the pager page are set here.
            if (tabFragments.size() < 2) return;
            selectTab(0);
            binding.viewPager.setCurrentItem(0);
        } else if (i == R.id.ing_layout) {
            if (tabFragments.size() < 2) return;
            selectTab(1);
            binding.viewPager.setCurrentItem(1);
        } else if (i == R.id.cover_img) {
            if (CollectionUtils.isEmpty(dispatchAddressList)) return;
            HisTakeOrderLocActivity.Companion.start(activity, dispatchAddressList);
        } else if (i == R.id.but_share_big) {
            viewModel.checkAndShareBill(activity, artisanTags);
        } else if (i == R.id.but_upload_case_big) {
            UploadCaseKTActivity.Companion.launch(activity);
        } else if (i == R.id.call_onsite_layout) {
            OnSiteServiceActivity.Companion.start(activity, uid);
        } else if (i == R.id.check_house_layout) {
            CheckHouseActivity.Companion.start(activity, uid);
        } else if (i == R.id.location_title_layout) {
            TakeOrderConfigActivity.Companion.start(activity);
        } else if (i == R.id.edit_info_layout) {
            PersonalCenterActivity.start(activity);
        } else if (i == R.id.design_style_title_layout) {
            // The dialog needs configs to edit. After the dialog's callback runs, the styles are
            // reloaded so the flow is redrawn through the style observer; the callback returns
            // null because it has nothing to hand back.
            if (styleAndConfig == null || CollectionUtils.isEmpty(styleAndConfig.getConfigList())) return;
            new DesignStyleDialog(activity, styleAndConfig.getConfigList(), () -> {
                viewModel.loadStyle();
                return null;
            }).show();
        } else if (i == R.id.award_title_layout) {
            ObtainPrizeActivity.Companion.start(activity, uid);
        } else if (i == R.id.introduction_title_layout) {
            EditBriefIntroductionActivity.Launcher.start(activity,
                    artisanBaseInfo.getArtisanInfo() == null ? "" : artisanBaseInfo.getArtisanInfo().getIntro());
        } else if (i == R.id.set_layout) {
            // Finds the type 0 tab and opens the count dialog with its current show count. A
            // non-null choice is written back into that tab entry held in artisanBaseInfo.
            ArtisanHomeTabsDto dto = CollectionUtils.findFirstMatch(artisanBaseInfo.getTabList(), dto1 -> dto1.getType() == 0);
            if (dto == null) return;
            new ShowMaxNumDialog(activity, dto.getShowCount(), integer -> {
                if (integer != null) {
                    dto.setShowCount(integer);
                }
                return null;
            }).show();
        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, PersonHomePageActivity.class));
    }

    private void initAdapters() {
        awardAdapter = new AwardTextImgAdapter(activity);
        awardAdapter.setPrizeId(uid);
        // Awards use a four-column grid, cases a horizontal list and evaluations a vertical list.
        RecyclerViewUtils.setGridLayout(binding.awardList, awardAdapter, 4, false);
        caseAdapter = new WorkerCaseAdapter2(activity);
        caseAdapter.setCaseType(1);
        RecyclerViewUtils.setLinearLayoutHorizontal(binding.caseList, caseAdapter, false);
        // The statistics adapter gets its layout later in bindStatistics, because its column count
        // depends on the data.
        statisticsAdapter = new ArtisanStatisticAdapter(activity);
        evaluateAdapter = new EvaluateAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.evaluateList, evaluateAdapter, false);
    }

    private void bindStatistics() {
        if (CollectionUtils.isEmpty(artisanBaseInfo.getArtisanStatistics())) {
            binding.statisticsList.setVisibility(View.GONE);
        } else {
            binding.statisticsList.setVisibility(View.VISIBLE);
            // One row holds every statistic: three entries give a three-column grid.
            RecyclerViewUtils.setGridLayout(binding.statisticsList, statisticsAdapter,
                    artisanBaseInfo.getArtisanStatistics().size(), false);
            statisticsAdapter.setData(artisanBaseInfo.getArtisanStatistics());
        }
    }

    /**
     * Both headers and the settings entry are reset first. Tab 0 selects done when that header is
     * visible and otherwise falls back to ing; tab 1 selects ing. The settings entry appears
     * whenever ing is the selected style, and any other value leaves both headers unselected.
     */
    private void selectTab(int tab) {
        updateTabStyle(binding.doneTv, binding.doneLine, false);
        updateTabStyle(binding.ingTv, binding.ingLine, false);
        binding.setLayout.setVisibility(View.GONE);
        if (tab == 0) {
            if (binding.doneLayout.getVisibility() == View.VISIBLE) {
                updateTabStyle(binding.doneTv, binding.doneLine, true);
            } else {
                updateTabStyle(binding.ingTv, binding.ingLine, true);
                binding.setLayout.setVisibility(View.VISIBLE);
            }
        }
        if (tab == 1) {
            updateTabStyle(binding.ingTv, binding.ingLine, true);
            binding.setLayout.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventData(SessionState sessionState) {
        // Counts 1, 2 and 3 reload base info (with argument 2), prizes and cases; other counts are
        // ignored. Delivery runs on the main thread, so the observers can update views directly.
        if (sessionState.getCount() == 1) {
            viewModel.loadBaseInfo(2);
        }
        if (sessionState.getCount() == 2) {
            viewModel.loadPrize();
        }
        if (sessionState.getCount() == 3) {
            viewModel.loadCases();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Each lifecycle callback calls super first, then the map view's matching method, keeping
        // the map in step with the activity.
        binding.mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        binding.mapView.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.mapView.onStop();
    }

    @Override
    public boolean isShowStatusBarPlaceColor() {
        // The page sizes its own stateBar placeholder in initView and colors it in the app bar
        // listener.
        return false;
    }

    @Override
    public boolean isBindEventBusHere() {
        // Returning true goes with the @Subscribe handler onEventData above.
        return true;
    }

    @Override
    public Class<ArtisanHomeViewModel> getViewModelClass() {
        return ArtisanHomeViewModel.class;
    }
}
