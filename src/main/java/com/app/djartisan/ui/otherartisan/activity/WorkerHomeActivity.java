/*
 * Shows another worker's home page. The worker id arrives in the launching intent and is handed to
 * the view model, and each part of the screen is then filled from the view model's live data as
 * results arrive. The base-info observer stores its result in baseInfo and calls showArtisanInfo,
 * which renders the profile, skills, cities, statistics and order counts, and builds the tab pager
 * when the result's type is 1. The other observers each show or hide one section: map,
 * evaluations, cases, styles or prizes. Pull-to-refresh reloads through the view model, header
 * clicks open detail screens for the same id, and the embedded map view follows the activity
 * lifecycle.
 */
package com.app.djartisan.ui.otherartisan.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.app.djartisan.R;
import com.app.djartisan.adapter2.ArtisanStatisticAdapter;
import com.app.djartisan.adapter2.AwardTextImgAdapter;
import com.app.djartisan.adapter2.EvaluateAdapter;
import com.app.djartisan.adapter2.WorkerCaseAdapter2;
import com.app.djartisan.artisan.viewmodel.ArtisanDetailViewModel;
import com.app.djartisan.binding.ViewFactory;
import com.app.djartisan.databinding.ActivityWorkHomeBinding;
import com.app.djartisan.ui.otherartisan.widget.BriefIntroductionDialog;
import com.app.djartisan.worker.tab.WorkerSiteTabFragment;
import com.soltatro.framework.mvvi.bean.UIErrorBean;
import com.soltatro.framework.network.bean.dispatch.DispatchAddressBean;
import com.soltatro.framework.network.bean.evaluate.ArtisanHomePageCombEvaluate;
import com.soltatro.framework.network.bean.user.ArtisanBaseInfoBean;
import com.soltatro.framework.network.bean.user.ArtisanHomeTabsDto;
import com.soltatro.framework.network.bean.user.ArtisanInfoDto;
import com.soltatro.framework.network.bean.user.ArtisanPrize;
import com.soltatro.framework.network.bean.user.DesignStyle;
import com.soltatro.framework.network.bean.user.SptBean;
import com.soltatro.framework.network.bean.user.WorkerCaseBean;
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter;
import com.ruking.frame.library.utils.RKWindowUtil;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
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

/**
 * The activity is its own click listener, so the views registered in initView all go through the
 * single switch in onClick.
 */
public class WorkerHomeActivity extends ViewModelActivity<ArtisanDetailViewModel, ActivityWorkHomeBinding> implements View.OnClickListener {

    /**
     * Read once in initView. It is also passed to every tab fragment and to each detail screen
     * opened from onClick.
     */
    private String workerId;

    private ArtisanStatisticAdapter statisticsAdapter;

    private WorkerCaseAdapter2 caseAdapter;

    private AwardTextImgAdapter awardAdapter;

    /**
     * Rebuilt by showTabs. Its indexes match the ViewPager pages, so onLoadMore and the tab clicks
     * treat positions 0 and 1 as the pages that are shown.
     */
    private List<Fragment> fragments;

    /**
     * The latest base-info result. The show helpers read it directly, so they may run only after
     * the observer has assigned it.
     */
    private ArtisanBaseInfoBean baseInfo;

    private EvaluateAdapter evaluateAdapter;


    /**
     * Set only when a non-empty address list arrives. The cover image click therefore opens the
     * location screen with the last non-empty list, and does nothing before one has arrived.
     */
    private List<DispatchAddressBean> dispatchAddresses;

    /**
     * Puts the id under the same "workerId" key that initView reads back.
     */
    public static void start(Context context, String workerId) {
        Intent intent = new Intent(context, WorkerHomeActivity.class);
        intent.putExtra("workerId", workerId);
        context.startActivity(intent);
    }

