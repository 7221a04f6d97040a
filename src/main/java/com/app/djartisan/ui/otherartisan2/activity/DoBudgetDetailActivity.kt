/*
 * Shows the full cost breakdown for one call order: house details, the artisan, price totals, and
 * one selectable list of cost items. initView reads the order id from the intent, gives it to the
 * view model, creates the three list adapters and then subscribes to the view model's LiveData.
 * Each cost list that arrives is stored in data, and setData re-renders the whole screen from it.
 * Tapping one of the three price boxes changes currentSelectType and calls showDataBySelectType,
 * which reads the same stored data again.
 */
package com.app.djartisan.ui.otherartisan2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import app.image.adapter.getActivityColor
import app.image.adapter.setBackgroundColorRes
import app.image.adapter.setGone
import app.image.adapter.setInvisible
import app.image.adapter.setGoneText as setTextOrGone
import app.image.adapter.setVisible
import app.util2.CollectionUtils
import app.util2.FormatUtil
import app.util2.ImageLoadUtil
import app.util2.LongUtils
import app.util2.MoneyUtils
import app.util2.PriceSpans
import app.util2.SafeUnbox
import app.util2.SptButtons
import app.util2.Throttle
import com.soltatro.framework.utils.bindAdapter
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityDoBudgetDetailBinding
import com.app.djartisan.call.dialog.CallEvaluationDialog
import com.app.djartisan.ui.otherartisan.activity.WorkerHomeActivity
import com.app.djartisan.adapter3.CallShowNeedCollectAdapter as CalShowNeedCollectAdapter
import com.app.djartisan.adapter3.MainMaterialAdapter
import com.app.djartisan.adapter3.NotMainMaterialAdapter
import com.app.djartisan.dialog2.CostDistributeDialog
import com.app.djartisan.servicecase.CostListViewModel as DoBudgetDetailVM
import com.soltatro.framework.mvvi.activity.BaseVMTitleActivity
import com.soltatro.framework.network.bean.call.SubjectsInfoBean
import com.soltatro.framework.network.bean.config.DoBudgetTopBean
import com.soltatro.framework.network.bean.cost.CostListGamma
import com.soltatro.framework.network.bean.cost.PriceInfo

/**
 * The constants sgType, fcType and zcType (1, 2, 3) identify the three price tabs.
 * currentSelectType holds the chosen tab and starts as sgType. It is only reset by clicks, so the
 * chosen tab stays selected when new data arrives. data holds the latest CostListGamma and is null
 * until the first emission. Every renderer reads it with safe calls.
 */
class DoBudgetDetailActivity : BaseVMTitleActivity<DoBudgetDetailVM, ActivityDoBudgetDetailBinding>(), View.OnClickListener {

    /**
     * 施工费
     */
    private val sgType = 1

    /**
     * 辅材
     */
    private val fcType = 2

    /**
     * 主材
     */
    private val zcType = 3

    /**
     * 默认是施工费
     */
    private var currentSelectType = sgType

    /**
     * 主材适配器
     */
    private lateinit var mainMaterialAdapter: MainMaterialAdapter

    /**
     * 非主材适配器
     */
    private lateinit var notMainMaterialAdapter: NotMainMaterialAdapter

    /**
     * 需求收集适配器
     */
    private lateinit var demandGatherAdapter: CalShowNeedCollectAdapter

    /**
     * 订单ID
     */
    private var callOrderId: String? = null

    /**
     * 费用列表数据
     */
    private var data: CostListGamma? = null

    /**
     * The adapters are lateinit, and setData and showDataBySelectType use them. initView therefore
     * calls this before observeData.
     */
    private fun initAdapter() {
        mainMaterialAdapter = MainMaterialAdapter(activity)
        binding.mainMaterialList.bindAdapter(mainMaterialAdapter)

        notMainMaterialAdapter = NotMainMaterialAdapter(activity)
        binding.notMainMaterialList.bindAdapter(notMainMaterialAdapter)

        demandGatherAdapter = CalShowNeedCollectAdapter(activity)
        // needCollectList shows at most the two subjects that setDemandGatherInfo keeps.
        binding.needCollectList.bindAdapter(demandGatherAdapter)
    }

    private fun initBaseUI() {
        setBackIcon(R.mipmap.icon_back_black)
        // The title bar gets the same color resource that setStateBarColor returns for the status
        // bar.
        titleBinding.root.setBackgroundColorRes(R.color.c_fff9f5)
    }

