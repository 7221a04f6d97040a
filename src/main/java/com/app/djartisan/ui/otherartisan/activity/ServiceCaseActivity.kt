/*
 * Shows one service case: the id from the launching intent goes to the view model, and four
 * LiveData streams (errors, the case itself, scene cases and service dynamics) each fill their own
 * section of the screen. onCaseLoaded stores the case and its spt, fills the artisan header, fees
 * and house details, then passes the case to viewModel.bind. The click handler reads the stored
 * case, scene list and id, so clicks made before data arrives pass nulls to the screens it opens.
 * observeData is only wired in initView, after caseId is set.
 */
package com.app.djartisan.ui.otherartisan.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.getDisplayName
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setVisible
import app.image.adapter.setVisibleOrGone as setVisibleIf
import app.net.artisan.ArtisanRequest
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.ImageLoadUtil
import app.util2.MoneyUtils
import app.util2.SafeUnbox
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.soltatro.framework.utils.setupGrid as bindGridAdapter
import app.util2.bindSptButton
import com.app.djartisan.R
import com.app.djartisan.adapter.ImageAdapter150 as CommonGM150ImgAdapter
import com.app.djartisan.databinding.ActivityServiceCaseBinding
import com.app.djartisan.ui.finishphoto.activity.ShowCompPhotosDetailsActivity
import com.app.djartisan.ui.finishphoto.activity.ShowCompPhotosListActivity
import com.app.djartisan.adapter2.ServiceCaseAdapter
import com.app.djartisan.servicecase.WorkerServiceViewModel2 as StewardServiceSiteVM
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.mvvi.bean.UIErrorBean
import com.soltatro.framework.network.bean.completionphotos.CaseDetailsBean
import com.soltatro.framework.network.bean.config.HouseWorkInfoBean
import com.soltatro.framework.network.bean.config.ServiceCaseBean
import com.soltatro.framework.network.bean.house.WorkerServiceModule
import com.soltatro.framework.network.bean.service.HouseDynamicContentDetails
import com.soltatro.framework.network.bean.service.HouseDynamicDetails
import com.soltatro.framework.network.bean.user.SptBean

/**
 * @Describe 服务案例
 */
