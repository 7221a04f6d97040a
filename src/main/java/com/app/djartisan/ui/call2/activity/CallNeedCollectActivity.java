/*
 * Shows a tabbed questionnaire of up to three pages: whole-house base subjects, whole-house custom
 * subjects and per-space subjects. The pages are built from the view model's subjectWithVersion
 * data. In edit modes (type below 2), answers kept in HouseSpaceCache under spaceKey are merged
 * into the fresh subjects when the cached revision still matches; otherwise the server data
 * overwrites the cache. Type 2 shows server data read-only. The bottom step button walks the
 * pages, then validates required answers and hard number limits, lists numbers outside the normal
 * range in a warning dialog, and asks for confirmation before the view model submits. Submit
 * success posts EventBus messages and closes the page.
 */
package com.app.djartisan.ui.call2.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.djartisan.R;
import com.app.djartisan.binding.ResourceUris;
import com.app.djartisan.cache.VideoCache;
import com.app.djartisan.space.cache.HouseSpaceCache;
import com.app.djartisan.dialog3.CollectGuideDialog;
import com.app.djartisan.dialog3.TitledTwoButtonDialog;
import com.app.djartisan.dialog3.WarnDataDialog;
import com.app.djartisan.call.service.SpaceCollectViewModel;
import com.app.djartisan.databinding.ActivityNeedCollectBinding;
import com.app.djartisan.ui.call2.fragment.AllHouseBaseFragment;
import com.app.djartisan.ui.call2.fragment.AllHouseCustomFragment;
import com.app.djartisan.ui.call2.fragment.HouseSpaceFragment;
import com.app.djartisan.ui.cost.activity.CostSimpleActivity;
import com.soltatro.framework.network.bean.call.SpaceSubjectBean;
import com.soltatro.framework.network.bean.call.SubjectOptionBean;
import com.soltatro.framework.network.bean.call.SubjectTextBean;
import com.soltatro.framework.network.bean.call.SubjectWithVersionBean;
import com.soltatro.framework.network.bean.call.SubjectsInfoBean;
import com.soltatro.library.widget.ImmersiveHelper;
import com.soltatro.library.widget.SoundPlayer;
import com.soltatro.library.widget.view.adapter.TabFragmentAdapter;
import com.ruking.frame.library.view.ToastUtil;
import com.ruking.frame.library.view.animation.RKAnimationButton;
import com.zhy.autolayout.AutoLinearLayout;

import app.album.ImageSelector;
import app.dialog.LoadingDialog;
import app.base.page.ViewModelActivity;
import app.util2.CollectionUtils;
import app.util2.EventFactory;
import app.util2.KeyboardUtils;
import app.util2.PriceSpans;
import app.util2.ScreenUtils;
import app.util2.Throttle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every button registered in initView reports through the single onClick below, because the
 * activity itself is the click listener.
 */
public class CallNeedCollectActivity extends ViewModelActivity<SpaceCollectViewModel, ActivityNeedCollectBinding> implements View.OnClickListener {
    private AllHouseBaseFragment baseFragment;
    private AllHouseCustomFragment customFragment;
    /**
     * Stays null until renderSubjects first runs. The first error observer shows the failure page
     * only while it is null, so errors that arrive after content is on screen only produce the
     * toast from the second observer.
     */
    private List<Fragment> fragments;
    private HouseSpaceFragment houseSpaceFragment;//房屋空间
    private String callSendId;//呼吁单id
    /**
     * Read from the "type" extra. Values below 2 build editable pages backed by the cache. The
     * value 2 builds read-only pages from server data and hides the bottom bar and calculator. It
     * is also copied into viewModel.saveMode.
     */
    private int collectType;//房屋采集类型
    private String matchListId;//包含的清单Id
    /**
     * Chooses the title text, and when it is 1 it forces the single-confirmation submit dialog; it
     * is also copied into viewModel.submitMode.
     */
    private int functionType;//功能类型
    /**
     * tabButtons and tabLayouts are appended in the same order as fragments, so that highlightTab
     * and the tab click listeners can treat index i of each list as the same page.
     */
    private List<RKAnimationButton> tabButtons;
    private final List<String> tabTitles = new ArrayList<>();
    private final List<AutoLinearLayout> tabLayouts = new ArrayList<>();

    @Override
    public ActivityNeedCollectBinding createBinding() {
        return ActivityNeedCollectBinding.inflate(getLayoutInflater());
    }