    @SuppressLint("SetTextI18n")
    private fun observeData() {
        // Each emission replaces data and redraws every section. It also clears the loading
        // helper's loading or failed state.
        viewModel.costList.observe(this) {
            loadingHelper.showContent()
            this.data = it
            setData()
        }
        // An error keeps the previous data but shows the failure view with the error's code and
        // message.
        viewModel.errorLiveData.observe(this) {
            loadingHelper.showFailedWithMessage(it.code, it.errorMsg)
        }
    }

    private fun setArtisanInfo(bean: DoBudgetTopBean?) {
        ImageLoadUtil.loadFileImage(binding.imgHead, bean?.avatarUrl)
        binding.artisanName.text = bean?.artisanName
        SptButtons.bindSptBaseButton(binding.artisanSkill, bean?.callSpt)

        // The rating box is shown only when the unboxed star level is above zero. The raw
        // starLevel value is what appears as text.
        if (SafeUnbox.unboxInt(bean?.callOrderEvaluate?.starLevel) > 0) {
            binding.evaluatePointLayout.setVisible()
            binding.evaluatePoint.text = bean?.callOrderEvaluate?.starLevel.toString()
        } else {
            binding.evaluatePointLayout.setGone()
        }
    }

    /**
     * setPriceInfo runs before showDataBySelectType. The tab renderer runs last, so it decides the
     * final visibility of levelLayout.
     */
    private fun setData() {
        setDemandGatherInfo()
        setPriceInfo(data?.priceInfo)
        setHouseMostBaseInfo(data?.topDto)
        setArtisanInfo(data?.topDto)
        showDataBySelectType()
    }

    /**
     * 最多显示两条
     */
    private fun setDemandGatherInfo() {
        // With no spaces, the whole demand section is hidden and the adapter keeps its old items.
        if (CollectionUtils.isNullOrEmpty(data?.spaceList)) {
            binding.needCollectLayout.setGone()
            return
        }
        binding.needCollectLayout.setVisible()
        val subjectListData = arrayListOf<SubjectsInfoBean>()
        // Whole subject lists are added. The loop stops once more than two are collected, so the
        // list can go past two before it is trimmed.
        for (space in data?.spaceList!!) {
            if (!CollectionUtils.isNullOrEmpty(space.baseSubjects)) {
                subjectListData.addAll(space.baseSubjects)
            }
            if (subjectListData.size > 2) {
                break
            }
            if (!CollectionUtils.isNullOrEmpty(space.customSubjects)) {
                subjectListData.addAll(space.customSubjects)
            }
            if (subjectListData.size > 2) {
                break
            }
        }
        // For example, one base subject plus three custom subjects in the first space gives a size
        // of 4. The loop breaks, and only the first two are passed on.
        val newList = if (subjectListData.size > 2) {
            subjectListData.subList(0, 2)
        } else {
            subjectListData
        }
        demandGatherAdapter.setItems(newList)
    }

