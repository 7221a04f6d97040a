/*
 * Shows one artisan's service case: a header with the artisan, house facts and price, then
 * sections for preparation, tools, disclosure, steward and artisan acceptance, patrols, weekly
 * plans, material reminders, work dynamics, design albums and completion photos. initView reads
 * the case id from the intent, hands it to the view model, builds one adapter per list and then
 * observes the case LiveData, an error LiveData and one LiveData per section. The case handler
 * fills the header and stores serviceCase and spt, which the tool, disclosure and artisan-accept
 * handlers and the click handlers read later. Each section handler shows or hides its views from
 * the module's hasShow flag and its list contents. Clicks open detail, list or intro screens, and
 * the "more" pages are keyed by the case's garreVioIds.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter150 as CommonGM150ImgAdapter
import com.app.djartisan.databinding.ActivityArtisanServiceCaseBinding
import com.app.djartisan.ui.finishphoto.activity.ShowCompPhotosDetailsActivity
import com.app.djartisan.ui.finishphoto.activity.ShowCompPhotosListActivity
import com.app.djartisan.ui.otherartisan.activity.WorkDynamicActivity
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity
import com.app.djartisan.adapter2.WorkDynamicHolderAdapter
import com.app.djartisan.adapter3.AlbumAdapter as DesignModuleImageAdapter
import com.app.djartisan.adapter3.ArtisanInfoAdapter as HouseOtherSiteHolderAdapter
import com.app.djartisan.ui.otherartisan2.adapter.HsArtisanAcceptAdapter
import com.app.djartisan.ui.otherartisan2.adapter.HsFucToolAdapter
import com.app.djartisan.adapter3.HsMainRemindAdapter
import com.app.djartisan.adapter3.SptAcceptAdapter as HsStewardAcceptAdapter
import com.app.djartisan.adapter3.HsWeeklyPlanAdapter
import com.app.djartisan.adapter3.ArtisanDiscloseAdapter as HsWorkDiscloseAdapter
import com.app.djartisan.adapter3.PatrolRecordAdapter as HsWorkPatrolAdapter
import com.app.djartisan.adapter3.WorkPreAdapter as HsWorkPreAdapter
import com.app.djartisan.servicecase.WorkerServiceViewModel as ArtisanServiceSiteVM
import app.agreement.AgreementNavigator
import com.soltatro.framework.cache.ConfigDictCache
import app.analytics.track.ConfigKeys
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import app.net.artisan.ArtisanRequest
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.config.ServiceCaseBean
import com.soltatro.framework.network.bean.house.DesignModuleInfo
import com.soltatro.framework.network.bean.house.HouseAlbum
import com.soltatro.framework.network.bean.house.WorkerServiceModule
import com.soltatro.framework.network.bean.user.SptBean
import app.util2.CollectionUtils
import app.util2.DateTimeUtil
import app.util2.FormatUtil
import app.util2.ImageLoadUtil
import app.util2.IntegerUtils
import app.util2.MoneyUtils
import app.util2.SafeUnbox
import app.util2.TextSpanUtils
import app.util2.Throttle
import com.soltatro.framework.utils.setupGrid as bindGridAdapter
import com.soltatro.framework.utils.bindAdapter as bindLinearAdapter
import app.util2.bindSptButton

/**
 * One onClick serves every view registered in initView; viewModel, binding, titleBinding and
 * loadingHelper come from the base class.
 */