    /**
     * Registers the LiveData observers once, from initView, after the view model fields have been
     * filled. Both error observers fire for every error.
     */
    private void observeData() {
        viewModel.subjectWithVersion.observe(this, subjectWithVersionBean -> {
            // The content view is switched on before the pages are built, so the pager is visible
            // once renderSubjects attaches its adapter.
            loadingHelper.showContent();
            renderSubjects(collectType, subjectWithVersionBean);
        });

        viewModel.error.observe(this, errorBean -> {
            // Until the pages exist there is nothing to fall back to, so the failure state view
            // takes over with the server code and message.
            if (fragments == null) loadingHelper.showFailedWithMessage(errorBean.getCode(), errorBean.getErrorMsg());
        });
        // Fires after a submit made from the confirmation dialogs. It removes the loading dialog
        // that those dialogs opened before the request.
        viewModel.needVersion.observe(this, needVersionBean -> { //提交成功
            LoadingDialog.dismiss();
            ToastUtil.show(activity, "已提交");
            // Plays a bundled raw resource looked up from ResourceUris by its key, as audible
            // feedback for the submit.
            SoundPlayer.getInstance().play(
                    activity,
                    Uri.parse(ResourceUris.RAW_URIS.get("V013"))
            );
            // Broadcasts two EventBus messages built from fixed codes, then leaves the page
            // through the normal back handling.
            EventBus.getDefault().post(EventFactory.create(8262));
            EventBus.getDefault().post(EventFactory.create(8257));
            onBackPressed();
        });
        // Runs alongside the earlier error observer. It always closes any loading dialog and shows
        // the server message, so a failed submit does not leave the spinner on screen.
        viewModel.error.observe(this, uiErrorBean -> {
            LoadingDialog.dismiss();
            ToastUtil.show(activity, uiErrorBean.getErrorMsg());
        });
        // The bottom price area always becomes visible. Only a non-null bean whose isAllMatch is 2
        // shows the formatted total. A null bean or any other value shows the counting placeholder
        // instead.
        viewModel.totalPrice.observe(this, priceBean -> {
            binding.bottomLookFreeInfoLayout.setVisibility(View.VISIBLE);
            if (priceBean != null && priceBean.getIsAllMatch() == 2) {
                binding.priceCounting.setVisibility(View.GONE);
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.totalPrice.setText(PriceSpans.yuanPriceSized(priceBean.getTotalPrice(), false));
            } else {
                binding.priceCounting.setVisibility(View.VISIBLE);
                binding.priceLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Key under which HouseSpaceCache stores this collection's spaces and revision, built in
     * initView as callSendId followed by keySuffix; for callSendId "88" it is "88" plus that
     * suffix. A missing extra makes it start with the text "null".
     */
    private String spaceKey = "";

    @Override
    public void initView() {
        ImmersiveHelper.setImmersive(this);

        // The extra keys read here must match the ones written by launchActivity. Both int extras
        // default to 0, which selects the editable mode and the demand-collection title.
        callSendId = getIntent().getStringExtra("callSendId");
        collectType = getIntent().getIntExtra("type", 0);
        matchListId = getIntent().getStringExtra("matchListId");
        functionType = getIntent().getIntExtra("fucType", 0);//0:需求收集，1:房屋诊断
        // Created before any result can arrive, because onActivityResult iterates this map without
        // a null check.
        activityResultListeners = new HashMap<>();
        spaceKey = callSendId + keySuffix;
        binding.titleLayout.getRoot().setBackgroundColor(getResources().getColor(R.color.c_gray_f2f2f2));
        binding.titleLayout.title.setVisibility(View.VISIBLE);
        binding.titleLayout.title.setText(functionType == 0 ? "需求收集" : "房屋诊断");
        binding.titleLayout.back.setVisibility(View.VISIBLE);
        binding.titleLayout.back.setImageResource(R.mipmap.icon_back_black);
        binding.titleLayout.back.setOnClickListener(this);
        binding.butNeedCollectStep.setOnClickListener(this);
        binding.butCalculator.setOnClickListener(this);
        binding.layoutCalculatorView.setOnClickListener(this);
        binding.imgLeftClose.setOnClickListener(this);
        binding.butLookFreeInfo.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);
        // The read-only mode has no step button flow or calculator, so the whole bottom bar and
        // both calculator views are hidden up front.
        if (collectType == 2) {
            binding.bottomLayout.setVisibility(View.GONE);
            binding.butCalculator.setVisibility(View.GONE);
            binding.layoutCalculatorView.setVisibility(View.GONE);
        }
        tabButtons = new ArrayList<>();
        // These view model fields are set before observeData and setHost, so any request the view
        // model makes from here on carries this collection's ids and modes.
        viewModel.saveMode = collectType;
        viewModel.collectId = callSendId;
        viewModel.costListId = matchListId;
        viewModel.houseId = spaceKey;
        viewModel.submitMode = functionType;
        // Registers the loading, failed and content views that loadingHelper switches between;
        // observeData calls showContent and showFailedWithMessage on that helper.
        setStateViews(binding.loadingView.getRoot(), binding.loadFailedView.getRoot(), binding.okLayout);
        viewModel.setHost(loadingHelper);
        observeData();
        // Snapshot used by onResume to detect a navigation bar that appeared or disappeared while
        // the activity was paused.
        lastNavBarState = ScreenUtils.hasNavigationBar(activity);
    }

    /**
     * Returning true opts this activity into EventBus binding, which the onMessage subscriber
     * relies on.
     */
    @Override
    public boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Returns the first space flagged with isBaseSpace 1, or null when none is flagged. The list
     * itself must be non-null, because the for-each loop dereferences it.
     */
    private SpaceSubjectBean findBaseSpace(List<SpaceSubjectBean> list) {
        for (SpaceSubjectBean space : list) {
            if (space.getIsBaseSpace() == 1) return space;
        }
        return null;
    }

    /**
     * Pairs each cached space (target) with server spaces (source) of the same name, keeping the
     * cache's order. Unmatched spaces on either side are dropped, and repeated names yield one
     * entry per match. Example: cache [Kitchen, Bedroom] and server [Bedroom, Bath] give
     * [Bedroom], carrying the server's subjects with the cached answers merged in.
     */
    private List<SpaceSubjectBean> cloneMatchedSpaces(List<SpaceSubjectBean> source, List<SpaceSubjectBean> target) {
        List<SpaceSubjectBean> result = new ArrayList<>();
        for (SpaceSubjectBean t : target) {
            for (SpaceSubjectBean s : source) {
                if (t.getName().equals(s.getName())) {
                    // The merge writes into the object returned by cloneObj rather than into s,
                    // and the merged copy is cloned once more before it is added.
                    SpaceSubjectBean copy = s.cloneObj(s);
                    mergeSpaceSubjects(copy, t);
                    copy.setName(t.getName());
                    result.add(copy.cloneObj(copy));
                }
            }
        }
        return result;
    }

    /**
     * Copies answers from baseBean into subBean, separately for base and custom subjects. Each
     * list is merged only when both sides have subjects. subBean is the object that receives the
     * values.
     */
    private void mergeSpaceSubjects(SpaceSubjectBean subBean, SpaceSubjectBean baseBean) {
        if (!CollectionUtils.isEmpty(subBean.getBaseSubjects()) &&
                !CollectionUtils.isEmpty(baseBean.getBaseSubjects())) {
            mergeSubjectLists(subBean.getBaseSubjects(), baseBean.getBaseSubjects());
        }
        if (!CollectionUtils.isEmpty(subBean.getCustomSubjects()) &&
                !CollectionUtils.isEmpty(baseBean.getCustomSubjects())) {
            mergeSubjectLists(subBean.getCustomSubjects(), baseBean.getCustomSubjects());
        }
    }

    //把缓存中已填写的内容合并到新题目中
    private void mergeSubjectLists(List<SubjectsInfoBean> targets, List<SubjectsInfoBean> sources) {
        // Matches subjects by id with a nested scan (targets × sources). Each match copies the
        // source's answer into the target, so if a source id repeats, the last matching source
        // wins. Target ids must be non-null because equals is called on them.
        if (!CollectionUtils.isEmpty(targets) && !CollectionUtils.isEmpty(sources)) {
            for (SubjectsInfoBean target : targets) {
                for (SubjectsInfoBean source : sources) {
                    if (target.getId().equals(source.getId())) {
                        copySubjectValues(target, source);
                    }
                }
            }
        }
    }

    /**
     * Chooses which answer fields to copy by the source's optionType: 5 copies text, 6 copies
     * local images, 7 copies both, 3 copies the number text and its default flag, and 1 or 2
     * copies option choices. Any other type copies nothing.
     */
    private void copySubjectValues(SubjectsInfoBean target, SubjectsInfoBean source) {
        if (target != null && source != null) {
            // Each answer holder is copied only when both sides have it. A subject whose holder is
            // null on either side keeps its current value.
            if (source.getOptionType() == 5 && target.getSpaceSubjectTxtDto() != null
                    && source.getSpaceSubjectTxtDto() != null) {
                target.getSpaceSubjectTxtDto().setTextValue(source.getSpaceSubjectTxtDto().getTextValue());
            }
            if (source.getOptionType() == 6 && target.getSpaceSubjectPictureDto() != null
                    && source.getSpaceSubjectPictureDto() != null) {
                target.getSpaceSubjectPictureDto().setLocImgList(source.getSpaceSubjectPictureDto().getLocImgList());
            }
            if (source.getOptionType() == 7 && target.getSpaceSubjectTxtPictureDto() != null
                    && source.getSpaceSubjectTxtPictureDto() != null) {
                target.getSpaceSubjectTxtPictureDto().setTextValue(source.getSpaceSubjectTxtPictureDto().getTextValue());
                target.getSpaceSubjectTxtPictureDto().setLocImgList(source.getSpaceSubjectTxtPictureDto().getLocImgList());
            }
            if (source.getOptionType() == 3 && target.getSubjectText() != null && source.getSubjectText() != null) {
                target.getSubjectText().setTextValue(source.getSubjectText().getTextValue());
                target.getSubjectText().setIsSelectDefault(source.getSubjectText().getIsSelectDefault());
            }
            // For every chosen source option, every target option is first cleared and then the
            // one with the same id is marked chosen. Choice types therefore need non-null option
            // lists on both sides.
            if (source.getOptionType() == 1 || source.getOptionType() == 2) {
                for (SubjectOptionBean sourceOption : source.getSubjectOptions()) {
                    if (sourceOption.getIsChoice() == 1) {
                        for (SubjectOptionBean targetOption : target.getSubjectOptions()) {
                            targetOption.setIsChoice(0);
                            if (sourceOption.getId().equals(targetOption.getId())) {
                                targetOption.setIsChoice(1);
                                // Related subjects hang under a chosen option. They are merged
                                // through mergeRelationalSubjects, which calls back into
                                // copySubjectValues, so answers are carried over at every nesting
                                // level.
                                if (CollectionUtils.isNotEmpty(sourceOption.getRelationalSubjects())
                                        && CollectionUtils.isNotEmpty(targetOption.getRelationalSubjects())) {
                                    mergeRelationalSubjects(targetOption.getRelationalSubjects(), sourceOption.getRelationalSubjects());
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Same id matching as mergeSubjectLists but without empty checks. Callers pass only non-empty
     * lists.
     */
    private void mergeRelationalSubjects(List<SubjectsInfoBean> targets, List<SubjectsInfoBean> sources) {
        for (SubjectsInfoBean target : targets) {
            for (SubjectsInfoBean source : sources) {
                if (target.getId().equals(source.getId())) {
                    copySubjectValues(target, source);
                }
            }
        }
    }

    /**
     * Builds the tab pages for the given mode. For editable modes it first reconciles server data
     * with the cache. It then creates one fragment per non-empty section in the order base,
     * custom, spaces, wires tab and page-change handling, and refreshes the step button label.
     */
    private void renderSubjects(int type, SubjectWithVersionBean subjectWithVersionBean) {
        if (type < 2) {
            // The cached revision and spaces decide below whether the cached answers are kept or
            // replaced.
            String noEditVersion = HouseSpaceCache.getInstance().getVersion(spaceKey);
            List<SpaceSubjectBean> houseSpaces = HouseSpaceCache.getInstance().getSpaces(spaceKey);
            SpaceSubjectBean baseBean;
            List<SpaceSubjectBean> targetHouseSpaces;
            // Answers are merged when the cache holds spaces and the server sends no revision or
            // the same one. Example: cached "r1" with server "r1" or "" merges, while server "r2",
            // or an empty cache, takes the overwrite branch.
            if (!CollectionUtils.isEmpty(houseSpaces) && (TextUtils.isEmpty(subjectWithVersionBean.getRevision()) || noEditVersion.equals(subjectWithVersionBean.getRevision()))) {
                // The server's base space receives the cached base answers and is then replaced by
                // a flattened copy, so its list also holds the related subjects of chosen options.
                baseBean = findBaseSpace(subjectWithVersionBean.getCollectResultInstances());//基础需求
                SpaceSubjectBean cachedBaseSpace = HouseSpaceCache.getInstance().getBaseSpace(spaceKey);//缓存的基础需求
                if (null != baseBean && null != cachedBaseSpace) {
                    mergeSpaceSubjects(baseBean, cachedBaseSpace);
                }
                if (null != baseBean) {
                    baseBean = expandSpaceSubject(baseBean);
                }
                // Only non-base spaces take part in name matching. The base space is handled
                // separately above and appended at the end.
                targetHouseSpaces = cloneMatchedSpaces(filterHouseSpaces(subjectWithVersionBean.getCollectResultInstances()), filterHouseSpaces(houseSpaces));
                if (null != baseBean) {
                    targetHouseSpaces.add(baseBean);
                }
                // The merged list becomes the new cache content. findUnfilledSpace and
                // buildSubjectsForCheck read the cache, not the fragments.
                HouseSpaceCache.getInstance().saveSpaces(spaceKey, targetHouseSpaces);
            } else {//覆盖
                // Server data replaces the cache wholesale, together with its revision. The stored
                // list keeps the server's own base entry; only the local baseBean becomes the
                // flattened copy.
                targetHouseSpaces = subjectWithVersionBean.getCollectResultInstances();
                baseBean = findBaseSpace(targetHouseSpaces);//基础需求
                if (null != baseBean) {
                    baseBean = expandSpaceSubject(baseBean);
                }
                HouseSpaceCache.getInstance().saveVersion(spaceKey, subjectWithVersionBean.getRevision());
                HouseSpaceCache.getInstance().saveSpaces(spaceKey, targetHouseSpaces);
            }
            // Titles are rebuilt for every render so that they line up with the new fragment list.
            tabTitles.clear();
            //tab显示的内容
            fragments = new ArrayList<>();
            //待填均可能为null
            if (null != baseBean) {
                // A section becomes a page only when it has subjects. Each page adds a title, a
                // button, a button layout and a fragment together, so all four lists keep the same
                // index.
                if (CollectionUtils.isNotEmpty(baseBean.getBaseSubjects())) {
                    tabTitles.add("全房基础信息");
                    tabButtons.add(binding.butBase);
                    tabLayouts.add(binding.layoutButBase);
                    binding.butBase.setVisibility(View.VISIBLE);
                    binding.layoutButBase.setVisibility(View.VISIBLE);
                    baseFragment = AllHouseBaseFragment.newInstance(baseBean, type, spaceKey);
                    fragments.add(baseFragment);
                }
                if (CollectionUtils.isNotEmpty(baseBean.getCustomSubjects())) {
                    tabTitles.add("全房个性化");
                    tabButtons.add(binding.butCustom);
                    tabLayouts.add(binding.layoutButCustom);
                    binding.butCustom.setVisibility(View.VISIBLE);
                    binding.layoutButCustom.setVisibility(View.VISIBLE);
                    customFragment = AllHouseCustomFragment.newInstance(baseBean, type, spaceKey);
                    fragments.add(customFragment);
                }
            }
            // The space page receives only non-base spaces, together with callSendId and spaceKey,
            // so it can work on the same cache entry.
            if (CollectionUtils.isNotEmpty(filterHouseSpaces(targetHouseSpaces))) {
                tabTitles.add("房屋空间");
                tabButtons.add(binding.butHouseSpace);
                tabLayouts.add(binding.layoutButHouseSpace);
                binding.butHouseSpace.setVisibility(View.VISIBLE);
                binding.layoutButHouseSpace.setVisibility(View.VISIBLE);
                houseSpaceFragment = HouseSpaceFragment.newInstance(filterHouseSpaces(targetHouseSpaces), callSendId, spaceKey, type);
                fragments.add(houseSpaceFragment);
            }

            // With a limit of 2, every page of a three-page pager stays alive whichever page is
            // shown, so the validation methods can read any fragment's subjects.
            if (fragments.size() >= 2) binding.viewpager.setOffscreenPageLimit(2);
            binding.viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
            binding.viewpager.setCurrentItem(0);
            // A single page needs no tab strip and no steps: the step button becomes a direct
            // submit, and the save button is shown immediately.
            if (this.fragments.size() == 1) {
                binding.layoutTabTitle.setVisibility(View.GONE);
                binding.butNeedCollectStep.setText("提交");
                binding.btnSave.setVisibility(View.VISIBLE);
            } else {
                // Tab clicks set currentStep, so the step button continues from the chosen page.
                // The label is picked by the page combination. Example: base plus custom and a tap
                // on the second tab shows the last entry of noSpaceStepLabels. Base plus spaces
                // and custom plus spaces both use noCustomStepLabels.
                highlightTab(0);
                for (int i = 0; i < tabButtons.size(); i++) {
                    final int finalJ = i;
                    tabButtons.get(i).setOnClickListener(v -> {//可以点击其它的按钮进行跳转
                        // Hides the soft keyboard before the page switch, so it does not stay open
                        // over the next tab.
                        KeyboardUtils.hideKeyboard(activity);
                        currentStep = finalJ;
                        if (CollectionUtils.isNotEmpty(fragments)) {
                            if (fragments.size() == 3)
                                binding.butNeedCollectStep.setText(allStepLabels[finalJ]);
                            if (fragments.size() == 2) {
                                if (hasFragmentOfType(1) && hasFragmentOfType(2))
                                    binding.butNeedCollectStep.setText(noSpaceStepLabels[finalJ]);
                                if (hasFragmentOfType(2) && hasFragmentOfType(3))
                                    binding.butNeedCollectStep.setText(noCustomStepLabels[finalJ]);
                                if (hasFragmentOfType(1) && hasFragmentOfType(3))
                                    binding.butNeedCollectStep.setText(noCustomStepLabels[finalJ]);
                            }
                        }
                        highlightTab(finalJ);
                        binding.viewpager.setCurrentItem(finalJ, true);
                    });
                }
            }
            // Static, so it is shared by every instance; it is rewritten on each editable render
            // and stays true when no base or custom page exists only if set earlier.
            hasStepFragments = hasFragmentOfType(1) || hasFragmentOfType(2);
        }
        // Read-only mode ignores the cache. It flattens the server spaces in place and passes an
        // empty key to the whole-house fragments. Tabs only switch pages, because there is no step
        // flow here.
        if (type == 2) {//查看
            List<SpaceSubjectBean> spaces = expandSpaceSubjects(subjectWithVersionBean.getCollectResultInstances());
            SpaceSubjectBean baseBean = findBaseSpace(spaces);//基础需求
            //这里与前面不同的是直接用服务端数据展示 请参考上面
            tabTitles.clear();
            fragments = new ArrayList<>();
            //待填均可能为null
            if (null != baseBean) {
                if (CollectionUtils.isNotEmpty(baseBean.getBaseSubjects())) {
                    baseFragment = AllHouseBaseFragment.newInstance(baseBean, type, "");
                    fragments.add(baseFragment);
                    tabTitles.add("全房基础信息");
                    tabButtons.add(binding.butBase);
                    tabLayouts.add(binding.layoutButBase);
                    binding.butBase.setVisibility(View.VISIBLE);
                    binding.layoutButBase.setVisibility(View.VISIBLE);
                }
                if (CollectionUtils.isNotEmpty(baseBean.getCustomSubjects())) {
                    customFragment = AllHouseCustomFragment.newInstance(baseBean, type, "");
                    fragments.add(customFragment);
                    tabTitles.add("全房个性化");
                    tabButtons.add(binding.butCustom);
                    tabLayouts.add(binding.layoutButCustom);
                    binding.butCustom.setVisibility(View.VISIBLE);
                    binding.layoutButCustom.setVisibility(View.VISIBLE);
                }
            }
            if (CollectionUtils.isNotEmpty(filterHouseSpaces(spaces))) {
                houseSpaceFragment = HouseSpaceFragment.newInstance(filterHouseSpaces(spaces), callSendId, spaceKey, type);
                fragments.add(houseSpaceFragment);
                tabTitles.add("房屋空间");
                tabButtons.add(binding.butHouseSpace);
                tabLayouts.add(binding.layoutButHouseSpace);
                binding.butHouseSpace.setVisibility(View.VISIBLE);
                binding.layoutButHouseSpace.setVisibility(View.VISIBLE);
            }
            binding.viewpager.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
            binding.viewpager.setCurrentItem(0);
            if (this.fragments.size() == 1) {
                binding.layoutTabTitle.setVisibility(View.GONE);
            } else {
                highlightTab(0);
                for (int i = 0; i < tabButtons.size(); i++) {
                    final int finalJ = i;
                    tabButtons.get(i).setOnClickListener(v -> {
                        highlightTab(finalJ);
                        binding.viewpager.setCurrentItem(finalJ, true);
                    });
                }
            }
        }
        // A lone space page has no use for the calculator, so the button is hidden whichever mode
        // built the pages.
        if (this.fragments.size() == 1 && hasFragmentOfType(3))
            binding.butCalculator.setVisibility(View.GONE);
        // Added on every render. It keeps the tab highlight in step with swiping and, in editable
        // modes, toggles the calculator and save buttons by position.
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                highlightTab(position);
                // The calculator is hidden on the space page: index 2 of three pages, or index 1
                // when one of two pages is the space page. Save appears only on the last page.
                // Example: three pages at position 2 hide the calculator and show save.
                if (type < 2) {
                    if (fragments.size() == 3) {
                        if (position >= 2) binding.butCalculator.setVisibility(View.GONE);
                        else binding.butCalculator.setVisibility(View.VISIBLE);
                    }
                    if (fragments.size() == 2) {
                        if (hasFragmentOfType(3)) {
                            if (position >= 1) binding.butCalculator.setVisibility(View.GONE);
                            else binding.butCalculator.setVisibility(View.VISIBLE);
                        }
                    }
                    if (position == fragments.size() - 1) binding.btnSave.setVisibility(View.VISIBLE);
                    else binding.btnSave.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Unlike expandSpaceSubject, this overwrites the subject lists of the given space objects
     * themselves and returns those same objects in a new list.
     */
    private List<SpaceSubjectBean> expandSpaceSubjects(List<SpaceSubjectBean> spaces) {
        List<SpaceSubjectBean> result = new ArrayList<>();
        for (SpaceSubjectBean space : spaces) {
            if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
                space.setBaseSubjects(flattenSubjects(space.getBaseSubjects()));
            }
            if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                space.setCustomSubjects(flattenSubjects(space.getCustomSubjects()));
            }
            result.add(space);
        }
        return result;
    }

    /**
     * Only the button at pos gets the white background and the selected layout image; every other
     * tab is reset to gray. tabLayouts must be at least as long as tabButtons.
     */
    private void highlightTab(int pos) {
        for (int i = 0; i < tabButtons.size(); i++) {
            RKAnimationButton tabButton = tabButtons.get(i);
            AutoLinearLayout layout = tabLayouts.get(i);
            if (pos == i) {
                markTabActive(tabButton);
                layout.setBackgroundResource(R.mipmap.bg_tab_call_selected);
            } else {
                markTabInactive(tabButton);
                layout.setBackgroundColor(getResources().getColor(R.color.c_gray_e6e6e6));
            }
        }
    }

    //全房基础
    public boolean validateBaseStep(boolean goto1) {
        //校验基础数据
        final int result = findFirstUnfilled(baseFragment.getSubjectsInfos());
        // Checks the base page in two passes: first the required answers, then the hard number
        // limits. On the first failure it toasts (missing answers only), optionally returns to
        // page 0 with the first step label, and points the fragment at the failing row. It returns
        // true only when both passes find nothing. baseFragment must exist.
        if (result >= 0) {
            ToastUtil.show(activity, incompleteTip);
            if (goto1) {
                binding.viewpager.setCurrentItem(0);
                binding.butNeedCollectStep.setText(allStepLabels[0]);
            }
            baseFragment.highlightPosition(result);
            return false;
        }
        // Runs after the required check, so missing answers are reported before out-of-limit
        // numbers. Empty number fields pass this check, because checkValidRange returns -1 for
        // them.
        final int result1 = findFirstInvalid(baseFragment.getSubjectsInfos());
        if (result1 > -1) {
            if (goto1) {
                binding.viewpager.setCurrentItem(0);
                binding.butNeedCollectStep.setText(allStepLabels[0]);
            }
            baseFragment.selectPosition(result1);
            return false;
        }
        return true;
    }

    //全房个性化
    public boolean validateCustomTab() {
        // Same two-pass check for the custom page. On failure it always moves the pager to index 1
        // and shows the second step label.
        int result = findFirstUnfilled(customFragment.getSubjectsInfos());
        if (result >= 0) {
            ToastUtil.show(activity, incompleteTip);
            binding.viewpager.setCurrentItem(1);
            binding.butNeedCollectStep.setText(allStepLabels[1]);
            customFragment.highlightPosition(result);
            return false;
        }
        int result1 = findFirstInvalid(customFragment.getSubjectsInfos());
        if (result1 > -1) {
            binding.viewpager.setCurrentItem(1);
            binding.butNeedCollectStep.setText(allStepLabels[1]);
            customFragment.selectPosition(result1);
            return false;
        }
        return true;
    }

    //全房个性化
    public int validateCustomTabAt(int labelIndex, boolean selectFirst) {
        // Returns 0 for a missing answer, 1 for an out-of-limit number and -1 when the page
        // passes, so callers treat any value above -1 as failure. The pager and label move only
        // when selectFirst is true; the row highlight happens either way.
        int result = findFirstUnfilled(customFragment.getSubjectsInfos());
        if (result >= 0) {
            ToastUtil.show(activity, incompleteTip);
            if (selectFirst) {
                binding.viewpager.setCurrentItem(1);
                binding.butNeedCollectStep.setText(allStepLabels[labelIndex]);
            }
            customFragment.highlightPosition(result);
            return 0;
        }
        int customResult = findFirstInvalid(customFragment.getSubjectsInfos());
        if (customResult > -1) {
            if (selectFirst) {
                binding.viewpager.setCurrentItem(1);
                binding.butNeedCollectStep.setText(allStepLabels[labelIndex]);
            }
            customFragment.selectPosition(customResult);
            return 1;
        }
        return -1;
    }

    //全房基础，并跳回第一步
    public boolean validateBaseTab() {
        //校验基础数据
        final int result = findFirstUnfilled(baseFragment.getSubjectsInfos());
        // Like validateBaseStep with navigation always on, but it also resets currentStep to 0, so
        // the next press of the step button starts again from the first page.
        if (result >= 0) {
            ToastUtil.show(activity, incompleteTip);
            currentStep = 0;
            binding.viewpager.setCurrentItem(0);
            binding.butNeedCollectStep.setText(allStepLabels[0]);
            baseFragment.highlightPosition(result);
            return false;
        }
        final int result1 = findFirstInvalid(baseFragment.getSubjectsInfos());
        if (result1 > -1) {
            currentStep = 0;
            binding.viewpager.setCurrentItem(0);
            binding.butNeedCollectStep.setText(allStepLabels[0]);
            baseFragment.selectPosition(result1);
            return false;
        }
        return true;
    }

    //个性化需求
    public int validateCustomStepWithLabel(int labelIndex) {
        // Always navigates on failure, using the label at labelIndex.
        return validateCustomStep(labelIndex, true);
    }

    //个性化需求
    public int validateCustomStep(int labelIndex, boolean selectFirst) {
        // Same result codes as validateCustomTabAt. When navigating it also sets currentStep to 1,
        // keeping the step flow aligned with the page shown.
        int result = findFirstUnfilled(customFragment.getSubjectsInfos());
        if (result >= 0) {
            ToastUtil.show(activity, incompleteTip);
            if (selectFirst) {
                currentStep = 1;
                binding.viewpager.setCurrentItem(1);
                binding.butNeedCollectStep.setText(allStepLabels[labelIndex]);
            }
            customFragment.highlightPosition(result);
            return 0;
        }
        int finalI = findFirstInvalid(customFragment.getSubjectsInfos());
        if (finalI > -1) {
            if (selectFirst) {
                currentStep = 1;
                binding.viewpager.setCurrentItem(1);
                binding.butNeedCollectStep.setText(allStepLabels[labelIndex]);
            }
            customFragment.selectPosition(finalI);
            return 1;
        }
        return -1;
    }

    /**
     * Returns the position of the first required subject that is not answered, offset by the
     * nesting depth where the check failed, or -1 for an empty list or when all are answered.
     * Subjects that are not required are skipped.
     */
    private int findFirstUnfilled(List<SubjectsInfoBean> subjects) {
        if (CollectionUtils.isEmpty(subjects)) return -1;
        for (int i = 0; i < subjects.size(); i++) {
            SubjectsInfoBean subject = subjects.get(i);
            // The holder is cleared before each top-level subject, so an offset left over from a
            // previous subject cannot leak into this result.
            failedIndexHolder[0] = 0;
            if (subject.getIsRequired() != 1) continue;
            if (!isSubjectFilled(subject, 0)) {
                // Example: subject 4 has a chosen option whose related subjects are unanswered;
                // isSubjectFilled(…, 0) calls areAllFilled(…, 1), which leaves the holder at 1, so
                // the result is 5.
                return i + failedIndexHolder[0];
            }
        }
        return -1;
    }

    /**
     * Shared toast text for every missing-answer failure.
     */
    private final String incompleteTip = "您还有选项未填写，请先填写后再进行下一步";
    /**
     * A one-element array, so the recursive checks can report back the depth at which they stopped
     * through a shared mutable slot.
     */
    private final int[] failedIndexHolder = {0};

    /**
     * Returns true for subjects that are not required. Otherwise it applies a rule per optionType,
     * and every other case returns false, including types 1–2 without options. It records
     * currentIndex in the holder on entry, so a nested call overwrites the depth.
     */
    private boolean isSubjectFilled(SubjectsInfoBean subject, int currentIndex) {
        failedIndexHolder[0] = currentIndex;
        if (subject.getIsRequired() != 1) return true;
        // Required subjects of types 5, 6, 7 and 3 need their answer holder to be non-null,
        // because these checks dereference it directly.
        if (subject.getOptionType() == 5) {
            return !TextUtils.isEmpty(subject.getSpaceSubjectTxtDto().getTextValue());
        }
        // An image answer counts only when the list holds at least getMinUploadNumber images.
        // Example: a minimum of 2 with one image is unanswered.
        if (subject.getOptionType() == 6) {
            return !CollectionUtils.isEmpty(subject.getSpaceSubjectPictureDto().getLocImgList()) &&
                    subject.getSpaceSubjectPictureDto().getLocImgList().size() >= subject.getSpaceSubjectPictureDto().getMinUploadNumber();
        }
        if (subject.getOptionType() == 7) {
            return !TextUtils.isEmpty(subject.getSpaceSubjectTxtPictureDto().getTextValue()) &&
                    !CollectionUtils.isEmpty(subject.getSpaceSubjectTxtPictureDto().getLocImgList()) &&
                    subject.getSpaceSubjectTxtPictureDto().getLocImgList().size() >= subject.getSpaceSubjectTxtPictureDto().getMinUploadNumber();
        }
        // A number subject counts as answered when its default is selected, even with empty text.
        if (subject.getOptionType() == 3) {
            return subject.getSubjectText().getIsSelectDefault() == 1 || !TextUtils.isEmpty(subject.getSubjectText().getTextValue());
        }
        // Each chosen option overwrites filled. A chosen option without related subjects sets it
        // true; one with related subjects sets it to whether they are all answered, checked one
        // level deeper. The last chosen option decides the result.
        if (subject.getOptionType() <= 2 && !CollectionUtils.isEmpty(subject.getSubjectOptions())) {
            boolean filled = false;
            for (SubjectOptionBean option : subject.getSubjectOptions()) {
                if (option.getIsChoice() == 1 && CollectionUtils.isEmpty(option.getRelationalSubjects())) {
                    filled = true;
                }
                if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                    filled = areAllFilled(option.getRelationalSubjects(), currentIndex + 1);
                }
            }
            return filled;
        }
        return false;
    }

    /**
     * Only top-level subjects are checked against the hard limits; related subjects under options
     * are not visited here.
     */
    private int findFirstInvalid(List<SubjectsInfoBean> subjects) {
        if (CollectionUtils.isEmpty(subjects)) return -1;
        for (int i = 0; i < subjects.size(); i++) {
            SubjectsInfoBean subject = subjects.get(i);
            failedIndexHolder[0] = 0;
            if (isInvalidNumber(subject)) return i;
        }
        return -1;
    }

    /**
     * Only number subjects (type 3) with a text holder can be out of limits. Any result of
     * checkValidRange other than -1 marks the subject invalid.
     */
    private boolean isInvalidNumber(SubjectsInfoBean subject) {
        if (subject.getOptionType() != 3) return false;
        if (subject.getSubjectText() == null) return false;
        String val = subject.getSubjectText().getTextValue();
        return checkValidRange(val, subject.getSubjectText()) > -1;
    }

    /**
     * Every related subject is checked at the same depth, and the first unanswered one stops the
     * loop. Since isSubjectFilled rewrites the holder, the depth reported is that of the innermost
     * failing call.
     */
    private boolean areAllFilled(List<SubjectsInfoBean> subjects, int depth) {
        failedIndexHolder[0] = depth;
        for (SubjectsInfoBean subject : subjects) {
            if (!isSubjectFilled(subject, depth)) return false;
        }
        return true;
    }

    /**
     * Numbers outside the normal range do not block submission. They are listed in a warning
     * dialog whose confirm continues to submitCollect; with nothing to list it submits directly.
     */
    private void showAnomalyThenSubmit() {
        List<SubjectsInfoBean> anomalies = buildSubjectsForCheck();
        if (CollectionUtils.isNotEmpty(anomalies)) {
            SubjectsInfoBean header = new SubjectsInfoBean();
            // A marker option type, distinct from the types 1–7 handled in this file, so the
            // flagging loop below leaves this header alone.
            header.setOptionType(20229997);
            header.setTitle("检测到以下数值可能存在异常，请先仔细检查数据是否无误，然后再确认");
            anomalies.add(0, header);
            for (SubjectsInfoBean item : anomalies) {
                // Only the number subjects are flagged. Section headers from buildSubjectsForCheck
                // carry a marker type and are skipped.
                if (item.getOptionType() == 3) {
                    item.setShowError(true);
                    item.setErrorDesc("检测到当前数值可能存在异常，请仔细核对");
                    item.setErrorType(1);
                }
            }
            new WarnDataDialog(activity, anomalies, this::submitCollect).show();
        } else {
            submitCollect();
        }
    }

    /**
     * One confirmation dialog sends mode 1 for demand collection (type 0) and for any diagnosis.
     * Other cases ask whether to reset: the right button sends mode 1 and the left sends mode 2.
     * Each submit first shows the loading dialog that the needVersion or error observer later
     * dismisses.
     */
    private void submitCollect() {
        if (collectType == 0 || functionType == 1) {
            new TitledTwoButtonDialog(activity, new TitledTwoButtonDialog.TitledButtonListener() {
                @Override
                public void onRightClick() {
                    LoadingDialog.show4(activity, "提交中...");
                    viewModel.submitWithId(activity, 1, callSendId, viewModel.buildSubmitSubjects());
                }

                @Override
                public void onLeftClick() {

                }
            }, "是否确认已经填写清楚, 并提交给业主？", "", "取消", "确认提交");
        } else {
            new TitledTwoButtonDialog(activity, new TitledTwoButtonDialog.TitledButtonListener() {

                @Override
                public void onRightClick() {
                    LoadingDialog.show4(activity, "提交中...");
                    viewModel.submitWithId(activity, 1, callSendId, viewModel.buildSubmitSubjects());
                }

                @Override
                public void onLeftClick() {
                    LoadingDialog.show4(activity, "提交中...");
                    viewModel.submitWithId(activity, 2, callSendId, viewModel.buildSubmitSubjects());
                }
            }, "需求收集已产生变化，是否重置并生成新的费用清单？", "", "暂不重置", "立即重置");
        }
    }

    /**
     * Works on a cloneObj copy. The returned copy's subject lists are rebuilt by flattenSubjects
     * from the original's lists, and the original's list fields are not reassigned.
     */
    private SpaceSubjectBean expandSpaceSubject(SpaceSubjectBean original) {
        SpaceSubjectBean copy = original.cloneObj(original);
        if (CollectionUtils.isNotEmpty(original.getBaseSubjects())) {
            copy.setBaseSubjects(flattenSubjects(original.getBaseSubjects()));
        }
        if (CollectionUtils.isNotEmpty(original.getCustomSubjects())) {
            copy.setCustomSubjects(flattenSubjects(original.getCustomSubjects()));
        }
        return copy;
    }

    /**
     * Places each subject followed by every related subject reachable through its chosen options.
     * Example: P chooses an option with [A, B], and A chooses an option with [A1]; the result is
     * P, A, B, A1.
     */
    private List<SubjectsInfoBean> flattenSubjects(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> flattened = new ArrayList<>();
        if (CollectionUtils.isEmpty(subjects)) return flattened;
        for (SubjectsInfoBean subject : subjects) {
            flattened.add(subject);
            flattened.addAll(collectRelatedSubjects(subject));
        }
        return flattened;
    }

    private List<SubjectsInfoBean> collectRelatedSubjects(SubjectsInfoBean subject) {
        List<SubjectsInfoBean> related = new ArrayList<>();
        // Only types up to 2 with options can carry related subjects; every other subject
        // contributes nothing.
        if (subject.getOptionType() > 2 || CollectionUtils.isEmpty(subject.getSubjectOptions())) return related;
        for (SubjectOptionBean option : subject.getSubjectOptions()) {
            if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                related.addAll(option.getRelationalSubjects());
                // Adds a whole level of related subjects first and then descends, which produces
                // the breadth-then-depth ordering described above.
                related.addAll(flattenRelatedSubjects(option.getRelationalSubjects()));
            }
        }
        return related;
    }

    private List<SubjectsInfoBean> flattenRelatedSubjects(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> related = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(subjects)) {
            for (SubjectsInfoBean subject : subjects) {
                related.addAll(collectRelatedSubjects(subject));
            }
        }
        return related;
    }

    /**
     * Builds the warning list from the cache, in the order base, custom, spaces. Each non-empty
     * group is preceded by a title bean with a marker type. Whole-house lists are scanned only at
     * top level; space subjects are scanned recursively. Example: one abnormal base number and
     * nothing else gives [base header, subject].
     */
    private List<SubjectsInfoBean> buildSubjectsForCheck() {
        List<SubjectsInfoBean> result = new ArrayList<>();
        //基础需求
        SpaceSubjectBean baseBean = HouseSpaceCache.getInstance().getBaseSpace(spaceKey);

        if (baseBean != null) {
            if (CollectionUtils.isNotEmpty(baseBean.getBaseSubjects())) {
                List<SubjectsInfoBean> baseSubjects = filterAbnormalTexts(baseBean.getBaseSubjects());
                if (CollectionUtils.isNotEmpty(baseSubjects)) {
                    SubjectsInfoBean previewBean = new SubjectsInfoBean();
                    previewBean.setTitle("基础数据");
                    previewBean.setOptionType(20229998);
                    result.add(previewBean);
                    result.addAll(baseSubjects);
                }
            }
            if (CollectionUtils.isNotEmpty(baseBean.getCustomSubjects())) {
                List<SubjectsInfoBean> customSubjects = filterAbnormalTexts(baseBean.getCustomSubjects());
                if (CollectionUtils.isNotEmpty(customSubjects)) {
                    SubjectsInfoBean previewBean = new SubjectsInfoBean();
                    previewBean.setTitle("全房个性化");
                    previewBean.setOptionType(20229998);
                    result.add(previewBean);
                    result.addAll(customSubjects);
                }
            }
        }
        //房屋空间
        List<SpaceSubjectBean> houseSpaces = HouseSpaceCache.getInstance().getSubSpaces(spaceKey);
        // All spaces share one section, and its header is added only when at least one space has
        // an abnormal number.
        List<SubjectsInfoBean> spaceAnomalies = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(houseSpaces)) {
            for (SpaceSubjectBean space : houseSpaces) {
                if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
                    spaceAnomalies.addAll(collectAbnormalRecursive(space.getBaseSubjects()));
                }
                if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                    spaceAnomalies.addAll(collectAbnormalRecursive(space.getCustomSubjects()));
                }
            }
            if (CollectionUtils.isNotEmpty(spaceAnomalies)) {
                SubjectsInfoBean previewBean = new SubjectsInfoBean();
                previewBean.setTitle("房屋空间");
                previewBean.setOptionType(20229998);
                result.add(previewBean);
                result.addAll(spaceAnomalies);
            }
        }
        return result;
    }

    /**
     * Adds number subjects whose value is outside the normal range, then descends into the related
     * subjects of chosen options at any depth.
     */
    private List<SubjectsInfoBean> collectAbnormalRecursive(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> result = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            if (subject.getOptionType() == 3 && subject.getSubjectText() != null
                    && checkNormalRange(subject.getSubjectText().getTextValue(), subject.getSubjectText()) > -1) {
                result.add(subject);
            }
            if (subject.getOptionType() <= 2 && CollectionUtils.isNotEmpty(subject.getSubjectOptions())) {
                for (SubjectOptionBean option : subject.getSubjectOptions()) {
                    if (option.getIsChoice() == 1 && CollectionUtils.isNotEmpty(option.getRelationalSubjects())) {
                        result.addAll(collectAbnormalRecursive(option.getRelationalSubjects()));
                    }
                }
            }
        }
        return result;
    }

    /**
     * Top-level only: related subjects are not inspected, unlike collectAbnormalRecursive.
     */
    private List<SubjectsInfoBean> filterAbnormalTexts(List<SubjectsInfoBean> subjects) {
        List<SubjectsInfoBean> abnormal = new ArrayList<>();
        for (SubjectsInfoBean subject : subjects) {
            if (subject.getOptionType() == 3 && subject.getSubjectText() != null) {
                String val = subject.getSubjectText().getTextValue();
                if (checkNormalRange(val, subject.getSubjectText()) > -1) {
                    abnormal.add(subject);
                }
            }
        }
        return abnormal;
    }

    /**
     * The label on the step button names what the next press leads to, indexed by currentStep in
     * the three-page flow; the last entry is the final send action.
     */
    private final String[] allStepLabels = {"选择全房个性化", "选择房屋空间", "发送业主"};
    private final String[] noSpaceStepLabels = {"选择全房个性化", "发送业主"};
    private final String[] noCustomStepLabels = {"选择房屋空间", "发送业主"};
    /**
     * Index of the page the step flow treats as current. It is changed by the step button, by tab
     * clicks and by validation failures, but not by swiping the pager.
     */
    private int currentStep;
    private boolean lastNavBarState = false;

    @Override
    public int getStatusBarPlaceColor() {
        return ContextCompat.getColor(activity, R.color.c_gray_f2f2f2);
    }

    @Override
    public Class<SpaceCollectViewModel> getViewModelClass() {
        return SpaceCollectViewModel.class;
    }

    /**
     * Forwards onResume to the whole-house fragments and posts an event code while a space page
     * exists, after relayouting the content when the navigation bar came or went.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Only a change triggers a relayout, so resuming with the same bar state does no layout
        // work.
        if (lastNavBarState != ScreenUtils.hasNavigationBar(activity)) {
            lastNavBarState = ScreenUtils.hasNavigationBar(activity);
            binding.okLayout.requestLayout();
        }
        if (baseFragment != null) baseFragment.onResume();
        if (customFragment != null) customFragment.onResume();
        if (houseSpaceFragment != null) EventBus.getDefault().post(EventFactory.create(8226));
    }

    /**
     * Limits the explanation guide to one attempt per activity instance.
     */
    private boolean hasShownExplain = false;

    /**
     * Runs on the main thread. Code 8274 submits with the final flag false, while the save button
     * passes true. Code 8231 may show the guide once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessage(Message message) {
        switch (message.what) {
            case 8274:
                viewModel.submitCollect(activity, callSendId, viewModel.buildSubmitSubjects(), false);
                break;
            case 8231: {
                //首次进入时弹出题目说明引导
                if (!VideoCache.getInstance().isNeedGuide()) {
                    // The guide is attempted only when VideoCache.isNeedGuide() returns false and
                    // no attempt was made yet.
                    if (!hasShownExplain) {
                        hasShownExplain = true;
                        // Delayed by 100 ms on the pager's handler so the visible-row scan runs
                        // after any layout already queued. The base page is preferred, and the
                        // custom page is used only when no base page exists.
                        binding.viewpager.postDelayed(() -> {
                            if (hasFragmentOfType(1)) {
                                scrollToExplainBase();
                            } else if (hasFragmentOfType(2)) {
                                scrollToExplainCustom();
                            }
                        }, 100);
                    }
                }
                break;
            }
        }
    }

    /**
     * Static default seen before any render; renderSubjects overwrites it for editable modes.
     */
    public static boolean hasStepFragments = true;

    /**
     * Scans only the rows that are fully on screen and anchors the guide dialog to the first row
     * with explanations, using that row's top edge. It marks the guide as shown only when a dialog
     * was actually opened.
     */
    private void scrollToExplainBase() {
        if (null != baseFragment.getLayoutManager()) {
            int start = baseFragment.getLayoutManager().findFirstCompletelyVisibleItemPosition();
            int end = baseFragment.getLayoutManager().findLastCompletelyVisibleItemPosition();
            for (int i = start; i <= end; i++) {
                if (CollectionUtils.isNotEmpty(baseFragment.getSubjectsInfos().get(i).getSubjectExplains())) {
                    int y = baseFragment.getLayoutManager().findViewByPosition(i).getTop();
                    new CollectGuideDialog(activity, y).show();
                    VideoCache.getInstance().markGuideShown();
                    return;
                }
            }
        }
    }

    /**
     * Mirror of scrollToExplainBase for the custom page.
     */
    private void scrollToExplainCustom() {
        if (null != customFragment.getLayoutManager()) {
            int start = customFragment.getLayoutManager().findFirstCompletelyVisibleItemPosition();
            int end = customFragment.getLayoutManager().findLastCompletelyVisibleItemPosition();
            for (int i = start; i <= end; i++) {
                if (CollectionUtils.isNotEmpty(customFragment.getSubjectsInfos().get(i).getSubjectExplains())) {
                    int y = customFragment.getLayoutManager().findViewByPosition(i).getTop();
                    new CollectGuideDialog(activity, y).show();
                    VideoCache.getInstance().markGuideShown();
                    return;
                }
            }
        }
    }

    /**
     * Sums countFilled over top-level subjects; an empty or null list gives 0. The single-page
     * submit uses this to refuse a page with nothing answered.
     */
    public int countFilledSubjects(List<SubjectsInfoBean> subjects) {
        if (CollectionUtils.isEmpty(subjects)) return 0;
        int count = 0;
        if (CollectionUtils.isNotEmpty(subjects)) {
            for (SubjectsInfoBean subject : subjects) {
                count += countFilled(subject, 0);
            }
        }
        return count;
    }

    private void markTabActive(RKAnimationButton tabButton) {
        tabButton.setBackgroundColor(getResources().getColor(R.color.white));
    }

    private void markTabInactive(RKAnimationButton tabButton) {
        tabButton.setBackgroundColor(getResources().getColor(R.color.c_gray_e6e6e6));
    }

    /**
     * Counts answered subjects across both lists of one space; findUnfilledSpace treats a count of
     * 0 as an untouched space.
     */
    public int countSpaceFilled(SpaceSubjectBean spaceBean) {
        int count = 0;
        if (CollectionUtils.isNotEmpty(spaceBean.getBaseSubjects())) {
            for (SubjectsInfoBean subject : spaceBean.getBaseSubjects()) {
                count += countFilled(subject, 0);
            }
        }
        if (CollectionUtils.isNotEmpty(spaceBean.getCustomSubjects())) {
            for (SubjectsInfoBean subject : spaceBean.getCustomSubjects()) {
                count += countFilled(subject, 0);
            }
        }
        return count;
    }

    /**
     * Counts answers rather than checking requirements. Types 5, 6 and 7 follow the same rules as
     * isSubjectFilled, but a number subject counts only when text was typed and its default is not
     * selected.
     */
    private int countFilled(SubjectsInfoBean subject, int currentIndex) {
        int count = 0;
        if (subject.getOptionType() == 5 && !TextUtils.isEmpty(subject.getSpaceSubjectTxtDto().getTextValue())) {
            count++;
        }
        if (subject.getOptionType() == 6 && !CollectionUtils.isEmpty(subject.getSpaceSubjectPictureDto().getLocImgList()) &&
                subject.getSpaceSubjectPictureDto().getLocImgList().size() >= subject.getSpaceSubjectPictureDto().getMinUploadNumber()) {
            count++;
        }
        if (subject.getOptionType() == 7 && !TextUtils.isEmpty(subject.getSpaceSubjectTxtPictureDto().getTextValue()) &&
                !CollectionUtils.isEmpty(subject.getSpaceSubjectTxtPictureDto().getLocImgList()) &&
                subject.getSpaceSubjectTxtPictureDto().getLocImgList().size() >= subject.getSpaceSubjectTxtPictureDto().getMinUploadNumber()) {
            count++;
        }
        if (subject.getOptionType() == 3 && subject.getSubjectText().getIsSelectDefault() != 1 && !TextUtils.isEmpty(subject.getSubjectText().getTextValue())) {
            count++;
        }
        // For choice types each chosen option adds one, and the loop returns at the first chosen
        // option that has no related subjects. Example: options A (chosen, no related) and B
        // (chosen) give 1.
        if (subject.getOptionType() != 1 && subject.getOptionType() != 2) return count;
        for (SubjectOptionBean option : subject.getSubjectOptions()) {
            if (option.getIsChoice() == 1) {
                count++;
                if (CollectionUtils.isEmpty(option.getRelationalSubjects())) return count;
                currentIndex += currentIndex;
                if (currentIndex <= 3) count += countFilledList(option.getRelationalSubjects(), currentIndex);
            }
        }
        return count;
    }

    private int countFilledList(List<SubjectsInfoBean> subjects, int currentIndex) {
        for (SubjectsInfoBean subject : subjects) {
            countFilled(subject, currentIndex);
        }
        return 0;
    }

    /**
     * Maps 1, 2 and 3 to the base, custom and space fragment classes and scans the current list.
     * Any other value returns false. fragments must have been built by renderSubjects.
     */
    private boolean hasFragmentOfType(int type) {
        switch (type) {
            case 1:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof AllHouseBaseFragment) return true;
                }
                break;
            case 2:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof AllHouseCustomFragment) return true;
                }
                break;
            case 3:
                for (Fragment fragment : fragments) {
                    if (fragment instanceof HouseSpaceFragment) return true;
                }
                break;
        }
        return false;
    }