    @SuppressLint("SetTextI18n")
    private fun setHouseMostBaseInfo(bean: DoBudgetTopBean?) {
        var hasHousehold = false
        // A household is shown if either the room or the hall count is positive, so 0 rooms and 1
        // hall renders "0室1厅".
        if (SafeUnbox.unboxInt(bean?.room) > 0 || SafeUnbox.unboxInt(bean?.hall) > 0) {
            hasHousehold = true
        }
        var hasSquare = false
        if (SafeUnbox.unboxDouble(bean?.square) > 0) {
            hasSquare = true
        }

        var hasBrowse = false
        if (SafeUnbox.unboxInt(bean?.browseNum) > 0) {
            hasBrowse = true
        }

        val hasRenovationType = !TextUtils.isEmpty(bean?.ownerDecorateTypeName)

        // All separators start visible. Each one is hidden when no item before it is shown. The
        // order used is renovation type, household, square, browse.
        binding.houseHoldSplit.setVisible()
        binding.squareSplit.setVisible()
        binding.browseSplit.setVisible()

        // For example, with no renovation type but a household and a square, houseHoldSplit is
        // hidden. squareSplit stays visible because the household comes before it.
        if (hasHousehold) {
            if (!hasRenovationType) {
                binding.houseHoldSplit.setGone()
            }
            binding.householdLayout.setVisible()
            binding.household.text = SafeUnbox.unboxInt(bean?.room).toString() + "室" + SafeUnbox.unboxInt(bean?.hall) + "厅"
        } else {
            binding.householdLayout.setGone()
        }
        if (hasSquare) {
            if (!hasRenovationType && !hasHousehold) {
                binding.squareSplit.setGone()
            }

            binding.squareLayout.setVisible()
            binding.square.text = FormatUtil.formatDecimal(SafeUnbox.unboxDouble(bean?.square)) + "㎡"
        } else {
            binding.squareLayout.setGone()
        }

        if (hasBrowse) {
            if (!hasRenovationType && !hasHousehold && !hasSquare) {
                binding.browseSplit.setGone()
            }

            binding.browseLayout.setVisible()
            binding.browse.text = SafeUnbox.unboxInt(bean?.browseNum).toString() + "人浏览"
        } else {
            binding.browseLayout.setGone()
        }
        // The renovation type view is handed to setGoneText, so an empty or null name goes through
        // that helper, not through the text assignment.
        binding.houseType.setTextOrGone(bean?.ownerDecorateTypeName)
        binding.updateTime.text = bean?.modifyDate + " 更新"
        binding.houseAddress.text = bean?.address
        // The title becomes the nickname followed by "的家". With no nickname it is the fixed text
        // "详细费用".
        title = if (!TextUtils.isEmpty(bean?.nickname)) {
            bean?.nickname + "的家"
        } else {
            "详细费用"
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPriceInfo(info: PriceInfo?) {

        // The total price goes through PriceSpans.yuanPriceSized with the flag set to false, on
        // every render.
        binding.totalPrice.text = PriceSpans.yuanPriceSized(info?.totalPrice, false)

        // A construction total that is not positive shows "-" instead of a zero amount.
        if (MoneyUtils.isPositive(data?.artificialGroupInfo?.groupTotalPrice)) {
            binding.constructionPrice.text = "¥" + MoneyUtils.formatYuan(data?.artificialGroupInfo?.groupTotalPrice)
        } else {
            binding.constructionPrice.text = "-"
        }

        // The if/else in this block yields Unit, which is not null. The elvis branch therefore
        // runs only when materialGroupInfo itself is null, and then the auxiliary box is hidden.
        data?.materialGroupInfo?.run {
            binding.auxiliaryMaterialBoxLayout.setVisible()
            if (MoneyUtils.isPositive(this.groupTotalPrice)) {
                binding.auxiliaryMaterialPrice.text = "¥" + MoneyUtils.formatYuan(data?.materialGroupInfo?.groupTotalPrice)
            } else {
                binding.auxiliaryMaterialPrice.text = "-"
            }
        } ?: binding.auxiliaryMaterialBoxLayout.setGone()

        data?.mainMaterialInfo?.run {
            binding.mainMaterialBoxLayout.setVisible()
            binding.mainMaterialCount.text = "共推荐" + this.mainMaterialNum + "项"

            // Each of the three quality tiers shows its lower and upper bounds in 万 (wan) units. A
            // missing tier shows "-" instead.
            this.practicalQualityPrice?.run {
                binding.qualityPrice.text = MoneyUtils.formatWanText(this.priceLower) + "万-" + MoneyUtils.formatWanText(this.priceUpper) + "万"
            } ?: run { binding.qualityPrice.text = "-" }

            this.highEndPrice?.run {
                binding.highEndPrice.text = MoneyUtils.formatWanText(this.priceLower) + "万-" + MoneyUtils.formatWanText(this.priceUpper) + "万"
            } ?: run { binding.highEndPrice.text = "-" }

            this.highPrice?.run {
                binding.highPrice.text = MoneyUtils.formatWanText(this.priceLower) + "万-" + MoneyUtils.formatWanText(this.priceUpper) + "万"
            } ?: run { binding.highPrice.text = "-" }

        } ?: run {
            // Without main material info, the main material box and the tier row are hidden.
            binding.mainMaterialBoxLayout.setGone()
            binding.levelLayout.setGone()
        }

    }

    private fun showDataBySelectType() {
        // Every indicator, list and highlight is reset first. The branch below then turns on only
        // the pieces for the current tab.
        binding.constructionPriceTriangle.setInvisible()
        binding.auxiliaryMaterialTriangle.setInvisible()
        binding.mainMaterialTriangle.setInvisible()

        binding.constructionTip.setGone()
        binding.levelLayout.setGone()

        binding.noDataLayout.setGone()
        binding.mainMaterialList.setGone()
        binding.notMainMaterialList.setGone()

        binding.constructionPriceLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#fff2e8")
        binding.auxiliaryMaterialLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#fff2e8")
        binding.mainMaterialLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#fff2e8")

        //施工
        if (currentSelectType == sgType) {
            // The construction tab is the only one that shows constructionTip.
            binding.constructionPriceTriangle.setVisible()
            binding.constructionTip.setVisible()
            binding.constructionPriceLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#f57341")

            // An empty item list shows noDataLayout and returns, so both lists stay hidden.
            if (CollectionUtils.isNullOrEmpty(data?.artificialGroupInfo?.sptList)) {
                binding.noDataLayout.setVisible()
                return
            }
            binding.notMainMaterialList.setVisible()
            // Construction and auxiliary materials share notMainMaterialAdapter. listType is set
            // before setItems so the adapter knows which kind of rows it is binding.
            notMainMaterialAdapter.listType = sgType
            notMainMaterialAdapter.setItems(data?.artificialGroupInfo?.sptList)
        }
        //辅材
        else if (currentSelectType == fcType) {
            binding.auxiliaryMaterialTriangle.setVisible()

            binding.auxiliaryMaterialLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#f57341")
            if (CollectionUtils.isNullOrEmpty(data?.materialGroupInfo?.sptList)) {
                binding.noDataLayout.setVisible()
                return
            }
            binding.notMainMaterialList.setVisible()
            notMainMaterialAdapter.listType = fcType
            notMainMaterialAdapter.setItems(data?.materialGroupInfo?.sptList)
        }
        //主材
        else if (currentSelectType == zcType) {
            binding.mainMaterialTriangle.setVisible()
            // Only the main material tab shows the quality tier row.
            binding.levelLayout.setVisible()

            binding.mainMaterialLayout.rkViewAnimationBase.strokeColor = Color.parseColor("#f57341")
            if (CollectionUtils.isNullOrEmpty(data?.mainMaterialInfo?.categoryList)) {
                binding.noDataLayout.setVisible()
                return
            }
            binding.mainMaterialList.setVisible()
            // Main materials use their own adapter and list, filled from categoryList instead of
            // sptList.
            mainMaterialAdapter.setItems(data?.mainMaterialInfo?.categoryList)
        }
    }

    override fun initView() {
        // This reads the key written by start. A missing extra leaves callOrderId null, and that
        // null is still given to the view model.
        callOrderId = intent.getStringExtra("callOrderId")
        viewModel.categoryKey = callOrderId
        initBaseUI()
        initAdapter()

        // All these views route to onClick, which tells them apart by reference equality.
        setClickListeners(
            this,
            titleBinding.back,
            binding.costDistributeLayout,
            binding.artisanInfoLayout,
            binding.evaluatePointLayout,
            binding.seeNeedCollectLayout,
            binding.constructionPriceBoxLayout,
            binding.auxiliaryMaterialBoxLayout,
            binding.mainMaterialBoxLayout,
        )
        observeData()
    }

    override fun onClick(view: View?) {
        // A click is handled only when Throttle.tryAcquireWithInterval(300) returns true.
        // Otherwise it is dropped before any branch runs.
        if (!Throttle.tryAcquireWithInterval(300)) return
        when {
            view === titleBinding.back -> {
                onBackPressed()
            }
            view === binding.costDistributeLayout -> {
                // The dialog receives the per-item prices from priceInfo, which may be null if no
                // data has arrived yet.
                CostDistributeDialog(activity, data?.priceInfo?.sptPrices?.let { it }).show()
            }
            view === binding.evaluatePointLayout -> {
                LongUtils.parseLong(callOrderId).run {
                    CallEvaluationDialog(activity, this)
                }
            }
            view === binding.seeNeedCollectLayout -> {
                // The demand screen is opened with the grab order item id, not with callOrderId.
                DemandGatherActivity.start(activity, data?.topDto?.grabOrderItemId)
            }
            view === binding.constructionPriceBoxLayout -> {
                // Each price box sets its tab and redraws only the tab content, without reloading
                // data.
                currentSelectType = sgType
                showDataBySelectType()
            }
            view === binding.auxiliaryMaterialBoxLayout -> {
                currentSelectType = fcType
                showDataBySelectType()
            }
            view === binding.mainMaterialBoxLayout -> {
                currentSelectType = zcType
                showDataBySelectType()
            }
            view === binding.artisanInfoLayout -> {
                // The artisan's home page is opened with artisanId from the top section, which is
                // null before data arrives.
                WorkerHomeActivity.start(activity, data?.topDto?.artisanId)
            }
        }

    }

    override fun setStateBarColor(): Int {
        // The status bar uses the same color resource as the title bar background.
        return getActivityColor(R.color.c_fff9f5)
    }

    override fun isShowStatusBarPlaceColor(): Boolean {
        return false
    }

    companion object {
        /**
         * The order id is passed under the "callOrderId" extra, the key that initView reads back.
         */
        fun start(activity: Activity, callOrderId: String?) {
            val intent = Intent(activity, DoBudgetDetailActivity::class.java)
            intent.putExtra("callOrderId", callOrderId)
            activity.startActivity(intent)
        }
    }

}
