/*
 * Loads one delivery by acceptDeliverId and requires its workDrawingDto before showing anything.
 * The loaded dto is kept in detail for the click handlers. timeline turns it into rows: the
 * craftsman's submission first, then one row per approval, then a hint row while a verdict is
 * awaited. The pass and rectify buttons appear only while the delivery waits and approveRole is 2.
 * The click handlers pass ids from acceptItem on to the next pages.
 */
package com.app.djartisan.ui.work.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.app.djartisan.R
import com.app.djartisan.databinding.ActivityPlatformAcceptDetailBinding
import com.app.djartisan.ui.work.adapter.PlatformAcceptDetailAdapter
import com.soltatro.framework.component.LoadStatusHelper
import com.soltatro.framework.mvvi.activity.BaseViewBindActivity
import com.soltatro.framework.network.bean.common.ResultBean
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetail
import com.soltatro.framework.network.bean.garrevio.PlatformAcceptDetailBean
import com.ruking.frame.library.utils.RKWindowUtil
import app.artisan.garrevio.StewardAcceptApi
import app.network.callback.ResultCallback
import app.util2.RecyclerViewUtils
import app.util2.Throttle

/**
 * 平台验收详情 of one delivered acceptance (acceptDeliverId): what the craftsman submitted and the
 * approvals so far, as PlatformAcceptHistoryActivity shows each earlier round. While the foreman's
 * verdict is awaited the page offers pass (PlatformPassVoucherActivity) and ask for rectification
 * (PlatformAskRectifyActivity); both close this page when done.
 */
class PlatformAcceptDetailActivity : BaseViewBindActivity<ActivityPlatformAcceptDetailBinding>(), View.OnClickListener {

    companion object {
        @JvmStatic
        fun start(activity: Activity, acceptDeliverId: String?) {
            activity.startActivity(Intent(activity, PlatformAcceptDetailActivity::class.java).apply {
                putExtra("acceptDeliverId", acceptDeliverId)
            })
        }
    }

    private var acceptDeliverId: String? = null
    /**
     * Null until the first successful load. A click before that passes null house and item ids.
     */
    private var detail: PlatformAcceptDetail? = null
    private lateinit var adapter: PlatformAcceptDetailAdapter
    private lateinit var statusHelper: LoadStatusHelper

    override fun providerViewBinding(): ActivityPlatformAcceptDetailBinding =
        ActivityPlatformAcceptDetailBinding.inflate(layoutInflater)

    override fun isShowStatusBarPlaceColor(): Boolean = false