class ArtisanServiceCaseActivity : BaseVMTitleActivity<ArtisanServiceSiteVM, ActivityArtisanServiceCaseBinding>(),
    View.OnClickListener {
    /**
     * All these adapters are created in initAdapter, which runs before observeData, because a
     * handler that touched an uninitialized lateinit adapter would throw.
     */
    private lateinit var workPreAdapter: HsWorkPreAdapter
    private lateinit var toolAdapter: HsFucToolAdapter
    private lateinit var workDiscloseAdapter: HsWorkDiscloseAdapter
    private lateinit var stewardAcceptAdapter: HsStewardAcceptAdapter
    private lateinit var artisanAcceptAdapter: HsArtisanAcceptAdapter
    private lateinit var workPatrolAdapter: HsWorkPatrolAdapter
    private lateinit var weeklyPlanAdapter: HsWeeklyPlanAdapter
    private lateinit var mainRemindAdapter: HsMainRemindAdapter
    private lateinit var dynamicWorkAdapter: WorkDynamicHolderAdapter
    private lateinit var otherWorkAdapter: HouseOtherSiteHolderAdapter
    private lateinit var designModuleImageAdapter: DesignModuleImageAdapter

    /**
     * Read from the "id" extra in initView, passed to the view model and reused as the share id.
     */
    private var caseId: String? = null
    /**
     * Last case delivered by caseLiveView; null until then, so handlers and clicks that run
     * earlier see null house ids and garreVioIds.
     */
    private var serviceCase: ServiceCaseBean? = null
    /**
     * Taken from the case's houseWorkInfoDto in handleServiceCase; supplies the name and id given
     * to the tool and accept adapters.
     */
    private var spt: SptBean? = null
    /**
     * Kept so the cover click can open the first case whose photos fill the scene grid.
     */
    private var sceneDataList: List<CaseDetailsBean>? = null
    private lateinit var sceneImgAdapter: CommonGM150ImgAdapter

    companion object {
        /**
         * Puts the id under the "id" extra that initView reads back; a null id is passed along
         * as-is.
         */
        fun start(activity: Activity, id: String?) {
            val intent = Intent(activity, ArtisanServiceCaseActivity::class.java)
            intent.putExtra("id", id)
            activity.startActivity(intent)
        }
    }

    /**
     * Fills the artisan acceptance section, hiding it when hasShow is 0 or there is no accept
     * data; a null hasShow still counts as shown. The week badge appears only when weekNum unboxes
     * to a positive number.
     */
    @SuppressLint("SetTextI18n")
    private fun artisanWorkAcceptInfo(moduleData: WorkerServiceModule) {
        if (moduleData.hasShow == 0 || moduleData.artisanWorkAccept == null) {
            setGone(binding.artisanAcceptWorkLayout)
            return
        }
        val acceptData = moduleData.artisanWorkAccept!!
        setVisible(binding.artisanAcceptWorkLayout)
        if (SafeUnbox.unboxInt(acceptData.weekNum) > 0) {
            setVisible(binding.thisWeekNum)
            binding.thisWeekNum.setText("本周+" + acceptData.weekNum)
        } else
            setGone(binding.thisWeekNum)
        val allNum = SafeUnbox.unboxInt(acceptData.acceptGoodsNum).toString()
        // The two colour ranges bracket the two counts: for total "12" and accepted "5" the text
        // "共12个，已验收5个" has length 10, so the spans run 1..3 over "12" and 8..9 over "5", with
        // offset 6 covering the leading character and the five characters before the second count.
        val sourceString = "共" + allNum + "个，已验收" + SafeUnbox.unboxInt(acceptData.hasAcceptGoodsNum).toString() + "个"
        binding.artisanAcceptNum.setText(
            TextSpanUtils.colorSpan(
                TextSpanUtils.colorText(
                    sourceString,
                    Color.parseColor("#f57341"), 1, allNum.length + 1
                ), Color.parseColor("#f57341"), allNum.length + 6, sourceString.length - 1
            )
        )
        // Set again here because spt was still null when initAdapter first assigned it;
        // handleServiceCase may have stored it since.
        artisanAcceptAdapter.workName = spt?.name
        artisanAcceptAdapter.items = acceptData.acceptGoodsList
    }

    /**
     * Builds the album list in a fixed order: measurement, plan and construction images, each
     * skipped when empty, then the single effect image when present. With no images at all the
     * result is empty.
     */
    private fun getDesignModuleList(designInfo: DesignModuleInfo): MutableList<HouseAlbum> {
        return mutableListOf<HouseAlbum>().apply {
            if (!CollectionUtils.isEmpty(designInfo.measureHouseImages)) {
                add(HouseAlbum(null, designInfo.measureHouseImages, "量房"))
            }
            if (!CollectionUtils.isEmpty(designInfo.planeImages)) {
                add(HouseAlbum(null, designInfo.planeImages, "平面图"))
            }
            if (!CollectionUtils.isEmpty(designInfo.workImages)) {
                add(HouseAlbum(null, designInfo.workImages, "施工图"))
            }
            if (designInfo.effectImage != null) {
                add(HouseAlbum(designInfo.effectImage, null, "效果图", 104))
            }
        }
    }

    /**
     * Creates each adapter and attaches it to its list; the grids use 1 column for tools, 3 for
     * steward acceptance and 4 for scene photos.
     */
    private fun initAdapter() {
        workPreAdapter = HsWorkPreAdapter(activity)
        binding.beforeWorkList.bindLinearAdapter(workPreAdapter)
        toolAdapter = HsFucToolAdapter(activity)
        binding.fucToolList.bindGridAdapter(toolAdapter, 1)

        workDiscloseAdapter = HsWorkDiscloseAdapter(activity)
        binding.discloseWorkList.bindLinearAdapter(workDiscloseAdapter)
        stewardAcceptAdapter = HsStewardAcceptAdapter(activity)
        binding.stewardAcceptWorkList.bindGridAdapter(stewardAcceptAdapter, 3)
        artisanAcceptAdapter = HsArtisanAcceptAdapter(activity)
        // spt is always null at this point, since only observers registered later in observeData
        // assign it.
        artisanAcceptAdapter.workName = spt?.name
        binding.artisanAcceptWorkList.bindLinearAdapter(artisanAcceptAdapter)

        workPatrolAdapter = HsWorkPatrolAdapter(activity)
        binding.workPatrolList.bindLinearAdapter(workPatrolAdapter)
        weeklyPlanAdapter = HsWeeklyPlanAdapter(activity)
        binding.weeklyPlanList.bindLinearAdapter(weeklyPlanAdapter)
        mainRemindAdapter = HsMainRemindAdapter(activity)
        binding.mainRemindList.bindLinearAdapter(mainRemindAdapter)

        dynamicWorkAdapter = WorkDynamicHolderAdapter(activity)
        binding.dynamicWorkList.bindLinearAdapter(dynamicWorkAdapter)

        otherWorkAdapter = HouseOtherSiteHolderAdapter(activity)
        binding.houseOtherList.bindLinearAdapter(otherWorkAdapter)

        designModuleImageAdapter = DesignModuleImageAdapter(activity)
        binding.designList.bindLinearAdapter(designModuleImageAdapter)

        sceneImgAdapter = CommonGM150ImgAdapter(activity)
        binding.sceneList.bindGridAdapter(sceneImgAdapter, 4)
    }

    /**
     * Title bar, loading view and failure view all share the public_bg background.
     */
    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setMenu01Icon(R.mipmap.icon_case_share)
        setBackgroundColorRes(titleBinding.getRoot(), R.color.public_bg)
        setBackgroundColorRes(loadingBinding.getRoot(), R.color.public_bg)
        setBackgroundColorRes(loadFailedBinding.getRoot(), R.color.public_bg)
    }

    @SuppressLint("SetTextI18n")
    private fun initNoticeCopyWriting() {
        // A missing or empty dictionary value hides both notices.
        val sysTranScribeText =
            ConfigDictCache.getInstance().getDictValue(ConfigKeys.HOUSE_HOME_DATE_KEY)
        // The disclosure notice is hidden whether or not the dictionary value exists.
        setGone(binding.workDiscloseNotice)
        if (!TextUtils.isEmpty(sysTranScribeText)) {
            setVisible(binding.weeklyPlanNotice)
            setVisible(binding.mainRemindNotice)
            // Both notices get the same text: the date formatted by DateTimeUtil followed by a
            // fixed suffix saying the feature went live then and older data is not shown.
            binding.weeklyPlanNotice.setText(
                DateTimeUtil.formatChineseDate(sysTranScribeText) +
                        "上线的新功能，历史数据暂不展示"
            )

            binding.mainRemindNotice.setText(
                DateTimeUtil.formatChineseDate(sysTranScribeText) +
                        "上线的新功能，历史数据暂不展示"
            )
        } else {
            setGone(binding.weeklyPlanNotice)
            setGone(binding.mainRemindNotice)
        }
    }

    /**
     * Observers are tied to this activity's lifecycle; LiveData hands over its latest value once
     * the activity is active, so the adapters must already exist when this runs.
     */
    private fun observeData() {
        viewModel.errorLiveData.observe(this) { handleError(it) }
        viewModel.caseLiveView.observe(this) { handleServiceCase(it) }
        viewModel.workPreData.observe(this) { handleWorkPre(it) }
        viewModel.toolData.observe(this) { handleFucTool(it) }
        viewModel.discloseData.observe(this) { handleWorkDisclose(it) }
        viewModel.stewardAcceptData.observe(this) { handleStewardAccept(it) }
        viewModel.acceptData.observe(this) { handleArtisanAccept(it) }
        viewModel.patrolData.observe(this) { handleWorkPatrol(it) }
        viewModel.weeklyPlanData.observe(this) { handleWeeklyPlan(it) }
        viewModel.materialRemindData.observe(this) { handleMainRemind(it) }
        viewModel.dynamicData.observe(this) { handleDynamicWork(it) }
        viewModel.designData.observe(this) { handleDesignInfo(it) }
        viewModel.caseDetailData.observe(this) { handleSceneCase(it) }
    }

    /**
     * Replaces the content with the failed state, showing the server code and message.
     */
    private fun handleError(info: UIErrorBean) {
        loadingHelper.showFailedWithMessage(info.code, info.errorMsg)
    }

    /**
     * Switches from loading to content, stores the case and its spt before binding the header,
     * then passes the case and activity to viewModel.bindCase.
     */
    private fun handleServiceCase(data: ServiceCaseBean) {
        loadingHelper.showContent()
        serviceCase = data
        spt = data.houseWorkInfoDto?.spt
        setServiceSiteInfo(serviceCase!!)
        viewModel.bindCase(activity, data)
    }

    private fun handleDynamicWork(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.dynamicWorkList)) {
            setGone(binding.dynamicWorkLayout)
            return
        }
        setVisible(binding.dynamicWorkLayout)
        // Shows at most the first two entries, e.g. five dynamics give two rows; subList is a view
        // over the delivered list, not a copy.
        val workDynamicList = if ((data.dynamicWorkList?.size ?: 0) <= 2)
            data.dynamicWorkList else data.dynamicWorkList!!.subList(0, 2)
        dynamicWorkAdapter.items = workDynamicList
    }

    /**
     * Both inner views are reset to gone first, so exactly one of the "no design" placeholder and
     * the album list ends up visible.
     */
    private fun handleDesignInfo(data: WorkerServiceModule) {
        if (data.hasShow == 0) {
            setGone(binding.designLayout)
            return
        }
        setVisible(binding.designLayout)
        setGone(binding.noDesignLayout)
        setGone(binding.designList)
        if (data.designInfo == null) {
            setVisible(binding.noDesignLayout)
            return
        }
        setVisible(binding.designList)
        designModuleImageAdapter.items = getDesignModuleList(data.designInfo!!)
    }

    private fun handleSceneCase(data: WorkerServiceModule) {
        // Unlike the other sections, this one needs hasShow to be exactly 1, so a null hasShow
        // hides it, and it also needs at least one case detail.
        if (data.hasShow == null || data.hasShow != 1 || CollectionUtils.isEmpty(data.caseDetailList)) {
            setGone(binding.sceneCaseLayout)
            return
        }
        setVisible(binding.sceneCaseLayout)
        sceneDataList = data.caseDetailList
        // The "more" text and icon appear only for two or more cases; onClick checks the text's
        // visibility before opening the list page.
        binding.sceneMoreTv.setVisibleOrGone(data.caseDetailList!!.size > 1)
        binding.sceneMoreIcon.setVisibleOrGone(data.caseDetailList!!.size > 1)
        // The grid shows only the first case's photos.
        sceneImgAdapter.items = data.caseDetailList!!.first().photoList
    }

    private fun handleWorkPre(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.workPreList)) {
            setGone(binding.beforeWorkLayout)
            return
        }
        setVisible(binding.beforeWorkLayout)
        workPreAdapter.items = data.workPreList
    }

    private fun handleFucTool(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.fucToolList)) {
            setGone(binding.fucToolList)
            return
        }
        setVisible(binding.fucToolList)
        // Reads serviceCase and spt as they stand when the tool data arrives; if it comes before
        // the case, these values are null.
        toolAdapter.reportId = serviceCase?.houseId
        toolAdapter.reportTitle = spt?.id
        toolAdapter.discloseName = spt?.name
        toolAdapter.tagList = serviceCase?.garreVioIds
        toolAdapter.items = data.fucToolList
    }

    private fun handleWorkDisclose(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.workDiscloseList)) {
            setGone(binding.discloseWorkLayout)
            return
        }
        setVisible(binding.discloseWorkLayout)
        // Same dependence on serviceCase as the tool section: a null case leaves the key and
        // filter null.
        workDiscloseAdapter.sptKey = serviceCase?.houseId
        workDiscloseAdapter.filterKeys = serviceCase?.garreVioIds
        workDiscloseAdapter.items = data.workDiscloseList
    }

    private fun handleStewardAccept(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.stewardWorkAccept)) {
            setGone(binding.stewardAcceptWorkLayout)
            return
        }
        setVisible(binding.stewardAcceptWorkLayout)
        stewardAcceptAdapter.items = data.stewardWorkAccept
    }

    private fun handleArtisanAccept(data: WorkerServiceModule) {
        artisanWorkAcceptInfo(data)
    }

    private fun handleWorkPatrol(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.patrolList)) {
            setGone(binding.workPatrolLayout)
            return
        }
        setVisible(binding.workPatrolLayout)
        // Caps the list at three rows and shows the "more" entry only when it is longer: four
        // patrols give three rows with "more" visible, while exactly three show all with "more"
        // gone.
        var workPatrolList = data.patrolList!!
        if (workPatrolList.size <= 3) {
            setGone(binding.workPatrolMoreLayout)
        } else {
            workPatrolList = workPatrolList.subList(0, 3)
            setVisible(binding.workPatrolMoreLayout)
        }
        workPatrolAdapter.items = workPatrolList
    }

    /**
     * Same three-row cap and "more" rule as the patrol section.
     */
    private fun handleWeeklyPlan(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.weeklyPlanList)) {
            setGone(binding.weeklyPlanLayout)
            return
        }
        setVisible(binding.weeklyPlanLayout)
        var weeklyPlanList = data.weeklyPlanList!!
        if (weeklyPlanList.size <= 3) {
            setGone(binding.weeklyPlanMoreLayout)
        } else {
            weeklyPlanList = weeklyPlanList.subList(0, 3)
            setVisible(binding.weeklyPlanMoreLayout)
        }
        weeklyPlanAdapter.items = weeklyPlanList
    }

    /**
     * Same three-row cap and "more" rule as the patrol section.
     */
    private fun handleMainRemind(data: WorkerServiceModule) {
        if (data.hasShow == 0 || CollectionUtils.isEmpty(data.mainRemindList)) {
            setGone(binding.mainRemindLayout)
            return
        }
        setVisible(binding.mainRemindLayout)
        var mainRemindList = data.mainRemindList!!
        if (mainRemindList.size <= 3) {
            setGone(binding.mainRemindMoreLayout)
        } else {
            mainRemindList = mainRemindList.subList(0, 3)
            setVisible(binding.mainRemindMoreLayout)
        }
        mainRemindAdapter.items = mainRemindList
    }

    /**
     * Fills the household, area and browse items and decides which separators stay visible. Each
     * separator starts visible and is hidden only when no fact checked before it is present; the
     * decoration type is checked first.
     */
    @SuppressLint("SetTextI18n")
    private fun setHouseMostBaseInfo(site: ServiceCaseBean) {
        val isHaveModel = SafeUnbox.unboxInt(site.bedroomNumber) > 0 ||
                SafeUnbox.unboxInt(site.hallNumber) > 0
        val isHaveSquare = SafeUnbox.unboxDouble(site.square) > 0
        val isHaveBrowse = SafeUnbox.unboxInt(site.browseNum) > 0
        val isHaveDecoWay = !TextUtils.isEmpty(site.houseTypeStr)

        // 初始化所有分隔符为可见
        setVisible(binding.houseHoldSplit)
        setVisible(binding.squareSplit)
        setVisible(binding.browseSplit)

        // 户型处理
        if (isHaveModel) {
            // Household's only earlier fact is the decoration type, so its separator goes when
            // houseTypeStr is empty.
            if (!isHaveDecoWay) setGone(binding.houseHoldSplit)
            setVisible(binding.householdLayout)
            // E.g. 3 bedrooms and 2 halls give "3室2厅"; an item shows when either count is
            // positive.
            binding.household.setText("${SafeUnbox.unboxInt(site.bedroomNumber)}室${SafeUnbox.unboxInt(site.hallNumber)}厅")
        } else {
            setGone(binding.householdLayout)
        }

        // 面积处理
        if (isHaveSquare) {
            if (!isHaveDecoWay && !isHaveModel) setGone(binding.squareSplit)
            setVisible(binding.squareLayout)
            binding.square.setText("${FormatUtil.format(SafeUnbox.unboxDouble(site.square))}㎡")
        } else {
            setGone(binding.squareLayout)
        }

        // 浏览量处理
        if (isHaveBrowse) {
            // Example: 3 bedrooms, area 0, 10 views, empty type: household shows without its
            // separator, area is gone, and browse keeps its separator because a household exists.
            if (!isHaveDecoWay && !isHaveModel && !isHaveSquare) setGone(binding.browseSplit)
            setVisible(binding.browseLayout)
            binding.browse.setText("${SafeUnbox.unboxInt(site.browseNum)}人浏览")
        } else {
            setGone(binding.browseLayout)
        }
    }

    /**
     * Binds the artisan header, the share copy of the header, the title and the price only when
     * houseWorkInfoDto exists; otherwise those views keep their current content. Address,
     * warranty, other sites and house facts are bound either way.
     */
    private fun setServiceSiteInfo(site: ServiceCaseBean) {
        val serviceSiteInfo = site.houseWorkInfoDto
        if (serviceSiteInfo != null) {
            ImageLoadUtil.loadImageDefault(binding.imgHead, serviceSiteInfo.userBaseDto?.avatarUrl)
            ImageLoadUtil.loadImageDefault(
                binding.shareImgHead,
                serviceSiteInfo.userBaseDto?.avatarUrl
            )

            binding.artisanName.text = serviceSiteInfo.userBaseDto.getDisplayName()
            binding.shareArtisanName.text = serviceSiteInfo.userBaseDto.getDisplayName()

            binding.artisanSkill.bindSptButton(serviceSiteInfo?.spt)
            binding.shareArtisanSkill.bindSptButton(serviceSiteInfo?.spt)
            // Only the share copy of the skill button gets a fixed background after binding; the
            // on-screen one keeps what bindSptButton set.
            binding.shareArtisanSkill.setBackgroundColor(Color.parseColor("#3d61fa"))

            // With no spt the title is blank; otherwise it is the spt name followed by a fixed
            // suffix.
            if (serviceSiteInfo.spt == null) setTitle("") else setTitle(serviceSiteInfo.spt?.name + "服务案例")

            // The price row appears only when MoneyUtils accepts the amount as a positive long.
            if (MoneyUtils.isPositiveLong(serviceSiteInfo.workAmount)) {
                setVisible(binding.priceLayout)
                binding.constructionPrice.text =
                    MoneyUtils.formatYuan(serviceSiteInfo.workAmount)
            } else {
                setGone(binding.priceLayout)
            }

        }

        binding.houseAddress.text = site.address
        if (IntegerUtils.isPositive(site.warrantyPeriod)) {
            setVisible(binding.warrantyLayout)
            // Integer division truncates: 730 gives "2" and 400 gives "1".
            binding.warrantyYears.text = "${(site.warrantyPeriod!! / 365)}"
        } else {
            setGone(binding.warrantyLayout)
        }
        if (!CollectionUtils.isEmpty(site.otherWorkInfoDtos)) {
            setVisible(binding.houseOtherSiteLayout)
            // Other sites of the same house go to their own list, hidden when there are none.
            otherWorkAdapter.items = site.otherWorkInfoDtos
        } else {
            setGone(binding.houseOtherSiteLayout)
        }
        setHouseMostBaseInfo(site)
    }

    /**
     * Order matters: the case id goes to the view model first, adapters exist before any observer
     * can deliver data, and the notices are set last.
     */
    override fun initView() {
        caseId = intent.getStringExtra("id")
        // The view model loads this case once initView returns. The results are not lost, because
        // LiveData keeps the latest value and delivers it once an observer is registered and the
        // activity is active.
        viewModel.caseId = caseId
        initBaseUI()

        // Every listed view routes to this activity's onClick, which tells them apart by identity.
        setClickListeners(
            this, titleBinding.back, titleBinding.menu01, binding.artisanInfoLayout,  //"工匠信息模块"
            binding.knowWorkPreLayout, //"需知引导模块"
            binding.knowWorkDiscloseLayout,
            binding.knowWorkPatrolLayout,
            binding.knowWeeklyPlanLayout,
            binding.knowMainRemindLayout,
            binding.knowAcceptWorkLayout,
            binding.workPatrolMoreLayout, //"巡查事件更多模块"
            binding.weeklyPlanMoreLayout,
            binding.mainRemindMoreLayout,
            binding.dynamicWorkMoreLayout,
            binding.sceneCaseTitleLayout,
            binding.sceneCoverView
        )
        initAdapter()
        observeData()
        initNoticeCopyWriting()
    }

    override fun onClick(v: View?) {
        // A click is dropped whenever Throttle.tryAcquire returns false, before any branch runs.
        if (!Throttle.tryAcquire())
            return
        when {
            v === titleBinding.back -> {
                onBackPressed()
            }

            v === titleBinding.menu01 -> {
                // Share text and id come from the loaded case; before the case arrives these
                // values are null.
                ArtisanRequest.showHouseAddressShare(
                    serviceCase?.houseWorkInfoDto?.spt?.name,
                    serviceCase?.houseWorkInfoDto?.userBaseDto.getDisplayName(),
                    serviceCase?.address,
                    caseId, binding.shareView
                )
            }

            v === binding.artisanInfoLayout -> {
                // Opens the artisan's home page by uid, which is null until the case loads.
                WorkerHomeActivity.start(
                    activity,
                    serviceCase?.houseWorkInfoDto?.userBaseDto?.uid
                )
            }

            // The "more" pages are keyed by the case's garreVioIds, not by caseId.
            v === binding.workPatrolMoreLayout -> {
                WorkPatrolRecordActivity.start(
                    activity,
                    serviceCase?.garreVioIds,
                )
            }

            v === binding.weeklyPlanMoreLayout -> {
                OtherWeeklyPlanActivity.start(
                    activity,
                    serviceCase?.garreVioIds,
                )
            }

            v === binding.mainRemindMoreLayout -> {
                OtherMainMaterialRemindActivity.start(
                    activity,
                    serviceCase?.garreVioIds,
                )
            }

            v === binding.dynamicWorkMoreLayout -> {
                WorkDynamicActivity.start(activity, serviceCase?.garreVioIds)
            }
            // Each "know" row opens a fixed intro page through AgreementNavigator; none of them
            // depend on loaded data.
            v === binding.knowWorkPreLayout -> {
                AgreementNavigator.openHouseWorkPrepareIntro(activity)
            }
            v === binding.knowWorkDiscloseLayout -> {
                AgreementNavigator.openHouseWorkDiscloseIntro(activity)
            }
            v === binding.knowWorkPatrolLayout -> {
                AgreementNavigator.openHouseWorkPatrolIntro(activity)
            }
            v === binding.knowWeeklyPlanLayout -> {
                AgreementNavigator.openHouseWorkWeekPlanIntro(activity)
            }
            v === binding.knowMainRemindLayout -> {
                AgreementNavigator.openMainMaterialReminderIntro(activity)
            }
            v === binding.knowAcceptWorkLayout -> {
                AgreementNavigator.openHouseWorkAcceptDesc(activity)
            }
            v === binding.sceneCaseTitleLayout -> {
                // Opens the list only while the "more" text is visible, which handleSceneCase sets
                // for two or more cases.
                if (binding.sceneMoreTv.visibility == View.GONE)
                    return
                ShowCompPhotosListActivity.start(
                    activity,
                    serviceCase?.garreVioIds
                )
            }
            v === binding.sceneCoverView -> {
                // Opens the first case's details; with no scene data yet, a null id is passed.
                ShowCompPhotosDetailsActivity.start(
                    activity,
                    sceneDataList?.get(0)?.id
                )
            }

            else -> {}
        }
    }

    /**
     * Status bar uses the same public_bg colour that initBaseUI gives the title and state views.
     */
    override fun setStateBarColor(): Int {
        return this.getActivityColor(R.color.public_bg)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