    /**
     * Only a focused EditText can be touched outside; a null or non-EditText focus returns false,
     * so the caller never acts on it.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            // Edges are exclusive: a touch exactly on the border counts as outside. The event's X
            // and Y at activity dispatch are window coordinates, matching getLocationInWindow.
            return !(ev.getX() > left) || !(ev.getX() < right)
                    || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    /**
     * HIDE_NOT_ALWAYS leaves a keyboard open that the user opened explicitly; a null token is
     * ignored.
     */
    private void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns -1 for empty text or a value inside the hard limits, 1 above the maximum and 0 below
     * the minimum. The minimum check runs last, so it wins if both apply. Non-numeric text makes
     * Float.parseFloat throw NumberFormatException.
     */
    public int checkValidRange(String value, SubjectTextBean bean) {
        if (TextUtils.isEmpty(value)) return -1;
        float val = Float.parseFloat(value);
        int answer = -1;
        if (!TextUtils.isEmpty(bean.getValidMax())) {
            float max = Float.parseFloat(bean.getValidMax());
            // maxEquals 1 lets the maximum itself pass. Example: max "100" and value "100" give -1
            // when maxEquals is 1, and 1 otherwise.
            if (bean.getMaxEquals() == 1 ? val > max : val >= max) {
                answer = 1;
            }
        }
        if (!TextUtils.isEmpty(bean.getValidMin())) {
            float min = Float.parseFloat(bean.getValidMin());
            // minEquals works the same way at the lower bound: with 1 the minimum itself is
            // allowed.
            if (bean.getMinEquals() == 1 ? val < min : val <= min) {
                answer = 0;
            }
        }
        return answer;
    }