    override fun initView() {
        acceptDeliverId = intent.getStringExtra("acceptDeliverId")
        // Sizes the stateBar spacer to the device's status bar height.
        viewBind.stateBar.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, RKWindowUtil.getStatusBarHeight(activity)
        )
        viewBind.layoutTitle.back.setImageResource(R.mipmap.icon_back_black)
        viewBind.layoutTitle.back.visibility = View.VISIBLE
        viewBind.layoutTitle.title.text = "验收详情"
        viewBind.layoutTitle.title.visibility = View.VISIBLE
        setClickListeners(this, viewBind.layoutTitle.back, viewBind.btnPass, viewBind.btnRefuse, viewBind.historyLayout)
        adapter = PlatformAcceptDetailAdapter(activity)
        RecyclerViewUtils.setLinearLayout(viewBind.dataList, adapter, false)
        // okLayout is the content view that showContent reveals. Retrying from the failure view
        // reruns loadDetail.
        statusHelper = object : LoadStatusHelper(viewBind.loading.root, viewBind.loadFail.root, viewBind.okLayout) {
            override fun onRetry() {
                loadDetail()
            }
        }
        loadDetail()
    }

    private fun loadDetail() {
        statusHelper.showLoading()
        StewardAcceptApi.getPassiveAcceptItemDetails(acceptDeliverId, object : ResultCallback<PlatformAcceptDetail>() {
            override fun onSuccess(resultBean: ResultBean<PlatformAcceptDetail>) {
                val data = resultBean.data
                // The timeline's first row is built from workDrawingDto, so a body without it is
                // treated as a failure instead of being shown.
                if (data?.workDrawingDto == null) {
                    onFailCode("00009999")
                    return
                }
                statusHelper.showContent()
                showDetail(data)
            }

            override fun onError(code: String?, msg: String?, data: Any?) {
                statusHelper.showFailedWithMessage(code ?: "", msg ?: "")
            }
        })
    }

    private fun showDetail(dto: PlatformAcceptDetail) {
        detail = dto
        // Falls back to the work item name when acceptItem or its nodeName is null.
        viewBind.workName.text = dto.acceptItem?.nodeName ?: dto.garreVioItem?.workItemName
        viewBind.historyLayout.visibility = if (dto.hasHistory == 1) View.VISIBLE else View.GONE
        viewBind.waitArtisanSubmit.visibility = if (dto.hasShowWaitStewardAccept == 1) View.VISIBLE else View.GONE
        // The verdict is the foreman's while the delivery waits for it (approve state 1 or 4).
        val waiting = dto.acceptDeliver?.approveState == 1 || dto.acceptDeliver?.approveState == 4
        // Both conditions must hold. For example, approveState 4 with approveRole 1 keeps the
        // buttons hidden.
        viewBind.bottomLayout.visibility = if (waiting && dto.approveRole == 2) View.VISIBLE else View.GONE
        adapter.setItems(timeline(dto))
    }

    private fun timeline(dto: PlatformAcceptDetail): List<PlatformAcceptDetailBean> {
        val result = ArrayList<PlatformAcceptDetailBean>()
        val drawing = dto.workDrawingDto
        // For a self-check the drawing's own text is replaced by a fixed sentence.
        val text = if (drawing?.isSelfCheck == 1) "工匠已完成交付验收项的自检" else drawing?.text
        // The submission row always comes first. drawing is non-null here because loadDetail
        // rejects a missing workDrawingDto before showDetail runs.
        result.add(PlatformAcceptDetailBean(null, "1", drawing?.createdDate, drawing?.images, text, 1,
            drawing?.hasAcceptItem, drawing?.isSelfCheck, null, null, null))
        dto.acceptApproves?.forEachIndexed { i, approve ->
            val state = if (approve.approveType == 1) 3 else 2
            // Only the last approval carries the appeal status. With three approvals, only the one
            // at index 2 gets it.
            val appeal = if (i == dto.acceptApproves!!.size - 1) dto.acceptAppealShowStatusDto else null
            result.add(PlatformAcceptDetailBean(null, null, approve.createDate, approve.images, approve.content, state,
                null, null, null, null, appeal))
        }
        // Uses the same waiting test as showDetail, so the trailing hint row (state -3) appears
        // exactly when the buttons can.
        if (dto.acceptDeliver?.approveState == 1 || dto.acceptDeliver?.approveState == 4) {
            result.add(PlatformAcceptDetailBean(null, "", null, null,
                "请根据现场实际情况进行验收，确认该施工节点现场已全部达标后方可点击通过", -3, null, null, null, null, null))
        }
        return result
    }

    override fun onClick(v: View?) {
        if (!Throttle.tryAcquire()) {
            return
        }
        // acceptItem may be null, in which case the next pages get null ids.
        val item = detail?.acceptItem
        when (v) {
            viewBind.layoutTitle.back -> onBackPressed()
            viewBind.btnPass -> PlatformPassVoucherActivity.start(activity, acceptDeliverId, item?.houseId, item?.houseName, item?.id)
            viewBind.btnRefuse -> PlatformAskRectifyActivity.start(activity, acceptDeliverId, item?.houseId, item?.houseName, item?.id)
            viewBind.historyLayout -> PlatformAcceptHistoryActivity.start(activity, item?.id)
        }
    }
}