class ServiceCaseActivity : BaseVMTitleActivity<StewardServiceSiteVM, ActivityServiceCaseBinding>(),
    View.OnClickListener {
    /**
     * Read from the "id" extra in initView; null when the extra is missing. It is also passed to
     * the share call.
     */
    private var id: String? = null
    /**
     * Set only when the scene section is shown; the cover click opens the first entry.
     */
    private var sceneDataList: List<CaseDetailsBean>? = null
    /**
     * Null until the first case arrives; every click target reads from it.
     */
    private var data: ServiceCaseBean? = null
    private var spt: SptBean? = null

    /**
     * Lazy, so the 4-column grid is bound on first use, which is the first time scene cases are
     * shown.
     */
    private val sceneImgAdapter by lazy {
        CommonGM150ImgAdapter(activity).also {
            viewBind.sceneList.bindGridAdapter(it, 4)
        }
    }

    /**
     * Lazy as well: the list is bound to its adapter the first time dynamics are shown.
     */
    private val serviceAdapter by lazy {
        ServiceCaseAdapter(activity).also { viewBind.serviceDynamicsList.bindAdapter(it) }
    }

    companion object {
        /**
         * The id goes under the "id" key that initView reads back.
         */
        fun start(activity: Activity, id: String?) {
            Intent(activity, ServiceCaseActivity::class.java).apply {
                putExtra("id", id)
            }.let { activity.startActivity(it) }
        }
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        setMenu01Icon(R.mipmap.icon_case_share)
        titleBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
        loadFailBind.root.setBackgroundColorRes(R.color.c_gray_f2f2f2)
    }

    private fun observeData() {
        viewModel.errorLiveData.observe(this, ::showError)
        viewModel.serviceCaseLiveData.observe(this, ::onCaseLoaded)
        viewModel.caseDetailData.observe(this, ::showSceneCases)
        viewModel.dynamicData.observe(this, ::showServiceDynamics)
    }

    private fun showError(bean: UIErrorBean) {
        loadingHelper.showFailedWithMessage(bean.code, bean.errorMsg)
    }

    private fun onCaseLoaded(bean: ServiceCaseBean) {
        // Switches the loading helper to content before the views are filled.
        loadingHelper.showContent()
        data = bean
        spt = bean.houseWorkInfoDto?.spt
        setServiceSiteInfo(bean)
        // Called after the UI is filled from the same bean.
        viewModel.bind(activity, bean)
    }

    private fun showSceneCases(module: WorkerServiceModule) {
        // The section is shown only when hasShow is exactly 1 and the list has entries; a null
        // hasShow hides it. With 3 cases, "more" text and icon are visible but the grid shows only
        // the first case's photos.
        if (module.hasShow != null && module.hasShow == 1 && !CollectionUtils.isEmpty(module.caseDetailList)) {
            sceneDataList = module.caseDetailList
            viewBind.sceneCaseLayout.setVisible()
            viewBind.sceneMoreTv.setVisibleIf(module.caseDetailList!!.size > 1)
            viewBind.sceneMoreIcon.setVisibleIf(module.caseDetailList!!.size > 1)
            sceneImgAdapter.setItems(module.caseDetailList!!.first().photoList)
        } else {
            viewBind.sceneCaseLayout.setGone()
        }
    }

    private fun showServiceDynamics(module: WorkerServiceModule) {
        // hasShow 0 hides the section; a null hasShow skips this branch and falls to the list
        // check.
        if (module.hasShow != null && module.hasShow == 0) {// 0-不显示 1显示
            if (viewBind.serviceDynamicsLayout.isShown) {
                viewBind.serviceDynamicsLayout.setGone()
            }
        } else if (module.serviceDynamicList.isNullOrEmpty()) {
            if (viewBind.serviceDynamicsLayout.isShown) {
                viewBind.serviceDynamicsLayout.setGone()
            }
        } else {
            viewBind.serviceDynamicsLayout.setVisible()
            // Flattens every dynamic's content list into one list, skipping dynamics whose list is
            // null; dynamics with 2 and 3 contents give 5 rows.
            val houseDynamicContentDetailsList = ArrayList<HouseDynamicContentDetails>()
            module.serviceDynamicList?.let {
                for (houseDynamicDetails: HouseDynamicDetails in it) {
                    if (houseDynamicDetails.dynamicContentList != null) {
                        houseDynamicContentDetailsList.addAll(houseDynamicDetails.dynamicContentList!!)
                    }
                }
            }
            serviceAdapter.addItems(houseDynamicContentDetailsList)
        }
    }

    private fun setFee(bean: HouseWorkInfoBean) {
        // Only a positive value is formatted as yuan; zero, negative or null shows "-".
        viewBind.stewardPrice.text = if (MoneyUtils.isPositiveLong(bean.workAmount))
            MoneyUtils.formatYuan(bean.workAmount) else "-"
        viewBind.totalPrice.text = if (MoneyUtils.isPositiveLong(bean.totalFee))
            MoneyUtils.formatYuan(bean.totalFee) else "-"
    }

    @SuppressLint("SetTextI18n")
    private fun setHouseMostBaseInfo(bean: ServiceCaseBean) {
        // Separators start visible and each one is hidden when no item before it is shown, so the
        // first visible item has no leading separator. With no house type and no rooms but a
        // positive square, the square separator is hidden.
        val hasH = SafeUnbox.toInt(bean.bedroomNumber) > 0 || SafeUnbox.toInt(bean.hallNumber) > 0
        val hasS = SafeUnbox.doubleValue(bean.square) > 0.0
        val hasB = SafeUnbox.toInt(bean.browseNum) > 0
        val hasT = !TextUtils.isEmpty(bean.houseTypeStr)
        viewBind.houseHoldSplit.setVisible()
        viewBind.squareSplit.setVisible()
        viewBind.browseSplit.setVisible()
        if (hasH) {
            if (!hasT) {
                viewBind.houseHoldSplit.setGone()
            }
            viewBind.householdLayout.setVisible()
            // A 3-bedroom, 2-hall house shows "3室2厅"; a missing count shows as 0 through
            // SafeUnbox.
            viewBind.household.text =
                "${SafeUnbox.toInt(bean.bedroomNumber)}室${SafeUnbox.toInt(bean.hallNumber)}厅"
        } else {
            viewBind.householdLayout.setGone()
        }
        if (hasS) {
            if (!hasT && !hasH) {
                viewBind.squareSplit.setGone()
            }
            viewBind.squareLayout.setVisible()
            // The formatted area gets a "㎡" suffix.
            viewBind.square.text = FormatUtil.format(SafeUnbox.doubleValue(bean.square)) + "㎡"
        } else {
            viewBind.squareLayout.setGone()
        }
        if (hasB) {
            if (!hasT && !hasH && !hasS) {
                viewBind.browseSplit.setGone()
            }
            viewBind.browseLayout.setVisible()
            // Only shown when the browse count is above zero.
            viewBind.browse.text = "${SafeUnbox.toInt(bean.browseNum)}人浏览"
        } else {
            viewBind.browseLayout.setGone()
        }
    }

    private fun setServiceSiteInfo(bean: ServiceCaseBean) {
        // When houseWorkInfoDto is null, avatar, name, skill, title and fees are left as they
        // were; address and house details below are still set.
        bean.houseWorkInfoDto?.let {
            ImageLoadUtil.loadImageDefault(viewBind.imgHead, it.userBaseDto?.avatarUrl)
            ImageLoadUtil.loadImageDefault(viewBind.shareImgHead, it.userBaseDto?.avatarUrl)
            viewBind.artisanName.text = it.userBaseDto.getDisplayName()
            viewBind.shareArtisanName.text = it.userBaseDto.getDisplayName()
            // The same skill is bound to both the visible header and the hidden share card, which
            // also gets a fixed background color.
            viewBind.artisanSkill.bindSptButton(it.spt)
            viewBind.shareArtisanSkill.bindSptButton(it.spt)
            viewBind.shareArtisanSkill.setBackgroundColor(Color.parseColor("#3d61fa"))
            // The title is the spt name followed by "服务案例", or empty when spt is null.
            it.spt?.let { spt ->
                setTitle("${spt.name}服务案例")
            } ?: setTitle("")
            setFee(it)
        }
        viewBind.houseAddress.text = bean.address
        setHouseMostBaseInfo(bean)
    }

    override fun initView() {
        initBaseUI()
        id = intent.getStringExtra("id")
        viewModel.caseId = id
        setClickListeners(
            this, titleBind.back, titleBind.menu01, viewBind.artisanInfoLayout,
            viewBind.sceneCaseTitleLayout, viewBind.sceneCoverView
        )
        observeData()
    }

    override fun onClick(view: View?) {
        // Drops clicks that come too quickly after a previous one.
        if (!Throttle.tryAcquire()) return
        when {
            view == titleBind.menu01 -> {
                // Builds the share from the stored case and the share layout; fields are null if
                // no case has loaded yet.
                ArtisanRequest.showHouseAddressShare(
                    data?.houseWorkInfoDto?.spt?.name,
                    data?.houseWorkInfoDto?.userBaseDto.getDisplayName(),
                    data?.address,
                    id,
                    viewBind.shareView
                )
            }
            view == titleBind.back -> onBackPressed()
            view == viewBind.artisanInfoLayout -> {
                WorkerHomeActivity.start(activity, data?.houseWorkInfoDto?.userBaseDto?.uid)
            }
            view == viewBind.sceneCaseTitleLayout -> {
                // Opens the photo list only while the "more" text is visible, which showSceneCases
                // sets when there is more than one case.
                if (viewBind.sceneMoreTv.visibility == View.GONE) return
                ShowCompPhotosListActivity.start(activity, data?.garreVioIds)
            }
            view == viewBind.sceneCoverView -> {
                // Passes the first scene case's id, or null when no scene cases have been shown.
                ShowCompPhotosDetailsActivity.start(
                    activity,
                    sceneDataList?.get(0)?.id
                )
            }
        }
    }

    /**
     * Uses the same gray as the title, loading and failure views.
     */
    override fun setStateBarColor(): Int {
        return getActivityColor(R.color.c_gray_f2f2f2)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }
}