    /**
     * Same contract as checkValidRange but against the normal bounds. Its result only adds entries
     * to the warning dialog and never blocks submission.
     */
    public int checkNormalRange(String value, SubjectTextBean bean) {
        if (TextUtils.isEmpty(value)) return -1;
        float val = Float.parseFloat(value);
        int answer = -1;
        if (!TextUtils.isEmpty(bean.getNormalMax())) {
            float max = Float.parseFloat(bean.getNormalMax());
            if (bean.getNormalMaxEquals() == 1 ? val > max : val >= max) {
                answer = 1;
            }
        }
        if (!TextUtils.isEmpty(bean.getNormalMin())) {
            float min = Float.parseFloat(bean.getNormalMin());
            if (bean.getNormalMinEquals() == 1 ? val < min : val <= min) {
                answer = 0;
            }
        }
        return answer;
    }

    /**
     * Created in initView; every registered selector receives every activity result, whatever the
     * request code.
     */
    public HashMap<Long, ImageSelector> activityResultListeners;
    public static final String flagKey = "flag";
    public static final String keySuffix = "2022";

    /**
     * Opens demand collection without a cost list, so the free-info button will report that the
     * list is missing.
     */
    public static void startCollect(Activity activity, String callSendId, int type) {
        startCollectWithMatch(activity, "", callSendId, type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is passed to all registered selectors after the base class has handled it.
        if (!activityResultListeners.isEmpty()) {
            for (Map.Entry<Long, ImageSelector> entry : activityResultListeners.entrySet()) {
                entry.getValue().onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    public static void startCollectWithMatch(Activity activity, String matchListId, String callSendId, int type) {
        launchActivity(activity, matchListId, callSendId, type, 0);
    }

    public static void startFromDiagnosis(Activity activity, String callSendId, int type) {
        launchActivity(activity, "", callSendId, type, 1);
    }

    /**
     * The extras written here are the ones initView reads. fucType 0 selects demand collection and
     * 1 selects diagnosis.
     */
    public static void launchActivity(Activity activity, String matchListId, String callSendId, int type, int fucType) {
        Intent intent = new Intent(activity, CallNeedCollectActivity.class);
        intent.putExtra("matchListId", matchListId);
        intent.putExtra("callSendId", callSendId);
        intent.putExtra("type", type);
        intent.putExtra("fucType", fucType);
        activity.startActivity(intent);
    }

    /**
     * The branches are not exclusive, so every button is tested by identity in turn; only the back
     * button is matched by id.
     */
    @Override
    public void onClick(View v) {
        // Clicks arriving less than 300 ms after the previous accepted one are dropped for every
        // button.
        if (!Throttle.isReady(300)) return;
        if (v.getId() == R.id.back) onBackPressed();
        if (v == binding.butCalculator) {
            binding.layoutCalculatorView.setVisibility(View.VISIBLE);//显示计算机
            KeyboardUtils.hideKeyboard(activity);
        }
        if (v == binding.imgLeftClose) binding.layoutCalculatorView.setVisibility(View.GONE);//关闭计算机
        // A null or empty matchListId shows a toast instead of opening the cost page.
        if (v == binding.butLookFreeInfo) {
            if (matchListId == null || matchListId.equals("")) {
                ToastUtil.show(activity, "清单不存在");
            } else {
                CostSimpleActivity.Companion.start(activity, matchListId);
            }
        }
        // Submits the current answers directly with the final flag true, with no validation or
        // confirmation.
        if (v == binding.btnSave) {
            viewModel.submitCollect(activity, callSendId, viewModel.buildSubmitSubjects(), true);
        }

        // Read-only mode never submits. Otherwise the flow depends on how many pages exist.
        if (v == binding.butNeedCollectStep) {
            if (collectType == 2) {
                return;
            }
            // With one page only one section type exists, so exactly one of the three checks below
            // runs. Each one validates and then goes to the anomaly check.
            if (this.fragments.size() == 1) {
                //有基础数据
                if (hasFragmentOfType(1)) {
                    //校验基础数据
                    if (!validateBaseStep(false)) return;
                    //计算已填Subject数量
                    int filledCount = countFilledSubjects(baseFragment.getSubjectsInfos());
                    // A page that passed the required checks can still be entirely blank when
                    // nothing is required; that case is refused with a message naming the current
                    // mode.
                    if (filledCount == 0) {
                        String type = functionType == 0 ? "需求收集" : "房屋诊断";
                        ToastUtil.show(activity, "请填写" + type + "内容！");
                        return;
                    }
                    showAnomalyThenSubmit();
                }
                //有全房个性化
                if (hasFragmentOfType(2)) {
                    // Checks without moving the pager, because the single page is already on
                    // screen.
                    if (validateCustomTabAt(0, false) > -1) return;
                    int totalFilled = countFilledSubjects(customFragment.getSubjectsInfos());
                    if (totalFilled == 0) {
                        String type = functionType == 0 ? "需求收集" : "房屋诊断";
                        ToastUtil.show(activity, "请填写" + type + "内容！");
                        return;
                    }
                    showAnomalyThenSubmit();
                }
                //有房屋空间
                if (hasFragmentOfType(3)) {
                    // Space answers are checked from the cache; the first incomplete or untouched
                    // space is named in the toast.
                    final SpaceSubjectBean target = findUnfilledSpace();
                    if (target != null) {
                        String text = "还有(" + target.getName() + ")信息未填写，请填写或删除后再提交";
                        ToastUtil.show(activity, text);
                    } else {
                        showAnomalyThenSubmit();
                    }
                }
            }
            // With two pages, a press on page 0 moves to page 1 and shows the final label. A press
            // on page 1 validates both sections, and a base failure sends the user back to page 0.
            if (this.fragments.size() == 2) {
                if (currentStep < this.fragments.size() - 1) {
                    currentStep++;
                    binding.viewpager.setCurrentItem(currentStep);
                    binding.butNeedCollectStep.setText(allStepLabels[allStepLabels.length - 1]);//下一步
                    return;
                }
                //基础数据+个性化
                if (hasFragmentOfType(1) && hasFragmentOfType(2)) {
                    // Example, base plus custom: the first press goes to page 1; the second
                    // validates base, then custom with the final label, then opens the anomaly
                    // check.
                    if (currentStep != 1) return;
                    if (!validateBaseTab()) return;
                    if (validateCustomStepWithLabel(2) > -1) return;
                    showAnomalyThenSubmit();
                } else if (hasFragmentOfType(1) && hasFragmentOfType(3)) {//基础数据+房屋空间
                    if (currentStep != 1) return;
                    if (!validateBaseTab()) return;
                    final SpaceSubjectBean target = findUnfilledSpace();
                    if (target != null) {
                        String text = "还有(" + target.getName() + ")信息未填写，请填写或删除后再提交";
                        ToastUtil.show(activity, text);
                    } else {
                        showAnomalyThenSubmit();
                    }
                } else if (hasFragmentOfType(2) && hasFragmentOfType(3)) {//个性化+房屋空间
                    if (currentStep != 1) return;
                    if (!validateCustomTab()) return;
                    final SpaceSubjectBean target = findUnfilledSpace();
                    if (target != null) {
                        String text = "还有(" + target.getName() + ")信息未填写，请填写或删除后再提交";
                        ToastUtil.show(activity, text);
                    } else {
                        showAnomalyThenSubmit();
                    }
                }
            }
            // With three pages, each press advances one page and shows the next action's label
            // until the last page. From there a press validates base, custom and spaces in that
            // order.
            if (this.fragments.size() == 3) {
                if (currentStep < this.fragments.size() - 1) {
                    currentStep++;
                    binding.viewpager.setCurrentItem(currentStep);
                    binding.butNeedCollectStep.setText(allStepLabels[currentStep]);//下一步
                } else if (currentStep == 2) {
                    if (!validateBaseTab()) return;
                    if (!validateCustomTab()) return;
                    final SpaceSubjectBean target = findUnfilledSpace();
                    if (target != null) {
                        // An incomplete space keeps the user on the space page with the final
                        // label.
                        binding.viewpager.setCurrentItem(currentStep);
                        binding.butNeedCollectStep.setText(allStepLabels[currentStep]);
                        String text = "还有(" + target.getName() + ")信息未填写，请填写或删除后再提交";
                        ToastUtil.show(activity, text);
                    } else {
                        showAnomalyThenSubmit();
                    }
                }
            }
        }
    }

    //找到第一个未填完整的空间
    private SpaceSubjectBean findUnfilledSpace() {
        // Makes two passes over the cached non-base spaces. The first returns the first space with
        // an unanswered required subject. The second returns the first space with no answers at
        // all, but stops with null at the first space that has no subjects at all.
        List<SpaceSubjectBean> spaceList = filterHouseSpaces(HouseSpaceCache.getInstance().getSpaces(spaceKey));
        if (CollectionUtils.isEmpty(spaceList)) return null;
        //先校验是否完整
        for (SpaceSubjectBean space : spaceList) {
            // Required answers take priority, so a partly filled space is reported before an
            // untouched one that comes earlier in the list.
            if (CollectionUtils.isNotEmpty(space.getBaseSubjects())) {
                int c = findFirstUnfilled(space.getBaseSubjects());
                if (c >= 0) return space;
            }
            if (CollectionUtils.isNotEmpty(space.getCustomSubjects())) {
                int c = findFirstUnfilled(space.getCustomSubjects());
                if (c >= 0) return space;
            }
        }
        //再校验是否未填完
        for (SpaceSubjectBean space : spaceList) {
            if (CollectionUtils.isEmpty(space.getBaseSubjects()) && CollectionUtils.isEmpty(space.getCustomSubjects()))
                return null;
            int count = countSpaceFilled(space);
            if (count == 0) return space;
        }
        return null;
    }

    /**
     * Keeps spaces whose isBaseSpace is 0. A null or empty input gives an empty list, never null,
     * so callers can test it with isNotEmpty.
     */
    private List<SpaceSubjectBean> filterHouseSpaces(List<SpaceSubjectBean> spaces) {
        List<SpaceSubjectBean> fiteredSpaces = new ArrayList<>();
        if (!CollectionUtils.isEmpty(spaces)) {
            for (SpaceSubjectBean space : spaces) {
                if (space.getIsBaseSpace() == 0) {
                    fiteredSpaces.add(space);
                }
            }
        }
        return fiteredSpaces;
    }

    /**
     * Acts only on ACTION_DOWN and always passes the event on to the normal dispatch afterwards.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            //点击输入框以外区域时清除焦点
            if (isTouchOutsideEditText(v, event)) {
                if (!(v instanceof EditText)) hideKeyboard(v.getWindowToken());
                // Clearing focus when the touch lands outside the focused EditText ends text entry
                // on that field.
                v.clearFocus();
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