    @Override
    public ActivityWorkHomeBinding createBinding() {
        return ActivityWorkHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * Taken from the map view in initView, before the observers are bound, because the address
     * observer draws on it.
     */
    private TencentMap tencentMap;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        tencentMap = binding.mapView.getMap();
        // Sizes the spacer view to the status bar height, so the page content starts below the
        // system bar.
        binding.stateBar.setLayoutParams(new AutoLinearLayout.LayoutParams(
                AutoLinearLayout.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)));
        EventTracker.onPageEvent(activity,"artisan_homepage_view");
        // Registers the loading view, the failure view and the refresh layout as content. The
        // base-info and error observers later switch between them.
        setStateViews(binding.loading.getRoot(), binding.loadFail.getRoot(), binding.refreshLayout);
        workerId = getIntent().getStringExtra("workerId");
        // loadData is called without arguments when refreshing, so the view model relies on the id
        // stored here.
        viewModel.setArtisanId(workerId);
        initRefreshLayout();
        setClickListeners(this, binding.iconBack, binding.caseTitleLayout, binding.experienceLayout,
                binding.doneLayout, binding.ingLayout, binding.evaluateTitleLayout,
                binding.coverImg, binding.awardTitleLayout,
                binding.callOnsiteLayout, binding.checkHouseLayout);
        // The adapters must exist before bindObservers, because the observers call setData on
        // them.
        initAdapters();
        bindObservers();
    }

    private void bindObservers() {
        viewModel.getBaseInfoLive().observe(this, data -> {
            // A successful base-info result replaces any loading or failure view and stops the
            // pull-down animation.
            loadingHelper.showContent();
            binding.refreshLayout.finishRefresh();
            this.baseInfo = data;
            showArtisanInfo();
        });
        viewModel.getErrorLiveData().observe(this, (UIErrorBean it) -> {
            // Stops the refresh here as well, so a failed reload does not leave the header
            // spinning. The failure view then shows the error code and message.
            binding.refreshLayout.finishRefresh();
            loadingHelper.showFailedWithMessage(it.getCode(), it.getErrorMsg());
        });
        // Draws the service range and a marker for up to two dispatch addresses
        viewModel.getAddressLive().observe(this, (List<DispatchAddressBean> it) -> {
            // An empty or null list only shows the placeholder. Existing overlays and the stored
            // dispatchAddresses are left as they were.
            if (CollectionUtils.isEmpty(it)) {
                binding.noLocationLayout.setVisibility(View.VISIBLE);
            } else {
                dispatchAddresses = it;
                binding.noLocationLayout.setVisibility(View.GONE);
                // Clears the old circles and markers, so each refresh does not stack duplicates on
                // the map.
                tencentMap.clearAllOverlays();

                DispatchAddressBean addressBean1 = it.get(0);
                // Entries without address text draw nothing. Their latitude and longitude are
                // strings parsed by FormatUtil before drawing.
                if (!TextUtils.isEmpty(addressBean1.getAddress())) {
                    viewModel.drawRadiusCircle(tencentMap,
                            FormatUtil.parseDouble(addressBean1.getLat()),
                            FormatUtil.parseDouble(addressBean1.getLng()),
                            addressBean1.getDistance());
                    viewModel.addLocationMarker(activity, tencentMap,
                            FormatUtil.parseDouble(addressBean1.getLat()),
                            FormatUtil.parseDouble(addressBean1.getLng()));
                }
                // Only the first two entries are drawn. Any further addresses are ignored on the
                // map but still kept in dispatchAddresses.
                if (it.size() > 1) {
                    DispatchAddressBean addressBean2 = it.get(1);
                    if (!TextUtils.isEmpty(addressBean2.getAddress())) {
                        viewModel.drawRadiusCircle(tencentMap,
                                FormatUtil.parseDouble(addressBean2.getLat()),
                                FormatUtil.parseDouble(addressBean2.getLng()),
                                addressBean2.getDistance());
                        viewModel.addLocationMarker(activity, tencentMap,
                                FormatUtil.parseDouble(addressBean2.getLat()),
                                FormatUtil.parseDouble(addressBean2.getLng()));
                    }
                }
            }
        });
        viewModel.getEvaluateLive().observe(this, (ArtisanHomePageCombEvaluate it) -> {
            // The section shows if either tags or evaluations exist. For example, tags with no
            // evaluations shows the tag row and hides the list.
            if (it != null && (!CollectionUtils.isEmpty(it.getEvaluateList()) || !CollectionUtils.isEmpty(it.getEvaluateTags()))) {
                binding.hisEvaluateLayout.setVisibility(View.VISIBLE);
                if (CollectionUtils.isEmpty(it.getEvaluateTags())) {
                    binding.labelLayout.setVisibility(View.GONE);
                } else {
                    binding.labelLayout.setVisibility(View.VISIBLE);
                    viewModel.fillTags(activity, binding.labelLayout, it.getEvaluateTags());
                }
                if (CollectionUtils.isEmpty(it.getEvaluateList())) {
                    binding.evaluateList.setVisibility(View.GONE);
                } else {
                    binding.evaluateList.setVisibility(View.VISIBLE);
                    evaluateAdapter.setData(it.getEvaluateList());
                }
            } else {
                binding.hisEvaluateLayout.setVisibility(View.GONE);
            }
        });
        viewModel.getCaseLive().observe(this, (List<WorkerCaseBean> it) -> {
            if (CollectionUtils.isEmpty(it)) {
                binding.caseLayout.setVisibility(View.GONE);
            } else {
                binding.caseLayout.setVisibility(View.VISIBLE);
                List<WorkerCaseBean> subList;
                // Shows at most three cases. subList returns a view of the received list, so five
                // cases give the first three.
                if (it.size() > 3) {
                    subList = it.subList(0, 3);
                } else {
                    subList = it;
                }
                caseAdapter.setData(subList);
            }
        });
        viewModel.getStyleLive().observe(this, (List<DesignStyle> it) -> {
            if (CollectionUtils.isEmpty(it)) {
                binding.designStyleLayout.setVisibility(View.GONE);
            } else {
                binding.designStyleLayout.setVisibility(View.VISIBLE);
                // Removes the previous buttons first, because the flow layout would otherwise keep
                // them after a refresh.
                binding.designStyleFlow.removeAllViews();
                for (DesignStyle style : it) {
                    binding.designStyleFlow.addView(ViewFactory.createOrangeButton(activity, style.getName()));
                }
            }
        });
        viewModel.getPrizeLive().observe(this, (List<ArtisanPrize> it) -> {
            if (CollectionUtils.isEmpty(it)) {
                binding.awardLayout.setVisibility(View.GONE);
            } else {
                binding.awardLayout.setVisibility(View.VISIBLE);
                List<ArtisanPrize> subList;
                // Caps prizes at four, which fills exactly one row of the four-column grid set up
                // in initAdapters.
                if (it.size() > 4) {
                    subList = it.subList(0, 4);
                } else {
                    subList = it;
                }
                awardAdapter.setData(subList);
            }
        });
    }


    private void initRefreshLayout() {
        refreshLayout = binding.refreshLayout;
        binding.gifImageView.setImageResource(R.mipmap.loading1);
        // Only pull-down refresh is enabled here.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Reloads all sections through the view model. The base-info or error observer
                // ends the refresh.
                viewModel.loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Loads the next page of the fragment of the currently shown tab
                int currentItem = binding.viewPager.getCurrentItem();
                // Guards against a pager that has not been built yet, or that has no tabs.
                if (CollectionUtils.isEmpty(fragments)) {
                    return;
                }
                Fragment fragment = fragments.get(currentItem);
                // Only worker-site tab pages can load more. The argument 3 is passed to the
                // fragment as it stands.
                if (fragment instanceof WorkerSiteTabFragment) {
                    ((WorkerSiteTabFragment) fragment).loadData(3);
                }
            }

            @Override
            public void onHeaderStartAnimator(com.scwang.smartrefresh.layout.api.RefreshHeader header, int headerHeight, int maxDragHeight) {
                // Switches the header image while the refresh animation runs. onHeaderFinish
                // restores the idle image.
                binding.gifImageView.setImageResource(R.mipmap.loading);
            }

            @Override
            public void onHeaderFinish(com.scwang.smartrefresh.layout.api.RefreshHeader header, boolean success) {
                binding.gifImageView.setImageResource(R.mipmap.loading1);
            }
        });
    }

    /**
     * The same layout object as binding.refreshLayout, assigned in initRefreshLayout.
     */
    public RefreshLayout refreshLayout;

    private void showSkills(ArtisanInfoDto artisan) {
        // Clears the old chips before the visibility check, so an empty list after a refresh
        // leaves nothing behind.
        binding.skillAdd.removeAllViews();
        if (CollectionUtils.isEmpty(artisan.getSptList())) {
            binding.skillAdd.setVisibility(View.GONE);
        } else {
            binding.skillAdd.setVisibility(View.VISIBLE);
            for (SptBean skill : artisan.getSptList()) {
                // Each skill becomes a tag button styled with its own background colour and text
                // colour values.
                RKAnimationButton textView = viewModel.createTagButton(activity, skill.getName(), skill.getBgColor(), skill.getColourValue());
                binding.skillAdd.addView(textView);
            }
        }
    }


    private void showStatistics() {
        if (CollectionUtils.isEmpty(baseInfo.getArtisanStatistics())) {
            binding.statisticsList.setVisibility(View.GONE);
        } else {
            binding.statisticsList.setVisibility(View.VISIBLE);
            // The column count equals the number of statistics, so they all fit in one row. For
            // example, three entries give a three-column grid.
            RecyclerViewUtils.setGridLayout(binding.statisticsList, statisticsAdapter, baseInfo.getArtisanStatistics().size(), false);
            statisticsAdapter.setData(baseInfo.getArtisanStatistics());
        }
    }


    @SuppressLint("SetTextI18n")
    private void showOrderCounts() {
        if (CollectionUtils.isEmpty(baseInfo.getOrderCountList())) {
            binding.callAndCheckHouseLayout.setVisibility(View.GONE);
        } else {
            binding.callAndCheckHouseLayout.setVisibility(View.VISIBLE);
            // The divider between the two counters appears only when the list has at least two
            // entries.
            if (baseInfo.getOrderCountList().size() > 1) {
                binding.callCheckHouseSplit.setVisibility(View.VISIBLE);
            } else {
                binding.callCheckHouseSplit.setVisibility(View.GONE);
            }
            // The type 1 entry fills the call-onsite counter, and the type 2 entry fills the
            // check-house counter; each count gets a fixed suffix. If the list has entries but
            // neither type, the container stays visible with both counters hidden.
            ArtisanHomeTabsDto artisanHomeTabsDto = CollectionUtils.findFirstMatch(baseInfo.getOrderCountList(),
                    it_ -> it_.getType() == 1);
            if (artisanHomeTabsDto != null) {
                binding.callOnsiteLayout.setVisibility(View.VISIBLE);
                binding.callOnsiteNum.setText(artisanHomeTabsDto.getCount() + "\u6b21");
            } else {
                binding.callOnsiteLayout.setVisibility(View.GONE);
            }
            ArtisanHomeTabsDto artisanHomeTabsDto2 = CollectionUtils.findFirstMatch(baseInfo.getOrderCountList(),
                    it_ -> it_.getType() == 2);
            if (artisanHomeTabsDto2 != null) {
                binding.checkHouseLayout.setVisibility(View.VISIBLE);
                binding.checkHouseNum.setText(artisanHomeTabsDto2.getCount() + "\u6b21");
            } else {
                binding.checkHouseLayout.setVisibility(View.GONE);
            }
        }
    }

    private void showCities() {
        if (CollectionUtils.isEmpty(baseInfo.getSptCityNames())) {
            binding.cityLayout.setVisibility(View.GONE);
        } else {
            binding.cityLayout.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder();
            List<String> list = baseInfo.getSptCityNames();
            // Shows at most the first three cities.
            if (list.size() > 3) {
                list = list.subList(0, 3);
            }
            for (String cityName : list) {
                // Empty names are skipped, and every kept name is followed by a separator
                // character. For example, A, empty, B builds A, separator, B, separator.
                if (!TextUtils.isEmpty(cityName)) {
                    builder.append(cityName);
                    builder.append("\u3001");
                }
            }
            // Drops the trailing separator. If every name is empty, the text view keeps whatever
            // text it had before.
            if (builder.length() > 0) {
                binding.cityName.setText(builder.substring(0, builder.length() - 1));
            }
            // This depends on the age layout visibility, which showArtisanInfo sets before calling
            // showCities. Calling it earlier would read a stale state.
            if (binding.ageLayout.getVisibility() == View.VISIBLE) {
                binding.cityLine.setVisibility(View.VISIBLE);
            } else {
                binding.cityLine.setVisibility(View.GONE);
            }
        }
    }

    private void showTabs(ArtisanBaseInfoBean artisan) {
        if (fragments != null) {
            fragments.clear();
            fragments = null;
        }
        binding.doneLayout.setVisibility(View.GONE);
        binding.ingLayout.setVisibility(View.GONE);
        // Type 1 is added before type 0. Page 0 is therefore the done tab when it exists, and
        // otherwise the in-progress tab, which selectTab mirrors.
        fragments = new ArrayList<>();
        if (!CollectionUtils.isEmpty(artisan.getTabList())) {
            ArtisanHomeTabsDto artisanHomeTabsDto = CollectionUtils.findFirstMatch(artisan.getTabList(),
                    it -> it.getType() == 1);
            if (artisanHomeTabsDto != null) {
                // The type 1 tab is created with a count of 0, while the type 0 tab receives the
                // showCount from its entry.
                fragments.add(WorkerSiteTabFragment.newInstance(workerId,
                        artisanHomeTabsDto.getType(), 0));
                binding.doneLayout.setVisibility(View.VISIBLE);
            }

            ArtisanHomeTabsDto artisanHomeTabsDto2 = CollectionUtils.findFirstMatch(artisan.getTabList(),
                    it -> it.getType() == 0);
            if (artisanHomeTabsDto2 != null) {
                fragments.add(WorkerSiteTabFragment.newInstance(workerId, artisanHomeTabsDto2.getType(), artisanHomeTabsDto2.getShowCount()));
                binding.ingLayout.setVisibility(View.VISIBLE);
            }
            // Highlights the first page's header after the tabs are built. It is skipped when the
            // tab list is empty.
            selectTab(0);
        }
        // A new adapter is set every time, so the pager always reflects the rebuilt list, even
        // when it is empty.
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, null);
        binding.viewPager.setAdapter(fragmentAdapter);
        // With no tabs, the pager and its headers are replaced by the no-data placeholder.
        if (fragments.size() == 0) {
            binding.viewPager.setVisibility(View.GONE);
            binding.tabLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            binding.viewPager.setVisibility(View.VISIBLE);
            binding.tabLayout.setVisibility(View.VISIBLE);
            binding.noDataLayout.setVisibility(View.GONE);
        }
    }


    private void selectTab(int currentItem) {
        // Resets both headers to the normal style first, so exactly one header ends up bold.
        updateTabStyle(binding.doneTv, binding.doneLine, false);
        updateTabStyle(binding.ingTv, binding.ingLine, false);

        if (currentItem == 0) {
            // The first page is the "done" tab only when that tab is shown
            if (binding.doneLayout.getVisibility() == View.VISIBLE) {
                updateTabStyle(binding.doneTv, binding.doneLine, true);
            } else {
                updateTabStyle(binding.ingTv, binding.ingLine, true);
            }
        }
        // Index 1 can only exist when both tabs are present, so it always means the in-progress
        // tab.
        if (currentItem == 1) {
            updateTabStyle(binding.ingTv, binding.ingLine, true);
        }
    }

    private void initAdapters() {
        awardAdapter = new AwardTextImgAdapter(activity);
        awardAdapter.setMode(2);
        // Four columns, matching the four-prize cap in the prize observer.
        RecyclerViewUtils.setGridLayout(binding.awardList, awardAdapter, 4, false);
        caseAdapter = new WorkerCaseAdapter2(activity);
        caseAdapter.setCaseType(0);
        RecyclerViewUtils.setLinearLayoutHorizontal(binding.caseList, caseAdapter, false);
        // The statistics grid is set up later, in showStatistics, because its column count depends
        // on the data.
        statisticsAdapter = new ArtisanStatisticAdapter(activity);
        evaluateAdapter = new EvaluateAdapter(activity);
        RecyclerViewUtils.setLinearLayout(binding.evaluateList, evaluateAdapter, false);
    }

    @SuppressLint("SetTextI18n")
    private void showArtisanInfo() {
        ArtisanInfoDto artisan = baseInfo.getArtisanInfo();

        if (artisan != null) {
            ImageLoadUtil.loadDefaultImage(binding.head, artisan.getAvatarUrl(), false);
            binding.name.setText(artisan.getArtisanName());
            // A flag of 1 shows the notice banner. Any other value hides it.
            if (artisan.getIsBlackList() == 1) {
                binding.noticeLayout.setVisibility(View.VISIBLE);
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
            }
            // Experience is shown with a fixed suffix, and hidden when it is zero or negative.
            if (artisan.getWorkExperience() > 0) {
                binding.experienceLayout.setVisibility(View.VISIBLE);
                binding.experienceAge.setText(artisan.getWorkExperience() + "\u5e74\u7ecf\u9a8c");
            } else {
                binding.experienceLayout.setVisibility(View.GONE);
            }
            if (artisan.getAge() > 0) {
                binding.ageLayout.setVisibility(View.VISIBLE);
                binding.artisanAge.setText(artisan.getAge() + "\u5c81");
                // The age divider appears only when experience is visible, so experience must be
                // handled first.
                if (binding.experienceLayout.getVisibility() == View.VISIBLE) {
                    binding.ageLine.setVisibility(View.VISIBLE);
                } else {
                    binding.ageLine.setVisibility(View.GONE);
                }
            } else {
                binding.ageLayout.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(artisan.getIntro())) {
                binding.briefIntroductionLayout.setVisibility(View.VISIBLE);
                binding.briefIntroduction.setContent(artisan.getIntro());
                // The intro view shows the text inline, and tapping it opens a dialog with the
                // full intro.
                binding.briefIntroduction.setOnClickListener(v ->
                        new BriefIntroductionDialog(activity, artisan.getIntro()).show());
            } else {
                binding.briefIntroductionLayout.setVisibility(View.GONE);
            }
            showSkills(artisan);
        }
        // These sections read baseInfo directly, so they render even when the artisan info object
        // is null.
        showCities();
        showStatistics();
        showOrderCounts();
        // Tabs are rebuilt only for type 1. Any other type leaves the pager from an earlier result
        // untouched.
        if (baseInfo.getType() == 1) {
            showTabs(baseInfo);
        }
    }


    @Override
    public Class<ArtisanDetailViewModel> getViewModelClass() {
        return ArtisanDetailViewModel.class;
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        // Drops clicks that come too soon after the previous one, so repeated taps do not open a
        // screen twice.
        if (!Throttle.tryAcquire()) {
            return;
        }
        switch (v.getId()) {
            case R.id.icon_back:
                onBackPressed();
                break;
            case R.id.case_title_layout:
                HisCaseActivity.start(activity, workerId);
                break;
            case R.id.experience_layout:
                ToastUtil.show(activity, "\u8be5\u4fe1\u606f\u7531\u5de5\u5320\u81ea\u4e3b\u586b\u5199");
                break;
            case R.id.evaluate_title_layout:
                WorkEvaluateActivity.Companion.start(activity, workerId, true);
                break;
            case R.id.done_layout:
                // Switching only happens when both tabs exist. With a single tab, the header tap
                // does nothing.
                if (fragments.size() < 2) {
                    return;
                }
                selectTab(0);
                binding.viewPager.setCurrentItem(0);
                break;
            case R.id.ing_layout:
                if (fragments.size() < 2) {
                    return;
                }
                selectTab(1);
                binding.viewPager.setCurrentItem(1);
                break;
            case R.id.cover_img:
                // Ignores taps before any non-empty address list has arrived.
                if (CollectionUtils.isEmpty(dispatchAddresses)) {
                    return;
                }
                HisTakeOrderLocActivity.Companion.start(activity, dispatchAddresses);
                break;
            case R.id.award_title_layout:
                ArtisanPrizeActivity.Companion.start(activity, workerId);
                break;
            case R.id.call_onsite_layout:
                OnSiteServiceActivity.Companion.start(activity, workerId);
                break;
            case R.id.check_house_layout:
                CheckHouseActivity.Companion.start(activity, workerId);
                break;
        }
    }


    /**
     * Switches a tab header between a bold 32 and a normal 28, scaled to pixels by AutoUtils. The
     * underline becomes INVISIBLE rather than GONE, so the header layout does not shift.
     */
    private void updateTabStyle(TextView textView, View line, boolean isBold) {
        if (isBold) {
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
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
        // The map view needs each activity lifecycle call forwarded to it. The same is done in
        // onPause, onResume, onStart and onStop below.
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        return false;
    }

}
